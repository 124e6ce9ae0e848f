// Stand-in for Minecraft's BlockHitResult: which block was clicked.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult {
	private final BlockPos blockPos;

	private BlockHitResult(BlockPos blockPos) {
		this.blockPos = blockPos;
	}

	/** miss: a hit that missed, on the face of the block */
	public static BlockHitResult m_82426_(Vec3 location, Direction direction, BlockPos pos) {
		// Keeps only pos, while Minecraft also keeps location and face and marks a miss.
		return new BlockHitResult(pos);
	}

	public BlockPos getBlockPos() {
		return blockPos;
	}
}
