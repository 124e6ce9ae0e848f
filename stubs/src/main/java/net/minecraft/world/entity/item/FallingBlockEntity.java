// Stand-in for Minecraft's FallingBlockEntity: a block turned into an entity, leaving air; it does not fall or land in the stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Never falls, lands or drops here, unlike Minecraft's.
 */
public class FallingBlockEntity extends Entity {
	private BlockState blockState = Blocks.STONE.m_49966_();

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
		super(type, level);
	}

	/** fall: spawns a falling copy of the state at the block's centre and clears the block */
	public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
		FallingBlockEntity entity = new FallingBlockEntity(EntityType.FALLING_BLOCK, level);
		entity.blockState = state;
		entity.setPos(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		// Always leaves air here; Minecraft leaves the block's fluid.
		level.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
		level.addFreshEntity(entity);
		return entity;
	}

	/** Official name used by BlockQuakingProcedure: alias of m_201971_. */
	public static FallingBlockEntity fall(Level level, BlockPos pos, BlockState state) {
		return m_201971_(level, pos, state);
	}

	public BlockState getBlockState() {
		return blockState;
	}

	@Override
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.put("BlockState", blockState.toString());
		return super.saveWithoutId(tag);
	}
}
