/*
 * Calls PTickProcedure with the affected entity on every tick while the effect lasts; the
 * amplifier is not used.
 */
package net.mcreator.thetremblingearth.potion;

import net.mcreator.thetremblingearth.procedures.PTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * The P wave: jolts the view every tick.
 */
public class PwaveMobEffect extends MobEffect {
	public PwaveMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421824);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		PTickProcedure.execute(entity);
	}

	/**
	 * Returning true for every duration and amplifier makes the game call the tick method on each
	 * tick rather than at intervals.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
