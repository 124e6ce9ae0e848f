/*
 * Tests the alarm's messages by placing one at 0, 64, 0 with three players lined up east of it,
 * writing a running quake's fields straight into the shared variables, and then running 21 ticks.
 * The two tests differ only in Pwave and Ppeakwave, so any change in who is told what comes from
 * those two values.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables.MapVariables;

/** The earthquake alarm checks every 21 ticks and tells nearby players the quake's phase. */
class AlarmTest {
	/** An alarm at 0, 0, players 50, 150 and 250 blocks away, and a quake 100 blocks off in the given P phase. */
	private static Game alarmAndQuake(double pwave, double ppeakwave) {
		Game game = new Game().run("setblock 0 64 0 the_trembling_earth:earthquake_alarm", "join Near overworld 50 64 0", "join Mid overworld 150 64 0",
				"join Far overworld 250 64 0");
		MapVariables vars = game.vars();
		vars.PquakeTime = 1139;
		vars.quakeLv = 8000;
		vars.PcurrentLv = 4000;
		vars.quakeX = 100;
		vars.quakeDepth = 20;
		vars.Pwave = pwave;
		vars.Ppeakwave = ppeakwave;
		// 21 ticks cover exactly one alarm check at the interval given in the class comment.
		return game.run("tick 21");
	}

	@Test
	void firstWaveIsAnnouncedToPlayersNearTheAlarm() {
		Game game = alarmAndQuake(2, 3);
		// quakeZ is never set and stays at 0, which is why the expected message reads Z: 0.
		assertEquals(List.of("Abnormal shaking detect at X: 100 Z: 0"), game.player("Near").getMessages());
		assertTrue(game.player("Mid").getMessages().isEmpty());
	}

	@Test
	void strongEstimateWarnsTheInnerAndOuterRings() {
		Game game = alarmAndQuake(6, 10);
		assertTrue(game.player("Near").getMessages().contains("Take cover with sturdy object, helmet, or evacuate to open place immediately"));
		assertTrue(game.player("Mid").getMessages().contains("Be aware to strong shaking"));
		assertTrue(game.player("Far").getMessages().isEmpty());
	}
}
