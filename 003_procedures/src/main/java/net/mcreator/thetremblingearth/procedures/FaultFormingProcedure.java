package net.mcreator.thetremblingearth.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class FaultFormingProcedure {
	/**
	 * y is used as a strength level, not a height: y = 5400 gives a fault 40 blocks long, 10 wide
	 * and 2 layers deep.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double fy = 0;
		double MaxLv = 0;
		double L = 0;
		double theta = 0;
		double ty = 0;
		double t = 0;
		double w = 0;
		double tw = 0;
		// The first layer starts at a random height from -48 up to 90% of the surface height at x,
		// z.
		fy = Mth.m_216271_(RandomSource.m_216327_(), -48, (int) (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z) * 0.9));
		MaxLv = y;
		L = (MaxLv - 5000) / 100;
		w = L / 4;
		// theta is drawn in whole degrees and turned into radians for Math.cos and Math.sin; the
		// width runs a right angle (PI / 2) off the line.
		theta = Math.toRadians(Mth.m_216271_(RandomSource.m_216327_(), 0, 360));
		ty = 0;
		t = L / -2;
		tw = w / -2;
		for (int index0 = 0; index0 < (int) Math.round((MaxLv - 5000) / 200d); index0++) {
			for (int index1 = 0; index1 < (int) Math.round(L); index1++) {
				world.m_46961_(BlockPos.m_274561_((x + t * Math.cos(theta)), fy, (z + t * Math.sin(theta))), false);
				// sideways offset runs across the fault width, centred on the line
				tw = w / -2;
				for (int index2 = 0; index2 < (int) Math.ceil(w); index2++) {
					world.m_46961_(
							BlockPos.m_274561_((x + t * Math.cos(theta) + tw * Math.cos(theta + Math.PI / 2)), fy,
									(z + t * Math.sin(theta) + tw * Math.sin(theta + Math.PI / 2))),
							false);
					tw = tw + 1;
				}
				t = t + 1;
			}
			// Each layer restarts at one end of the line and sits one block higher than the last.
			t = L / -2;
			fy = fy + 1;
		}
	}
}
