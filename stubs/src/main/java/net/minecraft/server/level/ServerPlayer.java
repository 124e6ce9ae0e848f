// Stand-in for Minecraft's ServerPlayer: a player on the server, with its permission level and advancements.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;

public class ServerPlayer extends Player {
	/** server */
	public final MinecraftServer f_8924_;
	private final PlayerAdvancements advancements;
	/**
	 * Fixed at login here; Minecraft reads it from the server's op list.
	 */
	private final int permissionLevel;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, int permissionLevel) {
		super(level, name);
		this.f_8924_ = server;
		this.permissionLevel = permissionLevel;
		this.advancements = new PlayerAdvancements(this);
	}

	/** getAdvancements */
	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	/** The source of the commands this player types. */
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, position(), new Vec2(m_146909_(), m_146908_()), (ServerLevel) m_9236_(), permissionLevel, getName(), Component.m_237113_(getName()),
				f_8924_, this);
	}
}
