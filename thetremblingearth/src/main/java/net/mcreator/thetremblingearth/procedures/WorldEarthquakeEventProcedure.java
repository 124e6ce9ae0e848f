package net.mcreator.thetremblingearth.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The natural quake that CountdownProcedure sets off: it starts around the entity.
 */
public class WorldEarthquakeEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The y coordinate is dropped; StartProcedure gets only x, z and the entity.
		StartProcedure.execute(world, x, z, entity);
	}
}
