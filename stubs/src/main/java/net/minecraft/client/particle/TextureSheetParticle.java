// Stand-in for Minecraft's TextureSheetParticle: a square particle showing one texture of its sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
	protected TextureAtlasSprite sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/** pickSprite */
	protected void m_108335_(SpriteSet sprites) {
		m_108337_(sprites.get(random));
	}

	/** setSprite */
	protected void m_108337_(TextureAtlasSprite sprite) {
		this.sprite = sprite;
	}
}
