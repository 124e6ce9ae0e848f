package net.mcreator.thetremblingearth.client.particle;

import net.mcreator.thetremblingearth.procedures.DangerousAreaParticleVisualScaleProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * The area of dangerous shaking on the radar's screen, sized by DangerousRadii.
 */
public class DangerousAreaParticle extends TextureSheetParticle {
	public static DangerousAreaParticleProvider provider(SpriteSet spriteSet) {
		return new DangerousAreaParticleProvider(spriteSet);
	}

	public static class DangerousAreaParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DangerousAreaParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DangerousAreaParticle(worldIn, x, y, z, this.spriteSet);
		}
	}

	protected DangerousAreaParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.m_107250_(0.2f, 0.2f);
		this.f_107663_ *= (float) DangerousAreaParticleVisualScaleProcedure.execute(world);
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
