// Stand-in for Minecraft's MinecraftServer: an overworld and a nether, the players, scoreboard, game rules, commands and the tick loop.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	/** The console: prints what commands tell it. */
	private static final CommandSource CONSOLE = message -> Main.log(message.getString());
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Scoreboard scoreboard = new Scoreboard();
	private final GameRules gameRules = new GameRules();
	private final LevelData levelData = () -> gameRules;
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Commands commands;

	/** Starts the server: its levels, then its commands (which fires RegisterCommandsEvent). */
	public MinecraftServer() {
		ServerLifecycleHooks.setCurrentServer(this);
		// Only the overworld and the nether exist here, so getLevel for the end gives null, unlike
		// Minecraft.
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
		levels.put(Level.NETHER, new ServerLevel(this, Level.NETHER));
		commands = new Commands();
	}

	/** getLevel */
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	/** Official name used by BlockQuakingProcedure: alias of m_129880_. */
	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return m_129880_(dimension);
	}

	/** getCommands */
	public Commands m_129892_() {
		return commands;
	}

	/** getAdvancements */
	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	/** getPlayerCount */
	public int m_7416_() {
		return players.size();
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public LevelData getLevelData() {
		return levelData;
	}

	/** A player logs in at the position; op gives permission level 2. */
	public ServerPlayer join(String name, ResourceKey<Level> dimension, double x, double y, double z, boolean op) {
		ServerLevel level = m_129880_(dimension);
		ServerPlayer player = new ServerPlayer(this, level, name, op ? 2 : 0);
		player.setPos(x, y, z);
		players.add(player);
		level.addFreshEntity(player);
		return player;
	}

	public ServerPlayer getPlayerByName(String name) {
		return players.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
	}

	/** The player, or the other entity named type#n, with that name in any level. */
	public Entity findEntity(String name) {
		for (ServerLevel level : levels.values())
			for (Entity entity : level.getEntities())
				if (entity.getName().equals(name) && !entity.isRemoved())
					return entity;
		return null;
	}

	/** The console's command source: permission 4, at the overworld's spawn. */
	public CommandSourceStack createCommandSourceStack() {
		// Fixed at 0, 64, 0, unlike Minecraft, which places the console at the overworld's spawn.
		return new CommandSourceStack(CONSOLE, new Vec3(0, 64, 0), Vec2.f_82462_, m_129880_(Level.f_46428_), 4, "Server", Component.m_237113_("Server"), this, null);
	}

	/** One server tick: every level, then every player, between the server tick events. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerLevel level : levels.values())
			level.tick();
		for (ServerPlayer player : new ArrayList<>(players))
			player.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** save-all: every level's dirty saved data written to NBT; prints all that is saved. */
	public void saveAll() {
		for (ServerLevel level : levels.values())
			level.m_8895_().save().forEach((name, tag) -> Main.log("[saved " + level.m_46472_().location() + "] " + name + " " + tag));
	}
}
