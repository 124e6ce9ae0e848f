// Stand-in for Minecraft's BlockState: a block with its property values, and the queries the mod makes of it.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	/** getBlock */
	public Block m_60734_() {
		return owner;
	}

	/** is: the block is in the tag */
	public boolean m_204336_(TagKey<Block> tag) {
		return owner.isIn(tag.location());
	}

	/** getDestroySpeed: the hardness, -1 for unbreakable */
	public float m_60800_(BlockGetter level, BlockPos pos) {
		return owner.getProperties().destroyTime;
	}

	/** canOcclude */
	public boolean m_60815_() {
		return owner.getProperties().canOcclude;
	}

	/** use: right-clicks the block */
	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return owner.m_6227_(this, level, hit.getBlockPos(), player, hand, hit);
	}

	/** getProperties */
	public Collection<Property<?>> m_61147_() {
		return values.keySet();
	}

	/** getValue */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property.m_61708_() + " as it does not exist in " + owner);
		return (T) values.get(property);
	}

	/** setValue */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property.m_61708_() + " as it does not exist in " + owner);
		// Builds a new state on every call and accepts any value. Vanilla instead returns the one
		// shared state for those values, the same object when nothing changes, and throws on a
		// value the property does not allow. States here compare by identity, so two states set to
		// the same values are not equal.
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(owner, changed);
	}

	public boolean isAir() {
		return owner.getProperties().isAir;
	}

	/** Solid enough to stand on and to stop motion. */
	public boolean blocksMotion() {
		return !isAir() && owner.getProperties().hasCollision && !(owner instanceof LiquidBlock);
	}

	// Official names used by BlockQuakingProcedure: aliases of the SRG members above.
	public Block getBlock() {
		return m_60734_();
	}

	public boolean is(TagKey<Block> tag) {
		return m_204336_(tag);
	}

	public float getDestroySpeed(BlockGetter level, BlockPos pos) {
		return m_60800_(level, pos);
	}

	public boolean canOcclude() {
		return m_60815_();
	}

	public Collection<Property<?>> getProperties() {
		return m_61147_();
	}

	public <T extends Comparable<T>> T getValue(Property<T> property) {
		return m_61143_(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		return m_61124_(property, value);
	}

	@Override
	public String toString() {
		return String.valueOf(owner);
	}
}
