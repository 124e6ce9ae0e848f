/*
 * Writes a fault straight into MapVariables so that the next tick carves it, then checks that the
 * carving hollows blocks along its line and widens the fault. With the enableFault rule off, the
 * ground at y 63 stays whole while the fault timer still runs down.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables.MapVariables;
import net.minecraft.world.level.block.Blocks;

/** A planned fault is carved with fill every 30 ticks of its time. */
class FaultTest {
	/** A fault of 30 blocks planned at 0, 0 whose next tick carves it. */
	private static Game plannedFault(String... rules) {
		Game game = new Game().run(rules);
		MapVariables vars = game.vars();
		vars.FaultTime = 31;
		vars.FaultD = 30;
		vars.FaultW = 3;
		vars.FaultCurrentW = 2;
		vars.FaultY = 58;
		vars.FaultAX = 0.5;
		vars.FaultAZ = 0.5;
		vars.FaultDX = 15;
		vars.FaultDZ = 15;
		return game;
	}

	@Test
	void faultIsCarvedAlongItsLine() {
		Game game = plannedFault().run("tick 1");
		assertEquals(Blocks.AIR, game.block(0, 63, 0));
		assertEquals(Blocks.AIR, game.block(3, 57, 3));
		// plannedFault never sets FaultGX, so a non-zero value shows that the carving step wrote
		// it.
		assertNotEquals(0, game.vars().FaultGX);
		assertTrue(game.vars().FaultCurrentW > 2);
	}

	@Test
	void ruleOffLeavesTheGroundWhole() {
		Game game = plannedFault("gamerule enableFault false").run("tick 1");
		assertEquals(0, game.changed(0, 63, 0, 10, Blocks.GRASS_BLOCK));
		// One tick takes FaultTime from 31 to 29, two per tick, even with the rule off.
		assertEquals(29, game.vars().FaultTime);
	}
}
