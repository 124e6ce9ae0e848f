// Stand-in for Minecraft's Heightmap: which blocks count as a column's surface.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	public enum Types {
		/**
		 * Fluid means a LiquidBlock here; vanilla tests the fluid state, which also catches
		 * waterlogged blocks.
		 */
		MOTION_BLOCKING_NO_LEAVES(state -> (state.blocksMotion() || state.m_60734_() instanceof LiquidBlock) && !state.m_60734_().isIn(new ResourceLocation("leaves")));

		private final Predicate<BlockState> isOpaque;

		Types(Predicate<BlockState> isOpaque) {
			this.isOpaque = isOpaque;
		}

		public boolean isOpaque(BlockState state) {
			return isOpaque.test(state);
		}
	}
}
