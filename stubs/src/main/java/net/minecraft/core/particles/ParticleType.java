// Stand-in for Minecraft's ParticleType: a registered kind of particle.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	/** The stand-in limits no particles, so overrideLimiter is not kept. */
	protected ParticleType(boolean overrideLimiter) {
	}
}
