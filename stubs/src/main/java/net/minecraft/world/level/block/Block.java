// Stand-in for Minecraft's Block: a block kind, its default state, its item and the vanilla tags it is in.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	private final StateDefinition<Block, BlockState> stateDefinition = new StateDefinition<>();
	private final BlockState defaultState = new BlockState(this, new HashMap<>());
	private final Set<ResourceLocation> tags = new HashSet<>();

	public Block(Properties properties) {
		super(properties);
	}

	/** defaultBlockState */
	public BlockState m_49966_() {
		return defaultState;
	}

	/** getStateDefinition */
	public StateDefinition<Block, BlockState> m_49965_() {
		return stateDefinition;
	}

	/** asItem: the block item, or null when none is registered */
	@Override
	public Item m_5456_() {
		// Gives null for a block with no item, unlike Minecraft, which gives the air item.
		return Item.BY_BLOCK.get(this);
	}

	// Official names used by BlockQuakingProcedure: aliases of the SRG members above.
	public BlockState defaultBlockState() {
		return m_49966_();
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return m_49965_();
	}

	public boolean isIn(ResourceLocation tag) {
		return tags.contains(tag);
	}

	Block tagged(String... vanillaTags) {
		for (String tag : vanillaTags)
			tags.add(new ResourceLocation(tag));
		return this;
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
		return id != null ? id.toString() : getClass().getSimpleName();
	}
}
