/*
 * Calls UnstableTickProcedure on every tick with the entity, its level and its position at that
 * moment; the amplifier is ignored.
 */
package net.mcreator.thetremblingearth.potion;

import net.mcreator.thetremblingearth.procedures.UnstableTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Unsteady ground under the entity, every tick.
 */
public class UnstableMobEffect extends MobEffect {
	public UnstableMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		UnstableTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * True for any duration means the tick method runs on every tick rather than at intervals.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
