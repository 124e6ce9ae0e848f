/*
 * Applies an earthquake's effects to entities near the epicenter stored in MapVariables. It does
 * nothing unless the randomly scaled magnitude passes a depth-adjusted threshold. A box around the
 * surface point above quakeX/quakeZ is scanned first: non-player mobs are frightened, Wardens are
 * hurt, and paintings, minecarts, armor stands and boats on the ground take damage. Item entities
 * in a smaller box are removed. When the surface there is higher than 60, a second pass repeats
 * this around y = -32 with the search size divided by the depth's log.
 */
package net.mcreator.thetremblingearth.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModGameRules;
import net.mcreator.thetremblingearth.init.TheTremblingEarthModMobEffects;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecartContainer;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.entity.vehicle.MinecartChest;
import net.minecraft.world.entity.vehicle.MinecartFurnace;
import net.minecraft.world.entity.vehicle.MinecartHopper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntityReactionProcedure {
	public static void execute(LevelAccessor world) {
		double random = 0;
		// A random factor between 0.95 and 1.1 makes the trigger threshold vary slightly from call
		// to call.
		random = Mth.m_216263_(RandomSource.m_216327_(), 0.95, 1.1);
		// The test passes when currentLv * random / log10(quakeDepth) is above 0.5. For example,
		// currentLv 1000, random 1.0 and depth 100 gives 1000 / 2 - 0.5 = 499.5.
		if (0 < TheTremblingEarthModVariables.MapVariables.get(world).currentLv * random / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth) - 0.5) {
			// Entities around the surface point above the epicenter
			Vec3 _center = new Vec3(TheTremblingEarthModVariables.MapVariables.get(world).quakeX, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeX, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeZ),
					TheTremblingEarthModVariables.MapVariables.get(world).quakeZ);
			// The box size is half of min(250, (PcurrentLv + currentLv) / 40). For example, 4000 +
			// 6000 gives min(250, 250) / 2 = 125. The list is ordered by m_20238_ to the center,
			// which only changes the order entities are handled in.
			List<Entity> _entfound = world
					.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_(Math.min(250, (TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv + TheTremblingEarthModVariables.MapVariables.get(world).currentLv) / 40) / 2),
							e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Frightening needs the EARTHQUAKE_SCARE_ANIMAL game rule and applies to living
				// non-players only.
				if ((entityiterator instanceof LivingEntity) && (!(entityiterator instanceof Player))
						&& world.m_6106_().m_5470_().m_46207_(TheTremblingEarthModGameRules.EARTHQUAKE_SCARE_ANIMAL)) {
					if (entityiterator instanceof LivingEntity _entity) {
						// The 20-tick FEAR_OF_EARTH effect is added only when the entity's level
						// reports m_5776_() as false, so a client-side call adds no effect.
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(TheTremblingEarthModMobEffects.FEAR_OF_EARTH.get(), 20, 0, false, false));
					}
					if (entityiterator instanceof Warden) {
						// Wardens take a flat 50 damage regardless of magnitude.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
					}
				}
				if (entityiterator instanceof Painting || entityiterator instanceof Minecart || entityiterator instanceof MinecartFurnace || entityiterator instanceof AbstractMinecartContainer
						|| entityiterator instanceof MinecartChest || entityiterator instanceof MinecartHopper) {
					// Damage scales with magnitude: currentLv 6000 gives 6000 / 2000 = 3.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
							(float) (TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 2000));
				}
				if (entityiterator instanceof ArmorStand) {
					// Armor stands take the same amount as minecarts but with the f_268464_ damage
					// type.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
							(float) (TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 2000));
				}
				// Boats are damaged only while m_20096_() is true.
				if (entityiterator instanceof Boat && (entityiterator.m_20096_())) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
							(float) (TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 2000));
				}
			}
			// Item removal needs the EARTHQUAKE_DESTORY_ITEM rule and uses a smaller box: half of
			// min(150, sum / 50). A sum of 10000 gives min(150, 200) / 2 = 75.
			if (world.m_6106_().m_5470_().m_46207_(TheTremblingEarthModGameRules.EARTHQUAKE_DESTORY_ITEM)) {
				Vec3 _center1 = new Vec3(TheTremblingEarthModVariables.MapVariables.get(world).quakeX, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeX, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeZ),
						TheTremblingEarthModVariables.MapVariables.get(world).quakeZ);
				List<Entity> _entfound1 = world
						.m_6443_(Entity.class,
								new AABB(_center1, _center1).m_82400_(Math.min(150, (TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv + TheTremblingEarthModVariables.MapVariables.get(world).currentLv) / 50) / 2),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).toList();
				for (Entity entityiterator : _entfound1) {
					// Items are discarded only when their level reports m_5776_() as false.
					if ((entityiterator instanceof ItemEntity) && (!entityiterator.m_9236_().m_5776_())) {
						entityiterator.m_146870_();
					}
				}
			}
			// Elevated epicenters also shake entities deep underground
			if (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeX, (int) TheTremblingEarthModVariables.MapVariables.get(world).quakeZ) > 60) {
				// The underground pass is centered at fixed y = -32 below the epicenter.
				Vec3 _center1 = new Vec3(TheTremblingEarthModVariables.MapVariables.get(world).quakeX, -32, TheTremblingEarthModVariables.MapVariables.get(world).quakeZ);
				// The size here is also divided by log10(quakeDepth). For example, a sum of 10000
				// and depth 1000 gives 10000 / 3 / 40 ≈ 83.3, halved to about 41.7.
				List<Entity> _entfound1 = world
						.m_6443_(Entity.class,
								new AABB(_center1, _center1).m_82400_(Math.min(250,
										(TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv + TheTremblingEarthModVariables.MapVariables.get(world).currentLv) / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth) / 40) / 2),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).toList();
				for (Entity entityiterator : _entfound1) {
					if ((entityiterator instanceof LivingEntity) && (!(entityiterator instanceof Player))
							&& world.m_6106_().m_5470_().m_46207_(TheTremblingEarthModGameRules.EARTHQUAKE_SCARE_ANIMAL)) {
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(TheTremblingEarthModMobEffects.FEAR_OF_EARTH.get(), 20, 0, false, false));
						}
						if (entityiterator instanceof Warden) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
						}
					}
					if (entityiterator instanceof Painting || entityiterator instanceof Minecart || entityiterator instanceof MinecartFurnace || entityiterator instanceof AbstractMinecartContainer
							|| entityiterator instanceof MinecartChest || entityiterator instanceof MinecartHopper) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
								(float) (TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 2000));
					}
					// Underground, armor stands and both kinds of item frame take currentLv /
					// 1000, twice the surface rate. Boats are not handled in this pass.
					if ((entityiterator instanceof ArmorStand) || (entityiterator instanceof GlowItemFrame) || (entityiterator instanceof ItemFrame)) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
								(float) (TheTremblingEarthModVariables.MapVariables.get(world).currentLv / 1000));
					}
				}
				// Underground item removal uses the same log-scaled size, capped at 150 before
				// halving.
				if (world.m_6106_().m_5470_().m_46207_(TheTremblingEarthModGameRules.EARTHQUAKE_DESTORY_ITEM)) {
					Vec3 _center2 = new Vec3(TheTremblingEarthModVariables.MapVariables.get(world).quakeX, -32, TheTremblingEarthModVariables.MapVariables.get(world).quakeZ);
					List<Entity> _entfound2 = world
							.m_6443_(Entity.class,
									new AABB(_center2, _center2).m_82400_(Math.min(150,
											(TheTremblingEarthModVariables.MapVariables.get(world).PcurrentLv + TheTremblingEarthModVariables.MapVariables.get(world).currentLv) / Math.log10(TheTremblingEarthModVariables.MapVariables.get(world).quakeDepth) / 50) / 2),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center2))).toList();
					for (Entity entityiterator : _entfound2) {
						if ((entityiterator instanceof ItemEntity) && (!entityiterator.m_9236_().m_5776_())) {
							entityiterator.m_146870_();
						}
					}
				}
			}
		}
	}
}
