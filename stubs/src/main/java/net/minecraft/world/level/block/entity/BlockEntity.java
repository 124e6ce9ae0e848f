// Stand-in for Minecraft's BlockEntity: per-block data, with Forge's persistent data saved under ForgeData.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	private final BlockState blockState;
	protected Level level;
	private final CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.worldPosition = pos;
		this.blockState = state;
	}

	/** Forge's persistent data of this block entity. */
	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/** The block entity's NBT, as data get block shows it. */
	public CompoundTag saveWithoutMetadata() {
		// Writes only ForgeData, while Minecraft also writes the block entity's own saved fields.
		CompoundTag tag = new CompoundTag();
		tag.put("ForgeData", persistentData.copy());
		return tag;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public BlockPos getBlockPos() {
		return worldPosition;
	}

	public BlockState getBlockState() {
		return blockState;
	}

	public void setLevel(Level level) {
		this.level = level;
	}
}
