// Stand-in for Minecraft's LevelAccessor: what the mod asks of a world.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	/** isEmptyBlock: the block is air */
	boolean m_46859_(BlockPos pos);

	/** getHeight: the y just above the column's surface */
	int m_6924_(Heightmap.Types type, int x, int z);

	/** isClientSide */
	boolean m_5776_();

	/** registryAccess */
	RegistryAccess m_9598_();

	/** setBlock */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** destroyBlock: leaves air */
	boolean m_46961_(BlockPos pos, boolean dropBlock);

	/** getEntitiesOfClass */
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	/** players */
	List<? extends Player> m_6907_();

	/** getLevelData */
	LevelData m_6106_();

	/** getServer: null on a client */
	MinecraftServer m_7654_();

	/** playSound */
	void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	/** scheduleTick */
	void m_186460_(BlockPos pos, Block block, int delay);

	// Official names used by BlockQuakingProcedure: aliases of the SRG members above.
	default LevelData getLevelData() {
		return m_6106_();
	}

	default BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	default int getHeight(Heightmap.Types type, int x, int z) {
		return m_6924_(type, x, z);
	}

	default boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return m_7731_(pos, state, flags);
	}

	default boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		return m_46961_(pos, dropBlock);
	}

	default boolean isEmptyBlock(BlockPos pos) {
		return m_46859_(pos);
	}

	default MinecraftServer getServer() {
		return m_7654_();
	}
}
