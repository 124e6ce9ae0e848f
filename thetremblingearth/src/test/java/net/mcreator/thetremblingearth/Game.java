package net.mcreator.thetremblingearth;

import java.io.OutputStream;
import java.io.PrintStream;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables.MapVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.scores.Score;

/**
 * A new server of the stand-in game with the mod loaded, started as the console starts it and
 * driven by console lines.
 */
public class Game {
	static {
		// Console output is discarded for every Game in this JVM. It is set once, before any
		// server starts.
		Main.setOutput(new PrintStream(OutputStream.nullOutputStream()));
	}

	/**
	 * Each Game starts its own server, so tests do not share a world or its map variables.
	 */
	public final MinecraftServer server = Main.start();

	public Game run(String... lines) {
		for (String line : lines)
			Main.handle(server, line);
		return this;
	}

	public ServerLevel overworld() {
		return server.m_129880_(Level.f_46428_);
	}

	public MapVariables vars() {
		// Tests write quake and fault fields straight into this object before they tick.
		return MapVariables.get(overworld());
	}

	public ServerPlayer player(String name) {
		return server.getPlayerByName(name);
	}

	/** The first entity of that class in the overworld, or null. */
	public <T extends Entity> T entity(Class<T> type) {
		// Entities that are already removed are skipped, so a null result means none of that class
		// is still live.
		return overworld().getEntities().stream().filter(type::isInstance).map(type::cast).filter(e -> !e.isRemoved()).findFirst().orElse(null);
	}

	public Block block(int x, int y, int z) {
		return overworld().m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	/** How many blocks of the square at height y, around x, z, are no longer that block. */
	public int changed(int x, int y, int z, int radius, Block was) {
		int count = 0;
		// The square is 2 × radius + 1 blocks on a side, so radius 30 checks 61 × 61 = 3721
		// blocks.
		for (int dx = -radius; dx <= radius; dx++)
			for (int dz = -radius; dz <= radius; dz++)
				if (block(x + dx, y, z + dz) != was)
					count++;
		return count;
	}

	public int score(String holder) {
		Score score = server.getScoreboard().getScore(holder, server.getScoreboard().m_83477_("earthquakecounter"));
		// A holder with no score counts as 0.
		return score == null ? 0 : score.m_83400_();
	}
}
