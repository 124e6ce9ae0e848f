/*
 * Declares the five particle types the mod draws for its radar and earthquake zones.
 * TheTremblingEarthModParticles binds a client provider to each type through these same fields.
 */
package net.mcreator.thetremblingearth.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheTremblingEarthModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "the_trembling_earth");
	/**
	 * Each type takes true as its constructor flag and carries no extra data, so spawning one
	 * needs only the type and a position.
	 */
	public static final RegistryObject<SimpleParticleType> RADAR_SCREEN = REGISTRY.register("radar_screen", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> EPICENTER = REGISTRY.register("epicenter", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> MILD_AREA = REGISTRY.register("mild_area", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> DANGEROUS_AREA = REGISTRY.register("dangerous_area", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> COLLAPSE_AREA = REGISTRY.register("collapse_area", () -> new SimpleParticleType(true));
}
