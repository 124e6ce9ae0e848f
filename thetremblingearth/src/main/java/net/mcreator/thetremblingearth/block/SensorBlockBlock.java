/*
 * Calls SensorOnTickProcedure with this block's coordinates on every game tick, using scheduled
 * block ticks that each book the next. Placement books the first tick, and each tick runs the
 * procedure and then makes the next booking. Only the server receives these ticks.
 */
package net.mcreator.thetremblingearth.block;

import net.mcreator.thetremblingearth.block.entity.SensorBlockBlockEntity;
import net.mcreator.thetremblingearth.procedures.SensorOnTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Tells nearby players when the quake is felt at the sensor.
 * From the moment it is placed it runs its procedure every tick.
 */
public class SensorBlockBlock extends Block implements EntityBlock {
	public SensorBlockBlock() {
		// Hardness 2, blast resistance 100 and a base drum note.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(2f, 100f));
	}

	/**
	 * The tick handler only renews an existing chain, so this first booking is what starts it.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		SensorOnTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// This booking follows the procedure, so an exception thrown there ends the chain.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new SensorBlockBlockEntity(pos, state);
	}
}
