// Stand-in for Minecraft's SingleQuadParticle: a particle drawn as one square of a size.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
	/** quadSize */
	protected float f_107663_ = 0.1F * (random.nextFloat() * 0.5F + 0.5F) * 2.0F;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/** getQuadSize */
	public float m_5902_(float partialTick) {
		return f_107663_;
	}
}
