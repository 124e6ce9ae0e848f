/*
 * Runs a per-player earthquake countdown on the "earthquakecounter" scoreboard objective, once per
 * player tick at the END phase. Each tick the score is checked against the 21..100 window. Inside
 * that window, a player in the Level.f_46428_ dimension triggers StartProcedure and gets a new
 * random delay. Inside the window in any other dimension, the score is parked at 1001. Whatever
 * the branch, the score is then lowered by one.
 */
package net.mcreator.thetremblingearth.procedures;

import javax.annotation.Nullable;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModGameRules;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CountdownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the score moves once per player per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The score is read twice through the same helper, which yields 0 when the objective is
		// missing. Only values from 21 to 100 enter this branch, so a score of 101 is decremented
		// to 100 this tick and fires on the next.
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("earthquakecounter", entity) <= 100
				&& new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("earthquakecounter", entity) > 20) {
			// The new score is drawn between the two delay game rules. A drawn value inside
			// 21..100 would enter this branch again on the next tick.
			if (entity.m_9236_().m_46472_() == Level.f_46428_) {
				StartProcedure.execute(world, entity);
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("earthquakecounter");
					if (_so == null)
						_so = _sc.m_83436_("earthquakecounter", ObjectiveCriteria.f_83588_, Component.m_237113_("earthquakecounter"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so)
							.m_83402_(Mth.m_216271_(RandomSource.m_216327_(),
									world.m_6106_().m_5470_().m_46215_(TheTremblingEarthModGameRules.EARTHQUAKEMINDELAY),
									world.m_6106_().m_5470_().m_46215_(TheTremblingEarthModGameRules.EARTHQUAKEMAXDELAY)));
				}
			} else {
				{
					// Parking the score at 1001 leaves 1000 after the final decrement, so 900 more
					// ticks pass before the window is reached again.
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("earthquakecounter");
					if (_so == null)
						_so = _sc.m_83436_("earthquakecounter", ObjectiveCriteria.f_83588_, Component.m_237113_("earthquakecounter"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(1001);
				}
			}
		}
		{
			// This block runs on every tick whichever branch was taken, and creates the objective
			// if it is absent. A player with no score gets 0 - 1 = -1, and this procedure alone
			// only lowers it from there.
			Entity _ent = entity;
			Scoreboard _sc = _ent.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("earthquakecounter");
			if (_so == null)
				_so = _sc.m_83436_("earthquakecounter", ObjectiveCriteria.f_83588_, Component.m_237113_("earthquakecounter"), ObjectiveCriteria.RenderType.INTEGER);
			_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("earthquakecounter", entity) - 1);
		}
	}
}
