// Stand-in for Minecraft's LevelData: the world's settings, here its game rules.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	/** getGameRules */
	GameRules m_5470_();

	/** Official name used by BlockQuakingProcedure: alias of m_5470_. */
	default GameRules getGameRules() {
		return m_5470_();
	}
}
