/*
 * Gives the display scale of the mild-area particle as MildRadii divided by 400; for example, a
 * radius of 400 gives 1.
 */
package net.mcreator.thetremblingearth.procedures;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.world.level.LevelAccessor;

public class MildAreaParticleVisualScaleProcedure {
	public static double execute(LevelAccessor world) {
		return TheTremblingEarthModVariables.MapVariables.get(world).MildRadii / 400;
	}
}
