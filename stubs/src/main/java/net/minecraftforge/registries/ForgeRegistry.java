// Stand-in for Forge's ForgeRegistry: a registry that mods fill through DeferredRegister.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> extends Registry<V> implements IForgeRegistry<V> {
	public ForgeRegistry(ResourceKey<? extends Registry<V>> key) {
		super(key);
	}

	@Override
	public V getValue(ResourceLocation id) {
		return get(id);
	}

	@Override
	public ResourceKey<? extends Registry<V>> getRegistryKey() {
		return key();
	}
}
