/*
 * Places a protector, starts quakes inside and outside its reach, and runs ticks until the quake
 * and then its fault end. It checks ProtectorActive and whether the grass layer at y 63 has
 * changed.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.level.block.Blocks;

/** The protector keeps a quake within 150 blocks, and its fault, from damaging blocks. */
class ProtectorTest {
	@Test
	void protectorGuardsTheGroundWhileTheQuakeAndItsFaultRun() {
		// 100, 100 is about 141 blocks away, within reach, so one tick sets ProtectorActive.
		Game game = new Game().run("setblock 0 64 0 the_trembling_earth:protector", "earthquake 100 64 100 10 10 10", "tick 1");
		assertTrue(game.vars().ProtectorActive);
		while (game.vars().PquakeTime > 0)
			game.run("tick 1");
		// The extra tick after PquakeTime reaches 0 lets the fault start; ProtectorActive must
		// hold through the fault and clear only after FaultTime ends.
		game.run("tick 1");
		assertTrue(game.vars().FaultTime > 0);
		assertTrue(game.vars().ProtectorActive);
		while (game.vars().FaultTime > 0)
			game.run("tick 1");
		game.run("tick 1");
		assertEquals(0, game.changed(100, 63, 100, 100, Blocks.GRASS_BLOCK));
		assertFalse(game.vars().ProtectorActive);
	}

	@Test
	void quakeBeyondReachIsNotGuarded() {
		// 120, 120 is about 170 blocks away, out of reach, and within 300 ticks some grass within
		// 30 blocks is damaged.
		Game game = new Game().run("setblock 0 64 0 the_trembling_earth:protector", "earthquake 120 64 120 10 10 10", "tick 300");
		assertFalse(game.vars().ProtectorActive);
		assertTrue(game.changed(120, 63, 120, 30, Blocks.GRASS_BLOCK) > 0);
	}
}
