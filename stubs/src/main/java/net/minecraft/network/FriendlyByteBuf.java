// Stand-in for Minecraft's FriendlyByteBuf: a buffer that carries copies of NBT compounds from writer to reader.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final Deque<Optional<CompoundTag>> contents = new ArrayDeque<>();

	/** writeNbt */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		contents.add(Optional.ofNullable(tag).map(CompoundTag::copy));
		return this;
	}

	/** readNbt: the next compound written, or null when it was null */
	public CompoundTag m_130260_() {
		return contents.remove().map(CompoundTag::copy).orElse(null);
	}
}
