/*
 * Block entity for the earthquake alarm that stores nothing of its own; its constructor only ties
 * position and state to the EARTHQUAKE_ALARM registered type.
 */
package net.mcreator.thetremblingearth.block.entity;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class EarthquakeAlarmBlockEntity extends BlockEntity {
	public EarthquakeAlarmBlockEntity(BlockPos position, BlockState state) {
		super(TheTremblingEarthModBlockEntities.EARTHQUAKE_ALARM.get(), position, state);
	}
}
