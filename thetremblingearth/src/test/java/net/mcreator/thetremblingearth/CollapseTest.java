package net.mcreator.thetremblingearth;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables.MapVariables;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.block.Blocks;

/**
 * A strong quake collapses ground over hollows; the collapse spreads block by block through
 * queued server work. The quake is set just before a collapse pass (PquakeTime 185), two ticks
 * before the next block damage pass (180).
 */
class CollapseTest {
	/**
	 * Ground hollow under the grass and a strong quake at 10, 20 whose next tick is the collapse
	 * pass. The pass strikes random columns, and most strikes miss the grass; a game where the
	 * first pass collapsed nothing is started again.
	 */
	private static Game quakeOverHollow(String... rules) {
		// Collapse strikes land on random columns, so up to 30 fresh servers are tried before the
		// helper gives up.
		for (int attempt = 0; attempt < 30; attempt++) {
			// Clearing y 60 to 62 hollows the ground under the grass at y 63 across the whole
			// checked square: 10 ± 55 gives x -45 to 65, and 20 ± 55 gives z -35 to 75.
			Game game = new Game().run("fill -45 60 -35 65 62 75 minecraft:air").run(rules);
			MapVariables vars = game.vars();
			vars.PquakeTime = 186;
			vars.currentLv = 9000;
			vars.PcurrentLv = 5000;
			vars.quakeX = 10;
			vars.quakeZ = 20;
			vars.quakeDepth = 10;
			if (game.run("tick 1").changed(10, 63, 20, 55, Blocks.GRASS_BLOCK) > 0)
				return game;
		}
		throw new AssertionError("no collapse in 30 passes");
	}

	@Test
	void groundOverHollowsCollapsesOverSeveralTicks() {
		Game game = quakeOverHollow();
		assertTrue(game.vars().CollapseEnergy > 0);
		int first = game.changed(10, 63, 20, 55, Blocks.GRASS_BLOCK);
		// No new collapse pass comes on this tick, so the extra broken grass must come from the
		// queued collapse work.
		game.run("tick 1");
		assertTrue(game.changed(10, 63, 20, 55, Blocks.GRASS_BLOCK) > first);
	}

	@Test
	void rulesBoundTheCollapseAndChooseFallingOrBreaking() {
		Game limited = quakeOverHollow("gamerule earthquakeCollapseMaxLimit 10", "gamerule earthquakeCollapseDirectlyDestroyPercentage 100");
		assertTrue(limited.vars().CollapseEnergy <= 10);
		assertTrue(limited.run("tick 1").vars().CollapseEnergy <= 10);
		// each of at most 11 starts spends its budget of 10 on at most 4 blocks around it
		int collapsed = limited.changed(10, 63, 20, 55, Blocks.GRASS_BLOCK);
		assertTrue(collapsed <= 55, collapsed + " blocks");
		// At 100 percent the blocks are broken outright, so no falling block may exist. At 0
		// percent at least one must.
		assertNull(limited.entity(FallingBlockEntity.class));
		assertNotNull(quakeOverHollow("gamerule earthquakeCollapseDirectlyDestroyPercentage 0").entity(FallingBlockEntity.class));
	}
}
