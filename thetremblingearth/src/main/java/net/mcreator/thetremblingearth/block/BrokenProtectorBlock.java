/*
 * Defines a block with fixed properties and one override that returns a constant, so no
 * per-position state is kept.
 */
package net.mcreator.thetremblingearth.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class BrokenProtectorBlock extends Block {
	public BrokenProtectorBlock() {
		// The properties are built in one chain, and the last call in it receives the two values
		// 2f and 100f.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(2f, 100f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 15 for every state and position, without reading any of its arguments.
		return 15;
	}
}
