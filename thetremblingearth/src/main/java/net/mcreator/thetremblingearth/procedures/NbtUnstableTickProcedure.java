/*
 * On each player tick's END phase, spends a persistent "UnstableTick" budget. While the budget is
 * above zero, the UNSTABLE effect is kept on the player, "UnstableTick" is lowered by one and
 * "unstablecounter" is raised by one.
 */
package net.mcreator.thetremblingearth.procedures;

import javax.annotation.Nullable;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NbtUnstableTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// UnstableTick works as a count of ticks: a value of 5 runs five ticks and stops at 0.
		if (entity.getPersistentData().m_128459_("UnstableTick") > 0) {
			if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get()))) {
				// The effect is added only when it is absent and only where m_5776_ is false. Its
				// amplifier is unstableLv - 1, so a level of 3 gives amplifier 2.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(TheTremblingEarthModMobEffects.UNSTABLE.get(), 39, (int) (entity.getPersistentData().m_128459_("unstableLv") - 1), false, false));
			}
			entity.getPersistentData().m_128347_("UnstableTick", entity.getPersistentData().m_128459_("UnstableTick") - 1);
			entity.getPersistentData().m_128347_("unstablecounter", entity.getPersistentData().m_128459_("unstablecounter") + 1);
		}
	}
}
