/*
 * Creates a particle of default size that lives 20 ticks, has no gravity and no block collision,
 * and shows one random sprite from its set. The provider forwards only the position, not the
 * speeds.
 */
package net.mcreator.thetremblingearth.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * The radar's screen, shown on its top for one refresh.
 */
public class RadarScreenParticle extends TextureSheetParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, world, x, y, z, vx, vy, vz) -> new RadarScreenParticle(world, x, y, z, spriteSet);
	}

	protected RadarScreenParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
		super(world, x, y, z);
		// After 20 ticks the particle expires, so a screen that should stay visible must be
		// respawned at least that often.
		this.f_107225_ = 20;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
}
