/*
 * Returns the world's shared CollapseRadii value divided by 400, read fresh from MapVariables on
 * each call.
 */
package net.mcreator.thetremblingearth.procedures;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.world.level.LevelAccessor;

public class CollapseAreaParticleVisualScaleProcedure {
	public static double execute(LevelAccessor world) {
		return (TheTremblingEarthModVariables.MapVariables.get(world).CollapseRadii / 400);
	}
}
