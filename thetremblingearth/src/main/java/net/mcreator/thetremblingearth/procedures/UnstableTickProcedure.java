/*
 * Runs the per-call effects of the UNSTABLE mob effect on one entity, scaled by that effect's
 * level (0 when the entity is not living or lacks the effect). Each call raises the entity's
 * persistent "unstablecounter", plays a rumble sound, throws the entity off a grounded vehicle,
 * and, while it is on the ground, jolts its motion and view. At level 2 or more, and only on calls
 * where the world's PquakeTime is 10 mod 20, it samples blocks around the entity and, by block
 * kind, breaks or drops them, sets off explosions, replaces them or runs their use interaction.
 * The shared state is the entity's persistent data and the world's map variables PquakeTime,
 * currentLv, quakeX and quakeZ.
 */
package net.mcreator.thetremblingearth.procedures;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModMobEffects;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields, so every piece of state lives on the entity or in the world's map variables.
 */
public class UnstableTickProcedure {

   /**
    * Does nothing for a null entity. The passed x, y and z set where sounds play and the column
    * used for the surface height, while the entity's own position drives the jolts and the block
    * sampling.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null) {
         double X = 0.0;
         double Y = 0.0;
         double Z = 0.0;
         // Raised by one on every call, whether or not the entity is on the ground; only the jolt
         // below resets it to 0.
         entity.getPersistentData().m_128347_("unstablecounter", entity.getPersistentData().m_128459_("unstablecounter") + 1.0D);

         // Level 2 and up gets the louder golem step at a fixed volume of 7, and lower levels get
         // a stone hit whose volume grows with level.
         if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get()) ? _livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_() : 0) >= 2) {
            if (world instanceof Level _level) {
               if (!_level.m_5776_()) {
                  // The server branch and the client branch each play the sound, so it is heard on
                  // whichever side this runs.
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), SoundSource.AMBIENT, 7.0F, 1.0F);
               } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), SoundSource.AMBIENT, 7.0F, 1.0F, false);
               }
            }
        } else if (world instanceof Level _level) {
          if (!_level.m_5776_()) {
             // Volume is level + 1, so level 0 plays at 1 and level 1 at 2.
             _level.m_5594_(null, BlockPos.m_274561_(x, y, z),ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.hit")),SoundSource.AMBIENT,(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get()) ?_livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_() : 0)+ 1,1.0F);
          } else {
             _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.hit")), SoundSource.AMBIENT, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get()) ? _livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_() : 0) + 1, 1.0F, false);
          }
        }

         // a grounded vehicle throws its rider off
         if (entity.m_20202_() != null && entity.m_20202_().m_20096_()) {
            // The damage amount equals the effect level, so a level 0 entity is thrown off with 0
            // damage and a level 3 one takes 3.
            entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268671_)), entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get()) ? _livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_() : 0.0F);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
               _player.m_5661_(Component.m_237113_("You fall down!!!"),true);
            }
           // The upward velocity of 1 is set after the dismount, so it applies to the freed entity
           // rather than being overridden by riding.
           entity.m_8127_();
           entity.m_20256_(new Vec3(0.0D, 1.0D, 0.0D));
         }

         if (entity.m_20096_()) {
            if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get())?
             _livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_() : 0) >= 2 && entity.m_20142_()) {
               if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                  _player.m_5661_(Component.m_237113_("It's shaking too badly, you are unable to run!!!"),true);
               }

               if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                   // Lasts 10 ticks at amplifier 2 and is applied again on every call while the
                   // entity keeps sprinting at level 2 or more.
                   _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10,2));
               }
            }

            // stronger effect levels jolt the entity sideways more often
            if (entity.getPersistentData().m_128459_("unstablecounter") >= 10 / ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get())? _livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_():0) + 1)) {
               entity.getPersistentData().m_128347_("unstablecounter", 0.0D);
               // Replaces the horizontal motion and keeps the vertical one; each horizontal axis
               // gets (level + 1) times a random value from -0.05 to 0.05, so level 2 allows up to
               // 0.15 either way.
               entity.m_20256_(
                  new Vec3(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get())? _livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_(): 0) + 1)
                        * Mth.m_216263_(RandomSource.m_216327_(), -0.05D, 0.05D), entity.m_20184_().m_7098_(), ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get())?
                     _livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_():0) + 1) * Mth.m_216263_(RandomSource.m_216327_(), -0.05D, 0.05D)));
            }
            Entity _ent = entity;
            // Yaw and pitch each shift by (level + 1) times a random value from -0.3 to 0.3, for
            // example up to 0.9 either way at level 2, on every grounded call.
            _ent.m_146922_((float)(entity.m_146908_()+ ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get())?
            _livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_():
            0) + 1) * Mth.m_216263_(RandomSource.m_216327_(), -0.3D, 0.3D)));
            _ent.m_146926_((float)(entity.m_146909_() + ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get())? _livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_():0) + 1) * Mth.m_216263_(RandomSource.m_216327_(), -0.3D, 0.3D)));
            // The new yaw and pitch are copied into the other rotation fields so that all of them
            // agree with the jittered angle.
            _ent.m_5618_(_ent.m_146908_());
            _ent.m_5616_(_ent.m_146908_());
            _ent.f_19859_ = _ent.m_146908_();
            _ent.f_19860_ = _ent.m_146909_();
            if (_ent instanceof LivingEntity _entity) {
               _entity.f_20884_ = _entity.m_146908_();
               _entity.f_20886_ = _entity.m_146908_();
            }
         }

         // Needs level 2 or more and the quake's countdown, PquakeTime from the map variables, whose
         // remainder mod 20 is 10. With no quake running it is 0, and 0 % 20 is never 10.
         if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get())? _livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_()
         : 0) >= 2 && TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime
            % 20
            == 10) {
            if (entity instanceof Player _player)
               _player.m_6915_();
            // disturb random blocks around the entity, more of them the deeper it is below the surface
            for (int index0 = 0; index0 < (int)Math.min(
               Math.max(world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)x, (int)z) - entity.m_20186_(), 0) * 20.0D, 200.0D); index0++) {
               // The loop runs min(depth × 20, 200) times, where depth is the surface height at
               // (x, z) minus the entity's Y. An entity at Y 64 under a surface at 70 gives 120
               // samples, one at or above the surface gives none, and ten or more blocks down hits
               // the 200 cap. X and Z add offsets bounded by -32 and 32.
               X = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -32, 32);
               // The base never goes below 40, and the upward offset is bounded by at least 2. An
               // entity at Y 20 under a surface at 70 samples from 40 with an offset between -1
               // and 50.
               Y = Math.max(entity.m_20186_(), 40.0D)
                  + Mth.m_216271_(RandomSource.m_216327_(), -1,
                     (int)Math.max(2.0D, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int)x, (int)z) - entity.m_20186_()));
               Z = entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -32, 32);
               // A position that passes this test only gets particles; the branches below handle
               // solid blocks.
               if (world.m_46859_(BlockPos.m_274561_(X, Y, Z))) {
                  if (world instanceof ServerLevel _level) {
                     _level.m_8767_(ParticleTypes.f_123777_, X, Y, Z, 2, 1.0D, 1.0D, 1.0D, 0.0D);
                  }
               } else if (!world.m_8055_(BlockPos.m_274561_(X, Y, Z))
                  .m_204336_(BlockTags.create(new ResourceLocation("minecraft:wither_immune")))
                  && !world.m_8055_(BlockPos.m_274561_(X, Y, Z))
                     .m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable_by_trees")))) {
                  // Reached only for blocks outside the wither_immune and replaceable_by_trees
                  // tags, and the first matching branch wins: logs, then f_50330_, redstone ores,
                  // liquids, candles and campfires, then the exposure check.
                  if (world.m_8055_(BlockPos.m_274561_(X, Y, Z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
                     if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                           // The creak plays at the passed x, y and z rather than at the sampled
                           // log, with volume level + 1; the log itself is left in place.
                           _level.m_5594_(
                              null,
                              BlockPos.m_274561_(x, y, z),
                              ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.attack_wooden_door")),
                              SoundSource.AMBIENT, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get()) ?
                              _livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_():0)+ 1, 1.0F
                           );
                        } else {
                           _level.m_7785_(
                              x,
                              y,
                              z,
                              ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.attack_wooden_door")),
                              SoundSource.AMBIENT, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(TheTremblingEarthModMobEffects.UNSTABLE.get()) ?
                              _livEnt.m_21124_(TheTremblingEarthModMobEffects.UNSTABLE.get()).m_19564_():0)+1,
                                 1.0F,
                                 false
                           );
                        }
                     }
                  } else if (world.m_8055_(BlockPos.m_274561_(X, Y, Z)).m_60734_() == Blocks.f_50330_) {
                     if (world instanceof Level _level && !_level.m_5776_()) {
                        // Power 4 explosion with TNT interaction, created only on the server side.
                        _level.m_254849_(null, X, Y, Z, 4.0F, Level.ExplosionInteraction.TNT);
                     }
                  } else if (world.m_8055_(BlockPos.m_274561_(X, Y, Z))
                     .m_204336_(BlockTags.create(new ResourceLocation("minecraft:redstone_ores")))) {
                     if (world instanceof Level _level && !_level.m_5776_()) {
                        // A weaker power 1 explosion for blocks in the redstone_ores tag, also
                        // only on the server.
                        _level.m_254849_(null, X, Y, Z, 1.0F, Level.ExplosionInteraction.TNT);
                     }
                  } else if (world.m_8055_(BlockPos.m_274561_(X, Y, Z)).m_60734_() instanceof LiquidBlock) {
                     if (world instanceof ServerLevel _level) {
                        // Liquids are never changed, only marked with five particles.
                        _level.m_8767_(ParticleTypes.f_123774_, X, Y, Z, 5, 1.0D, 1.0D, 1.0D, 0.0D);
                     }
                  } else if (world.m_8055_(BlockPos.m_274561_(X, Y, Z))
                        .m_204336_(BlockTags.create(new ResourceLocation("minecraft:candle_cakes")))
                     || world.m_8055_(BlockPos.m_274561_(X, Y, Z))
                        .m_204336_(BlockTags.create(new ResourceLocation("minecraft:campfires")))
                     || world.m_8055_(BlockPos.m_274561_(X, Y, Z))
                        .m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))) {
                     // Flag 3 both notifies neighbours and sends the change to clients.
                     world.m_7731_(BlockPos.m_274561_(X, Y, Z), Blocks.f_50083_.m_49966_(), 3);
                  } else if (!(world.m_8055_(BlockPos.m_274561_(X + 1.0D, Y, Z)).m_60815_() && world.m_8055_(BlockPos.m_274561_(X - 1.0D, Y, Z)).m_60815_()
                     && world.m_8055_(BlockPos.m_274561_(X, Y + 1.0D, Z)).m_60815_() && world.m_8055_(BlockPos.m_274561_(X, Y - 1.0D, Z)).m_60815_()
                     && world.m_8055_(BlockPos.m_274561_(X, Y, Z + 1.0D)).m_60815_() && world.m_8055_(BlockPos.m_274561_(X, Y, Z - 1.0D)).m_60815_())) {
                     // quake strength falls off with the squared distance to the quake centre
                     if (world.m_8055_(BlockPos.m_274561_(X, Y, Z))
                        .m_204336_(BlockTags.create(new ResourceLocation("minecraft:overworld_carver_replaceables")))) {
                        // Strength is currentLv divided by the squared horizontal distance from
                        // the entity, not the block, to the quake centre. With currentLv 1000 and
                        // the entity 10 blocks away, strength is 10; a carver-replaceable block
                        // with m_60800_ value 1.5 needs more than 30 and stays, while any other
                        // exposed block with that value breaks. At the centre itself the
                        // denominator is 0, so a positive currentLv gives infinity and the test
                        // passes.
                        if (TheTremblingEarthModVariables.MapVariables.get(world).currentLv
                           / (Math.pow(
                              entity.m_20185_()
                                 - TheTremblingEarthModVariables.MapVariables.get(world).quakeX,
                              2.0D
                           )
                           + Math.pow(
                              entity.m_20189_()
                                 - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ,
                              2.0D
                           ))
                           > world.m_8055_(BlockPos.m_274561_(X, Y, Z)).m_60800_(world, BlockPos.m_274561_(X, Y, Z)) * 20.0F) {
                           // The falling block is built from the state read before the removal;
                           // the block is removed without drops either way, and it falls only when
                           // the space below passes m_46859_.
                           if (world.m_46859_(BlockPos.m_274561_(X, Y - 1.0D, Z))) {
                              if (world instanceof ServerLevel _level)
                                 FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(X, Y, Z), world.m_8055_(BlockPos.m_274561_(X, Y, Z)));
                              world.m_46961_(BlockPos.m_274561_(X, Y, Z), false);
                           } else {
                              world.m_46961_(BlockPos.m_274561_(X, Y, Z), false);
                           }
                        }
                     } else if (TheTremblingEarthModVariables.MapVariables.get(world).currentLv
                        / (Math.pow(
                           entity.m_20185_()
                              - TheTremblingEarthModVariables.MapVariables.get(world).quakeX,
                           2.0D
                        )
                        + Math.pow(
                           entity.m_20189_()
                              - TheTremblingEarthModVariables.MapVariables.get(world).quakeZ,
                           2.0D
                        ))
                        > world.m_8055_(BlockPos.m_274561_(X, Y, Z)).m_60800_(world, BlockPos.m_274561_(X, Y, Z))) {
                        // The same break-or-fall handling as above, but compared against the
                        // block's m_60800_ value without the factor of 20.
                        if (world.m_46859_(BlockPos.m_274561_(X, Y - 1.0D, Z))) {
                           if (world instanceof ServerLevel _level)
                              FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(X, Y, Z), world.m_8055_(BlockPos.m_274561_(X, Y, Z)));
                           world.m_46961_(BlockPos.m_274561_(X, Y, Z), false);
                        } else {
                           world.m_46961_(BlockPos.m_274561_(X, Y, Z), false);
                        }
                     } else if (world.m_8055_(BlockPos.m_274561_(X, Y, Z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_doors")))
                           || world.m_8055_(BlockPos.m_274561_(X, Y, Z))
                              .m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_trapdoors")))
                           || world.m_8055_(BlockPos.m_274561_(X, Y, Z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:buttons")))
                           || world.m_8055_(BlockPos.m_274561_(X, Y, Z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:fence_gates")))
                           || world.m_8055_(BlockPos.m_274561_(X, Y, Z)).m_60734_() == Blocks.f_50164_) {
                        // Reached only for exposed blocks outside the carver-replaceable tag whose
                        // m_60800_ value the quake strength did not exceed; entities other than
                        // players leave these blocks alone.
                        if (entity instanceof Player _player) {
                           BlockPos pos = BlockPos.m_274561_(X, Y, Z);
                           // Runs the block's use interaction on the player's behalf with the main
                           // hand, through a hit result on the top face at the block's corner.
                           _player.m_9236_().m_8055_(pos).m_60664_(_player.m_9236_(), _player, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(
                              new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos));
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
