/*
 * Runs the earthquake command as an op player, from the console, and as a player without op. It
 * then reads the overworld's MapVariables to check how the command's arguments map into quake
 * state, how the two wave levels start, and how argument bounds and permission refuse the command.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables.MapVariables;

/** /earthquake <center> <Lv> <time> <depth>. */
class EarthquakeCommandTest {
	@Test
	void earthquakeCommandStartsTheQuakeItNames() {
		// With the arguments 7 2 20, Lv 7 is stored as quakeLv 7000, time 2 as PquakeTime 120 and
		// depth 20 as given, and Dev's earthquakecounter score is set to 40.
		Game game = new Game().run("join Dev overworld 0 64 0 op", "as Dev earthquake 10 64 20 7 2 20");
		MapVariables vars = game.vars();
		assertEquals(7000, vars.quakeLv);
		assertEquals(120, vars.PquakeTime);
		assertEquals(10, vars.quakeX);
		assertEquals(20, vars.quakeZ);
		assertEquals(20, vars.quakeDepth);
		// quakeTime trails PquakeTime by exactly P_S_Delay, within 1e-9.
		assertEquals(vars.PquakeTime, vars.quakeTime + vars.P_S_Delay, 1e-9);
		assertEquals(40, game.score("Dev"));
	}

	@Test
	void shortQuakeStillBuildsUpBothWaves() {
		// No player has joined, so the command runs from the console; PcurrentLv rises after one
		// tick and currentLv within 60 more.
		Game game = new Game().run("earthquake 10 64 20 7 2 20", "tick 1");
		assertTrue(game.vars().PcurrentLv > 0);
		game.run("tick 60");
		assertTrue(game.vars().currentLv > 0);
	}

	@Test
	void boundsAndPermissionRefuseTheCommand() {
		// Bob has no op, so the command is unknown to him; Dev's tries break the Lv maximum of 10
		// and the depth minimum of 5 at parse time, so PquakeTime stays 0.
		Game game = new Game().run("join Dev overworld 0 64 0 op", "join Bob overworld 0 64 0", "as Dev earthquake 10 64 20 11 2 20", "as Dev earthquake 10 64 20 7 2 4",
				"as Bob earthquake 10 64 20 7 2 20");
		assertEquals(0, game.vars().PquakeTime);
		assertTrue(game.player("Dev").getMessages().get(0).startsWith("Double must not be more than 10.0, found 11.0"));
		assertTrue(game.player("Dev").getMessages().get(1).startsWith("Double must not be less than 5.0, found 4.0"));
		assertTrue(game.player("Bob").getMessages().get(0).startsWith("Unknown command"));
	}

	@Test
	void depthAboveHundredBecomesTen() {
		// Depth 150 passes the parser, but the command stores 10 instead.
		Game game = new Game().run("earthquake 10 64 20 7 2 150");
		assertEquals(10, game.vars().quakeDepth);
	}
}
