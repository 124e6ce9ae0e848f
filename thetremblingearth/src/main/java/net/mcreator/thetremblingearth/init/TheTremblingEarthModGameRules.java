/*
 * Defines the game rules that tune earthquakes: the delay range, the minimum magnitude, a collapse
 * limit and percentage, and switches for destruction, faults, scaring animals and destroying
 * items. The keys are created in static initializers, so the rules exist once this class is
 * loaded. The MOD bus annotation has no handler methods here to drive anything.
 */
package net.mcreator.thetremblingearth.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheTremblingEarthModGameRules {
	/**
	 * Nothing here checks that the minimum delay stays at or below the maximum delay, which
	 * defaults to 72000.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> EARTHQUAKEMINDELAY = GameRules.m_46189_("earthquakemindelay",
			GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(30000));
	public static final GameRules.Key<GameRules.IntegerValue> EARTHQUAKEMAXDELAY = GameRules.m_46189_("earthquakemaxdelay",
			GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(72000));
	public static final GameRules.Key<GameRules.IntegerValue> EARTHQUAKEMINMAGNITUDE = GameRules.m_46189_("earthquakeminmagnitude",
			GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(5));
	public static final GameRules.Key<GameRules.BooleanValue> EARTHQUAKE_DESTORY = GameRules.m_46189_("earthquakeDestory",
			GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> ENABLE_FAULT = GameRules.m_46189_("enableFault",
			GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> EARTHQUAKE_COLLAPSE_MAX_LIMIT = GameRules.m_46189_("earthquakeCollapseMaxLimit",
			GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(2000));
	public static final GameRules.Key<GameRules.BooleanValue> EARTHQUAKE_SCARE_ANIMAL = GameRules.m_46189_("earthquakeScareAnimal",
			GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> EARTHQUAKE_DESTORY_ITEM = GameRules.m_46189_("earthquakeDestoryItem",
			GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	/**
	 * The default is 30, and no range is enforced here, so values outside 0 to 100 reach whatever
	 * reads the rule.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> EARTHQUAKE_COLLAPSE_DIRECTLY_DESTROY_PERCENTAGE = GameRules.m_46189_(
			"earthquakeCollapseDirectlyDestroyPercentage", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(30));
}
