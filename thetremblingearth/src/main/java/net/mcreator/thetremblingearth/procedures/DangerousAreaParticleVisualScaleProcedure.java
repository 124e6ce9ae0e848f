/*
 * Gives the display scale of the dangerous-area particle as DangerousRadii divided by 400; for
 * example, a radius of 800 gives 2.
 */
package net.mcreator.thetremblingearth.procedures;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.world.level.LevelAccessor;

public class DangerousAreaParticleVisualScaleProcedure {
	public static double execute(LevelAccessor world) {
		return TheTremblingEarthModVariables.MapVariables.get(world).DangerousRadii / 400;
	}
}
