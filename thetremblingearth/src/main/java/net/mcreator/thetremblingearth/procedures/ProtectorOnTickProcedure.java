package net.mcreator.thetremblingearth.procedures;

import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Keeps ProtectorActive, which the block damage, collapse and fault procedures read: true while a
 * quake runs with its epicentre within 150 blocks of this protector, horizontally, and false once
 * neither the quake nor its fault runs.
 */
public class ProtectorOnTickProcedure {
	/**
	 * Runs once per tick for each protector. While the quake runs, a protector out of range writes
	 * nothing, so it cannot clear a flag that a nearer protector has set.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// 22500 is 150 squared, as the OP protector measures.
		if (TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime > 0
				&& Math.pow(TheTremblingEarthModVariables.MapVariables.get(world).quakeX - x, 2) + Math.pow(TheTremblingEarthModVariables.MapVariables.get(world).quakeZ - z, 2) <= 22500) {
			// Writing and syncing only on a change keeps an in-range protector from syncing on
			// every tick.
			if (!TheTremblingEarthModVariables.MapVariables.get(world).ProtectorActive) {
				TheTremblingEarthModVariables.MapVariables.get(world).ProtectorActive = true;
				TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime <= 0 && TheTremblingEarthModVariables.MapVariables.get(world).FaultTime <= 0
				&& TheTremblingEarthModVariables.MapVariables.get(world).ProtectorActive) {
			TheTremblingEarthModVariables.MapVariables.get(world).ProtectorActive = false;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
