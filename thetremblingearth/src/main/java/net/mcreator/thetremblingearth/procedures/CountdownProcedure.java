/*
 * Runs a per-player earthquake countdown kept in the "earthquakecounter" scoreboard objective and
 * starts a world earthquake when it runs out. The Forge tick handler feeds each player into
 * execute once per tick. Each tick the score is lowered by one. When the score is between 21 and
 * 100, execute does one of three things: start a quake and reload the counter with a random delay,
 * push the counter back while a quake is still running, or send it to 1001 outside the
 * Level.f_46428_ level. The checks read and write the shared MapVariables PquakeTime, quakeTime
 * and NumProtectorActive.
 */
package net.mcreator.thetremblingearth.procedures;

import javax.annotation.Nullable;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModGameRules;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.client.Minecraft;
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
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class CountdownProcedure {
	/**
	 * Acts only in the END phase, so each player is counted down once per tick. The event is
	 * passed along with the player's own position and level.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The event argument is never read here, so both entry points behave the same.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The counter is only acted on while it lies in the (20, 100] window
		if (new Object() {
			// Reads the entity's score and returns 0 when the objective does not exist yet, so a
			// player with no counter is outside the window.
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("earthquakecounter", entity) <= 100 && new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective objective = scoreboard.m_83477_(score);
				if (objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
				return 0;
			}
		}.getScore("earthquakecounter", entity) > 20) {
			// Only players whose level is Level.f_46428_ can start or delay a quake; everyone else
			// is sent to the reset branch below.
			if (entity.m_9236_().m_46472_() == Level.f_46428_) {
				// A PquakeTime above zero counts as a quake still in progress, so the counter is
				// pushed back instead of starting a second quake.
				if (TheTremblingEarthModVariables.MapVariables.get(world).PquakeTime <= 0) {
					TheTremblingEarthModVariables.MapVariables.get(world).NumProtectorActive = 0;
					TheTremblingEarthModVariables.MapVariables.get(world).syncData(world);
					// NumProtectorActive is zeroed and synced before the earthquake procedure runs
					// for this player's position.
					WorldEarthquakeEventProcedure.execute(world, x, y, z, entity);
					{
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("earthquakecounter");
						// Each write block creates the objective when it is missing, so the score
						// write that follows always has an objective.
						if (_so == null)
							_so = _sc.m_83436_("earthquakecounter", ObjectiveCriteria.f_83588_, Component.m_237113_("earthquakecounter"), ObjectiveCriteria.RenderType.INTEGER);
						// Next delay scales with the number of online players
						_sc.m_83471_(_ent.m_6302_(), _so)
								.m_83402_(Math.max(1, world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_())
										* Mth.m_216271_(RandomSource.m_216327_(), world.m_6106_().m_5470_().m_46215_(TheTremblingEarthModGameRules.EARTHQUAKEMINDELAY), world.m_6106_().m_5470_().m_46215_(TheTremblingEarthModGameRules.EARTHQUAKEMAXDELAY)));
					}
				} else {
					{
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("earthquakecounter");
						if (_so == null)
							_so = _sc.m_83436_("earthquakecounter", ObjectiveCriteria.f_83588_, Component.m_237113_("earthquakecounter"), ObjectiveCriteria.RenderType.INTEGER);
						// Postpones by a third of quakeTime. For example, a counter of 100 with
						// quakeTime 300 becomes 200, and the decrement below leaves 199, outside
						// the window again.
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) (new Object() {
							public int getScore(String score, Entity ent) {
								Scoreboard scoreboard = ent.m_9236_().m_6188_();
								Objective objective = scoreboard.m_83477_(score);
								if (objective != null)
									return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
								return 0;
							}
						}.getScore("earthquakecounter", entity) + TheTremblingEarthModVariables.MapVariables.get(world).quakeTime / 3));
					}
				}
			} else {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("earthquakecounter");
					if (_so == null)
						_so = _sc.m_83436_("earthquakecounter", ObjectiveCriteria.f_83588_, Component.m_237113_("earthquakecounter"), ObjectiveCriteria.RenderType.INTEGER);
					// Outside the quake level the counter jumps to 1001. After the decrement it
					// sits at 1000, about 900 ticks above the window.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(1001);
				}
			}
		}
		{
			// Runs on every call, including right after a reload. For example, a count of 3 with a
			// random delay of 600 is written as 1800 and ends the tick at 1799.
			Entity _ent = entity;
			Scoreboard _sc = _ent.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("earthquakecounter");
			if (_so == null)
				_so = _sc.m_83436_("earthquakecounter", ObjectiveCriteria.f_83588_, Component.m_237113_("earthquakecounter"), ObjectiveCriteria.RenderType.INTEGER);
			// Reads the score again after the branches above, so the decrement applies to whatever
			// value they just wrote.
			_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
				public int getScore(String score, Entity ent) {
					Scoreboard scoreboard = ent.m_9236_().m_6188_();
					Objective objective = scoreboard.m_83477_(score);
					if (objective != null)
						return scoreboard.m_83471_(ent.m_6302_(), objective).m_83400_();
					return 0;
				}
			}.getScore("earthquakecounter", entity) - 1);
		}
	}
}
