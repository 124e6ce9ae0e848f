// Stand-in for Minecraft's DimensionDataStorage: a level's saved data, kept as NBT in memory instead of files.
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();
	private final Map<String, CompoundTag> saved = new LinkedHashMap<>();

	/** computeIfAbsent: the loaded data, else the saved NBT loaded, else new data */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
		SavedData data = cache.get(name);
		if (data == null) {
			CompoundTag tag = saved.get(name);
			data = tag != null ? loader.apply(tag.copy()) : factory.get();
			cache.put(name, data);
		}
		return (T) data;
	}

	/** Writes each dirty data to its saved NBT, as save-all does; gives all that is saved. */
	public Map<String, CompoundTag> save() {
		cache.forEach((name, data) -> {
			if (data.isDirty()) {
				saved.put(name, data.m_7176_(new CompoundTag()));
				data.setDirty(false);
			}
		});
		return saved;
	}

	/** Drops the loaded data, as a restart does: the next lookup loads the saved NBT. */
	public void unload() {
		cache.clear();
	}
}
