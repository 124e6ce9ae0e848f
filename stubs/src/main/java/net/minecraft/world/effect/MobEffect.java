// Stand-in for Minecraft's MobEffect: an effect kind with its tick, duration-tick and applied hooks.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Its hooks change no attributes here, unlike Minecraft.
 */
public class MobEffect {
	/** The stand-in draws no effects, so neither category nor colour is kept. */
	protected MobEffect(MobEffectCategory category, int color) {
	}

	/** applyEffectTick: runs on the ticks isDurationEffectTick allows */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	/** isDurationEffectTick */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	/** addAttributeModifiers: runs when the effect is applied */
	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	/** removeAttributeModifiers: runs when the effect ends */
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}
}
