/*
 * Shakes an entity's view angles each time it is called while m_20096_() is true. The strength
 * comes from the level of its PWAVE effect. A "Pcounter" value in persistent data is raised by one
 * per call, and its parity picks an upward or downward jolt of the second angle. Both branches add
 * a small random sideways jolt and then copy the new angles into the entity's other rotation
 * fields.
 */
package net.mcreator.thetremblingearth.procedures;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Counting happens before the m_20096_() check, so the parity keeps alternating even while
		// the entity is off the ground.
		entity.getPersistentData().m_128347_("Pcounter", (entity.getPersistentData().m_128459_("Pcounter") + 1));
		if (entity.m_20096_()) {
			// Alternate the pitch jolt up and down on every other tick
			if (entity.getPersistentData().m_128459_("Pcounter") % 2 == 0) {
				{
					Entity _ent = entity;
					// The jolt size is the PWAVE value from m_19564_() times a random factor. It
					// is 0 for non-living entities or those without PWAVE, so they are not moved.
					// For example, a value of 2 with a factor of 0.12 adds 0.24.
					_ent.m_146922_((float) (entity.m_146908_() + (entity instanceof LivingEntity _livEnt ? (_livEnt.m_21023_(TheTremblingEarthModMobEffects.PWAVE.get()) ? (_livEnt.m_21124_(TheTremblingEarthModMobEffects.PWAVE.get()).m_19564_()) : 0)
							: 0) * Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)));
					_ent.m_146926_((float) (entity.m_146909_() + (entity instanceof LivingEntity _livEnt ? (_livEnt.m_21023_(TheTremblingEarthModMobEffects.PWAVE.get()) ? (_livEnt.m_21124_(TheTremblingEarthModMobEffects.PWAVE.get()).m_19564_()) : 0)
							: 0) * Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.15)));
					// Setting every derived rotation field to the new values keeps them all the
					// same after the jolt.
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// Resetting to 0 on the even tick keeps the counter at 0, 1 or 2 while the entity
				// stays on the ground.
				entity.getPersistentData().m_128347_("Pcounter", 0);
			} else {
				{
					Entity _ent = entity;
					// The odd tick uses the same sideways jolt but a negative range of -0.15 to
					// -0.1, which undoes most of the previous tick's upward push.
					_ent.m_146922_((float) (entity.m_146908_() + (entity instanceof LivingEntity _livEnt ? (_livEnt.m_21023_(TheTremblingEarthModMobEffects.PWAVE.get()) ? (_livEnt.m_21124_(TheTremblingEarthModMobEffects.PWAVE.get()).m_19564_()) : 0)
							: 0) * Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)));
					_ent.m_146926_((float) (entity.m_146909_() + (entity instanceof LivingEntity _livEnt ? (_livEnt.m_21023_(TheTremblingEarthModMobEffects.PWAVE.get()) ? (_livEnt.m_21124_(TheTremblingEarthModMobEffects.PWAVE.get()).m_19564_()) : 0)
							: 0) * Mth.m_216263_(RandomSource.m_216327_(), -0.15, -0.1)));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
		}
	}
}
