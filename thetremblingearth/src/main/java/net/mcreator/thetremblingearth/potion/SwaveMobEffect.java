/*
 * Calls S_AppliedProcedure when the effect is added and STickProcedure on every tick while it
 * lasts, passing the entity and, for the tick, its level. The amplifier is never used.
 */
package net.mcreator.thetremblingearth.potion;

import net.mcreator.thetremblingearth.procedures.STickProcedure;
import net.mcreator.thetremblingearth.procedures.S_AppliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * The S wave: seeds a sway direction when applied, then shakes the entity every tick.
 */
public class SwaveMobEffect extends MobEffect {
	public SwaveMobEffect() {
		super(MobEffectCategory.HARMFUL, -6737152);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Calling super first keeps the default attribute handling; the procedure then runs with
		// the entity only.
		super.m_6385_(entity, attributeMap, amplifier);
		S_AppliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		STickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for any duration and amplifier, so the tick method runs on every tick.
		return true;
	}
}
