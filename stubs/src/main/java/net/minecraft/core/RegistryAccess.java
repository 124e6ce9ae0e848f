// Stand-in for Minecraft's RegistryAccess: finds the game's registries by key; holds the damage types.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	private static final Registry<DamageType> DAMAGE_TYPES = new Registry<>(Registries.f_268580_);

	static {
		// Only three damage types are registered here, far fewer than Minecraft's damage type
		// registry holds.
		for (String id : new String[] { "generic", "player_attack", "fall" })
			DAMAGE_TYPES.register(new ResourceLocation(id), new DamageType(id));
	}

	/** registryOrThrow */
	public <E> Registry<E> m_175515_(net.minecraft.resources.ResourceKey<? extends Registry<? extends E>> key) {
		Registry<E> registry = Registry.byKey(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return registry;
	}
}
