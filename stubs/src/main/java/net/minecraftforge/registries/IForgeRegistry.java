// Stand-in for Forge's IForgeRegistry: a game registry the mods look values up in.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	/** The value registered under the id, or null. */
	V getValue(ResourceLocation id);

	ResourceLocation getKey(V value);

	ResourceKey<? extends Registry<V>> getRegistryKey();
}
