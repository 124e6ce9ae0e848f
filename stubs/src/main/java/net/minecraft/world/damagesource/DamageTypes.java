// Stand-in for Minecraft's DamageTypes: the keys of the damage types the mod deals.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	/** GENERIC */
	public static final ResourceKey<DamageType> f_268433_ = ResourceKey.create(Registries.f_268580_, new ResourceLocation("generic"));
	/** PLAYER_ATTACK */
	public static final ResourceKey<DamageType> f_268464_ = ResourceKey.create(Registries.f_268580_, new ResourceLocation("player_attack"));
	/** FALL */
	public static final ResourceKey<DamageType> f_268671_ = ResourceKey.create(Registries.f_268580_, new ResourceLocation("fall"));
}
