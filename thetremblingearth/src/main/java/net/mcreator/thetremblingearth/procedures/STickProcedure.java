/*
 * Applies an earthquake shake to an entity on each call, scaled by the level of its SWAVE effect,
 * taken as 0 when the effect is absent. Below level 5, the method picks a new random horizontal
 * push every call. From level 5 up, the push reverses direction at a fixed interval and grows
 * stronger. A level above 4 also throws the entity off whatever m_20202_ returns, when that is on
 * the ground. The persistent-data tags Scounter, Stheta, Sax and Saz carry the timer, the angle
 * and the push between calls. While the entity is grounded, the method also jitters its yaw and
 * pitch.
 */
package net.mcreator.thetremblingearth.procedures;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class STickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double theta = 0;
		entity.getPersistentData().m_128347_("Scounter", (entity.getPersistentData().m_128459_("Scounter") + 1));
		// If m_20202_ returns something that is on the ground and the level is 5 or more, the
		// entity takes damage equal to the level. Players get a message on the server side,
		// m_8127_ detaches the entity, and its velocity is replaced by one block per tick upward.
		if (entity.m_20202_() != null && entity.m_20202_().m_20096_()) {
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.SWAVE.get()) ? _livEnt.m_21124_(TheTremblingEarthModMobEffects.SWAVE.get()).m_19564_() : 0) > 4) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268671_)), (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.SWAVE.get())
						? _livEnt.m_21124_(TheTremblingEarthModMobEffects.SWAVE.get()).m_19564_()
						: 0));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You fall down!!!"), (true));
				entity.m_8127_();
				entity.m_20256_(new Vec3(0, 1, 0));
			}
		}
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.SWAVE.get()) ? _livEnt.m_21124_(TheTremblingEarthModMobEffects.SWAVE.get()).m_19564_() : 0) < 5) {
			// Scounter was already incremented above, so this check always passes and a new random
			// direction is drawn on every call in the weak branch.
			if (entity.getPersistentData().m_128459_("Scounter") >= 1) {
				entity.getPersistentData().m_128347_("Scounter", 0);
				theta = Mth.m_216271_(RandomSource.m_216327_(), -179, 180);
				// The push magnitude is 3^level times a random 0.008 to 0.025. At level 2 this
				// reaches at most 9*0.025 = 0.225 before the later division.
				entity.getPersistentData()
						.m_128347_("Sax", (Math.cos(theta) * Math.pow(3, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.SWAVE.get())
								? _livEnt.m_21124_(TheTremblingEarthModMobEffects.SWAVE.get()).m_19564_()
								: 0)) * Mth.m_216263_(RandomSource.m_216327_(), 0.008, 0.025)));
				entity.getPersistentData()
						.m_128347_("Saz", (Math.sin(theta) * Math.pow(3, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.SWAVE.get())
								? _livEnt.m_21124_(TheTremblingEarthModMobEffects.SWAVE.get()).m_19564_()
								: 0)) * Mth.m_216263_(RandomSource.m_216327_(), 0.008, 0.025)));
			}
			// A grounded entity receives a twentieth of the stored push each call, and an airborne
			// one only a hundredth. At level 2 that is at most about 0.011 on the ground.
			if (entity.m_20096_()) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.getPersistentData().m_128459_("Sax") / 20, entity.m_20184_().m_7098_(),
						entity.m_20184_().m_7094_() + entity.getPersistentData().m_128459_("Saz") / 20));
			} else {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.getPersistentData().m_128459_("Sax") / 100, entity.m_20184_().m_7098_(),
						entity.m_20184_().m_7094_() + entity.getPersistentData().m_128459_("Saz") / 100));
			}
		} else {
			// The reversal interval is an integer division 10/(10-min(8,level)). Level 5 gives 2
			// calls, level 7 gives 10/3 = 3, and level 8 or higher gives 5.
			if (entity.getPersistentData().m_128459_("Scounter") >= (10 / (10 - Math.min(8, entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.SWAVE.get())
					? _livEnt.m_21124_(TheTremblingEarthModMobEffects.SWAVE.get()).m_19564_()
					: 0)))) {
				entity.getPersistentData().m_128347_("Scounter", 0);
				// Adding 180 degrees flips the push back and forth each interval, with up to 10
				// degrees of random jitter. The value is wrapped to keep it bounded.
				entity.getPersistentData().m_128347_("Stheta", entity.getPersistentData().m_128459_("Stheta") + 180);
				// Starting from 0, Stheta goes 180, 360, then 540, which wraps to 180; the value
				// 360 itself is kept because the test is strictly greater.
				if (entity.getPersistentData().m_128459_("Stheta") > 360) {
					entity.getPersistentData().m_128347_("Stheta", entity.getPersistentData().m_128459_("Stheta") - 360);
				}
				// The strength factor is (1+min(7,level))-5, so it is 1 at level 5 and stops
				// growing at 3 from level 7. It is multiplied by a random 0.7 to 1.15.
				entity.getPersistentData()
						.m_128347_("Sax", (Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("Stheta") + Mth.m_216263_(RandomSource.m_216327_(), -10, 10)))
								* (1 + Math.min(7, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.SWAVE.get())
										? _livEnt.m_21124_(TheTremblingEarthModMobEffects.SWAVE.get()).m_19564_()
										: 0)) - 5)
								* Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.15)));
				entity.getPersistentData()
						.m_128347_("Saz", (Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("Stheta") + Mth.m_216263_(RandomSource.m_216327_(), -10, 10)))
								* (1 + Math.min(7, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.SWAVE.get())
										? _livEnt.m_21124_(TheTremblingEarthModMobEffects.SWAVE.get()).m_19564_()
										: 0)) - 5)
								* Mth.m_216263_(RandomSource.m_216327_(), 0.7, 1.15)));
			}
			if (entity.m_20096_()) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.getPersistentData().m_128459_("Sax") / 20, entity.m_20184_().m_7098_(),
						entity.m_20184_().m_7094_() + entity.getPersistentData().m_128459_("Saz") / 20));
			} else {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.getPersistentData().m_128459_("Sax") / 100, entity.m_20184_().m_7098_(),
						entity.m_20184_().m_7094_() + entity.getPersistentData().m_128459_("Saz") / 100));
			}
		}
		// The yaw jitter is level^1.1 times a random ±0.03, and the pitch jitter is a smaller
		// ±0.005. At level 0 both are zero.
		if (entity.m_20096_()) {
			entity.m_146922_((float) (entity.m_146908_() + Math.pow((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.SWAVE.get())
					? _livEnt.m_21124_(TheTremblingEarthModMobEffects.SWAVE.get()).m_19564_()
					: 0), 1.1) * Mth.m_216263_(RandomSource.m_216327_(), -0.03, 0.03)));
			entity.m_146926_((float) (entity.m_146909_() + Math.pow((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.SWAVE.get())
					? _livEnt.m_21124_(TheTremblingEarthModMobEffects.SWAVE.get()).m_19564_()
					: 0), 1.1) * Mth.m_216263_(RandomSource.m_216327_(), -0.005, 0.005)));
			// The new yaw and pitch are copied into the other rotation setters and fields, so they
			// all agree with the jittered values this call.
			entity.m_5618_(entity.m_146908_());
			entity.m_5616_(entity.m_146908_());
			entity.f_19859_ = entity.m_146908_();
			entity.f_19860_ = entity.m_146909_();
			if (entity instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
	}
}
