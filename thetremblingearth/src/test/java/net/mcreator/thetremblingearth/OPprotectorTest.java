/*
 * Places an OP protector at 0 64 0 and starts one quake just inside its reach and one just
 * outside. The near quake is ended and reported to players, while the far one keeps counting down.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The OP protector ends any quake within 150 blocks of it. */
class OPprotectorTest {
	@Test
	void quakeWithinReachIsEnded() {
		// The epicentre at 100, 100 is about 141 blocks from the protector, inside 150.
		Game game = new Game().run("setblock 0 64 0 the_trembling_earth:o_pprotector", "join Dev overworld 0 64 0", "earthquake 100 64 100 8 30 20", "tick 1");
		assertEquals(0, game.vars().PquakeTime);
		assertEquals(0, game.vars().quakeLv);
		assertEquals(0, game.vars().currentLv);
		assertTrue(game.player("Dev").getMessages().contains("Near by earthquake has been block by OPprotector"));
	}

	@Test
	void quakeBeyondReachRuns() {
		Game game = new Game().run("setblock 0 64 0 the_trembling_earth:o_pprotector", "earthquake 110 64 110 8 30 20", "tick 1");
		// At 110, 110 the distance is about 156 blocks; time 30 gives 1800, and one tick takes off
		// 2.
		assertEquals(1800 - 2, game.vars().PquakeTime);
	}
}
