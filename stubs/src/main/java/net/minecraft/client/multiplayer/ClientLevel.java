// Stand-in for Minecraft's ClientLevel: the client's view of the world; it holds the particles' level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.scores.Scoreboard;

public class ClientLevel extends Level {
	private final Scoreboard scoreboard = new Scoreboard();
	private final GameRules gameRules = new GameRules();

	public ClientLevel() {
		super(Level.f_46428_);
	}

	@Override
	public boolean m_5776_() {
		return true;
	}

	@Override
	public LevelData m_6106_() {
		return () -> gameRules;
	}

	@Override
	public Scoreboard m_6188_() {
		return scoreboard;
	}
}
