/*
 * Starts natural quakes by setting players' earthquakecounter scores and running ticks. It then
 * reads the quake's position and level, the advancements granted and the new counter values. These
 * checks show how the countdown fires a quake and how the reset delay is worked out.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables.MapVariables;
import net.minecraft.resources.ResourceLocation;

/** The countdown in each player's earthquakecounter score sets off natural quakes. */
class NaturalQuakeTest {
	@Test
	void counterInItsWindowStartsAQuakeNearThePlayer() {
		// Min and max delay are both 500, so the reset value is fixed, and min magnitude 10 forces
		// a level-10 quake.
		Game game = new Game().run("join Dev overworld 300 64 -200 op", "tick 1", "gamerule earthquakeminmagnitude 10", "gamerule earthquakemindelay 500",
				"gamerule earthquakemaxdelay 500", "scoreboard players set Dev earthquakecounter 25", "tick 1");
		MapVariables vars = game.vars();
		assertTrue(vars.PquakeTime > 0);
		// The epicentre lies within 100 blocks of Dev on each axis; quakeZ + 200 is its offset
		// from z -200.
		assertTrue(Math.abs(vars.quakeX - 300) <= 100 && Math.abs(vars.quakeZ + 200) <= 100);
		assertEquals(10000, vars.quakeLv);
		// A level-10 quake completes each advancement from the_trembling_earth:m_4 to m_9.
		for (int magnitude = 4; magnitude <= 9; magnitude++)
			assertTrue(game.player("Dev").m_8960_().m_135996_(game.server.m_129889_().m_136041_(new ResourceLocation("the_trembling_earth:m_" + magnitude))).m_8193_());
		// The counter resets to the 500 delay, less the one tick already counted down, giving 499.
		assertEquals(499, game.score("Dev"));
	}

	@Test
	void delayCountsPlayersNetherParksAndRunningQuakePushesBack() {
		Game game = new Game().run("join Dev overworld 0 64 0 op", "join Ann overworld 0 64 0", "join Neth the_nether 0 64 0", "tick 1", "gamerule earthquakemindelay 100",
				"gamerule earthquakemaxdelay 100", "scoreboard players set Neth earthquakecounter 25", "scoreboard players set Dev earthquakecounter 25", "tick 1");
		// Neth is in the nether, so its counter is parked at 1000 and no quake fires.
		assertEquals(1000, game.score("Neth"));
		// The delay of 100 is multiplied by the three online players, less one tick: 299.
		assertEquals(3 * 100 - 1, game.score("Dev"));
		game.run("scoreboard players set Ann earthquakecounter 50", "tick 1");
		// While a quake runs, Ann's 50 is pushed back by a third of quakeTime, truncated, less one
		// tick; for example, quakeTime 300 gives 50 + 100 - 1 = 149.
		assertEquals((int) (50 + game.vars().quakeTime / 3) - 1, game.score("Ann"));
	}
}
