// Stand-in for Minecraft's BlockPos: an integer block position.
package net.minecraft.core;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	/** containing: the block that holds the point */
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/** Official name used by BlockQuakingProcedure: alias of m_274561_. */
	public static BlockPos containing(double x, double y, double z) {
		return m_274561_(x, y, z);
	}
}
