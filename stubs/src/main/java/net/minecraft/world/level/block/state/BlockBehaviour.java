// Stand-in for Minecraft's BlockBehaviour: a block's properties and the hooks the game calls on it.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public Properties getProperties() {
		return properties;
	}

	/** tick: a scheduled block tick */
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	/** onPlace: the block was just set at pos */
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	/** getLightBlock: how much light the block stops */
	public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
		// Gives only 15 or 0; in Minecraft, a block that is not a solid cube and lets no skylight
		// down, such as leaves, stops 1.
		return properties.canOcclude ? 15 : 0;
	}

	/** use: a right-click; the stand-in's blocks do nothing with it */
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public static class Properties {
		public float destroyTime;
		public float explosionResistance;
		public boolean canOcclude = true;
		public boolean hasCollision = true;
		public boolean isAir;

		/** of */
		public static Properties m_284310_() {
			return new Properties();
		}

		/** instrument: the stand-in plays no note blocks */
		public Properties m_280658_(NoteBlockInstrument instrument) {
			return this;
		}

		/** sound: the stand-in plays no step or break sounds */
		public Properties m_60918_(SoundType soundType) {
			return this;
		}

		/** strength: hardness and blast resistance */
		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = Math.max(0, explosionResistance);
			return this;
		}

		/** strength: hardness and blast resistance alike */
		public Properties m_60978_(float strength) {
			return m_60913_(strength, strength);
		}

		public Properties noOcclusion() {
			this.canOcclude = false;
			return this;
		}

		public Properties noCollission() {
			this.hasCollision = false;
			return noOcclusion();
		}

		public Properties air() {
			this.isAir = true;
			return noCollission();
		}
	}
}
