/*
 * Block entity for the sensor block, built with the SENSOR_BLOCK registered type and adding no
 * state or behaviour of its own.
 */
package net.mcreator.thetremblingearth.block.entity;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SensorBlockBlockEntity extends BlockEntity {
	public SensorBlockBlockEntity(BlockPos position, BlockState state) {
		super(TheTremblingEarthModBlockEntities.SENSOR_BLOCK.get(), position, state);
	}
}
