/*
 * Collects the mod's five mob effects in one deferred register under the the_trembling_earth
 * namespace; each entry is a supplier, so an effect object is built only when Forge processes the
 * register.
 */
package net.mcreator.thetremblingearth.init;

import net.mcreator.thetremblingearth.potion.FearOfEarthMobEffect;
import net.mcreator.thetremblingearth.potion.PwaveMobEffect;
import net.mcreator.thetremblingearth.potion.RestOfEarthMobEffect;
import net.mcreator.thetremblingearth.potion.SwaveMobEffect;
import net.mcreator.thetremblingearth.potion.UnstableMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheTremblingEarthModMobEffects {
	/**
	 * The register has to be attached to the mod event bus before these entries are created; until
	 * then the RegistryObject fields hold no effect.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "the_trembling_earth");
	/**
	 * Each name must be unique within this register; the full id here becomes
	 * the_trembling_earth:unstable.
	 */
	public static final RegistryObject<MobEffect> UNSTABLE = REGISTRY.register("unstable", () -> new UnstableMobEffect());
	public static final RegistryObject<MobEffect> FEAR_OF_EARTH = REGISTRY.register("fear_of_earth", () -> new FearOfEarthMobEffect());
	public static final RegistryObject<MobEffect> REST_OF_EARTH = REGISTRY.register("rest_of_earth", () -> new RestOfEarthMobEffect());
	public static final RegistryObject<MobEffect> PWAVE = REGISTRY.register("pwave", () -> new PwaveMobEffect());
	public static final RegistryObject<MobEffect> SWAVE = REGISTRY.register("swave", () -> new SwaveMobEffect());
}
