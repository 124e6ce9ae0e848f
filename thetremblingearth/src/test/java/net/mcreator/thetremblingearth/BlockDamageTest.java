/*
 * Runs the same earthquake command for 300 ticks with enableFault set to false, once with
 * earthquakeDestory left as it is and once with it set to false. The tests then compare what
 * game.changed reports around 10, 63, 20, one block below the command's position.
 */
package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.level.block.Blocks;

/** Strong quakes break the ground near their epicentre, every 30 quake ticks. */
class BlockDamageTest {
	@Test
	void strongQuakeBreaksTheGroundNearItsEpicentre() {
		Game game = new Game().run("gamerule enableFault false", "earthquake 10 64 20 9 10 10", "tick 300");
		assertTrue(game.changed(10, 63, 20, 30, Blocks.GRASS_BLOCK) > 10);
	}

	@Test
	void ruleOffLeavesTheGroundAlone() {
		Game game = new Game().run("gamerule enableFault false", "gamerule earthquakeDestory false", "earthquake 10 64 20 9 10 10", "tick 300");
		assertEquals(0, game.changed(10, 63, 20, 30, Blocks.GRASS_BLOCK));
	}
}
