// Stand-in for Minecraft's Mth: the random range helpers the mod calls.
package net.minecraft.util;

public class Mth {
	/** nextDouble: a value in [min, max), or min when the range is empty */
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}

	/** nextInt: a value in [min, max], both ends included, or min when the range is empty */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	/** Official name used by BlockQuakingProcedure: alias of m_216271_. */
	public static int nextInt(RandomSource random, int min, int max) {
		return m_216271_(random, min, max);
	}
}
