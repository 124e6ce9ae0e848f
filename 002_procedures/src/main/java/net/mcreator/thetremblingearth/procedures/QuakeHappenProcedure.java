/*
 * Advances a running earthquake, held in the shared map variables, at the end of each level tick:
 * quakeTime counts down by one per call while it is above zero. Every 60 remaining ticks a wave
 * fires. A wave raises currentLv by Increase until wave passes Peakwave, then lowers it by
 * Decrease. It also marks listed entities unstable, with a level that falls off with squared
 * horizontal distance from quakeX/quakeZ. Every 120 ticks, if the quake is strong enough, nearby
 * non-player living entities get the fear effect. Each change is followed by syncData.
 */
package net.mcreator.thetremblingearth.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModMobEffects;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class QuakeHappenProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase triggers, so the quake advances once per level tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers without an event; it passes null to the shared body.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double random = 0;
		if ((TheTremblingEarthModVariables.MapVariables.get(world).quakeTime > 0)) {
			// The wave check runs before the decrement at the end. A quake started with quakeTime
			// 600 fires its first wave on that tick, then at 540, 480 and so on.
			if (((TheTremblingEarthModVariables.MapVariables.get(world).quakeTime % 60) == 0)) {
				// The multiplier lies between 0.95 and 1.1. It is drawn once per wave and reused
				// for every threshold below.
				random = Mth.m_216263_(RandomSource.m_216327_(), 0.95, 1.1);
				// wave is bumped only after the entity pass. With Peakwave 3 the level rises on
				// waves 0 to 3 and falls from wave 4 on.
				if ((TheTremblingEarthModVariables.MapVariables.get(world).wave <= TheTremblingEarthModVariables.MapVariables.get(world).Peakwave)) {
					TheTremblingEarthModVariables.MapVariables.get(world).currentLv = (TheTremblingEarthModVariables.MapVariables.get(world).currentLv + TheTremblingEarthModVariables.MapVariables.get(world).Increase);
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
				} else {
					TheTremblingEarthModVariables.MapVariables.get(world).currentLv = (TheTremblingEarthModVariables.MapVariables.get(world).currentLv - TheTremblingEarthModVariables.MapVariables.get(world).Decrease);
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
				}
				for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
					// An entity is affected when currentLv*random/(1000+d²) exceeds 0.5, where d²
					// is its squared horizontal distance to the quake. Example with currentLv 3000
					// and random 1: at d² 0 the ratio is 3, so it applies; at d² 5000 it is
					// exactly 0.5, so the entity is skipped.
					if ((0 < (TheTremblingEarthModVariables.MapVariables.get(world).currentLv * random / (1000
							+ Math.pow((entityiterator.m_20185_() - TheTremblingEarthModVariables.MapVariables.get(world).quakeX), 2) + Math.pow((entityiterator.m_20189_() - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ), 2))
							- 0.5))) {
						// UnstableTick is set back to 39 on every wave. unstableLv uses the larger
						// 2000 denominator, rounded up and capped at 5, so the d² 0 example gives
						// ceil(3000/2000) = 2.
						entityiterator.getPersistentData().m_128347_("UnstableTick", 39);
						entityiterator.getPersistentData().m_128347_("unstableLv",
								Math.min(5, Math.ceil(TheTremblingEarthModVariables.MapVariables.get(world).currentLv * random / (2000
										+ Math.pow((entityiterator.m_20185_() - TheTremblingEarthModVariables.MapVariables.get(world).quakeX), 2) + Math.pow((entityiterator.m_20189_() - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ), 2)))));
					}
				}
				TheTremblingEarthModVariables.MapVariables.get(world).wave = TheTremblingEarthModVariables.MapVariables.get(world).wave + 1;
				TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
				// This runs on every second wave, and only when currentLv*random exceeds 500.
				if (((TheTremblingEarthModVariables.MapVariables.get(world).quakeTime % 120) == 0) && (0 < (TheTremblingEarthModVariables.MapVariables.get(world).currentLv * random / 1000 - 0.5))) {
					{
						Vec3 _center = new Vec3(TheTremblingEarthModVariables.MapVariables.get(world).quakeX, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeX, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeZ),
								TheTremblingEarthModVariables.MapVariables.get(world).quakeZ);
						List<Entity> _entfound = world
								.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_(Math.min(200, TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 40) / 2),
										e -> true)
								.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof LivingEntity) && (!(entityiterator instanceof Player))) {
								// Players are excluded. The effect lasts 20 ticks at amplifier 0
								// and is applied only where the level is not client-side.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(TheTremblingEarthModMobEffects.FEAR_OF_EARTH.get(), 20, 0, false, false));
							}
						}
					}
					// When the surface at the quake centre is higher than 60, a second box of the
					// same size, centred at height -32, also reaches deep entities.
					if ((world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeX, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeZ) > 60)) {
						{
							Vec3 _center = new Vec3(TheTremblingEarthModVariables.MapVariables.get(world).quakeX, -32, TheTremblingEarthModVariables.MapVariables.get(world).quakeZ);
							List<Entity> _entfound1 = world
									.m_6443_(Entity.class,
											new AABB(_center, _center).m_82400_(Math.min(200, TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 40) / 2),
											e -> true)
									.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound1) {
								if ((entityiterator instanceof LivingEntity) && (!(entityiterator instanceof Player))) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(TheTremblingEarthModMobEffects.FEAR_OF_EARTH.get(), 20, 0, false, false));
								}
							}
						}
					}
				}
			}
			// quakeTime drops every tick while it is positive; reaching 0 stops all quake
			// processing.
			TheTremblingEarthModVariables.MapVariables.get(world).quakeTime = TheTremblingEarthModVariables.MapVariables.get(world).quakeTime - 1;
			TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
