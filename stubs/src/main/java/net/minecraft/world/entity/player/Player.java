// Stand-in for Minecraft's Player: a named living entity that receives messages and fires Forge's player tick events.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final String playerName;
	private final List<String> messages = new ArrayList<>();

	protected Player(Level level, String playerName) {
		super(EntityType.PLAYER, level);
		this.playerName = playerName;
	}

	/** displayClientMessage: to chat, or to the action bar */
	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message.getString());
		Main.log("[message " + playerName + "] " + message.getString());
	}

	/** The texts of every message this player received, oldest first. */
	public List<String> getMessages() {
		return messages;
	}

	/** closeContainer: the stand-in opens no containers */
	public void m_6915_() {
	}

	@Override
	public String m_6302_() {
		return playerName;
	}

	@Override
	public String getName() {
		return playerName;
	}

	@Override
	public void sendSystemMessage(Component message) {
		m_5661_(message, false);
	}

	/** A player at no health stays in the world. */
	@Override
	protected void die() {
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
