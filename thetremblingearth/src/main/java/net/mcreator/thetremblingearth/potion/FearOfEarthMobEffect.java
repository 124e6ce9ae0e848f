package net.mcreator.thetremblingearth.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Given to animals that feel the quake; it has no procedure of its own.
 */
public class FearOfEarthMobEffect extends MobEffect {
	public FearOfEarthMobEffect() {
		// Harmful category, so it counts among negative effects wherever that is checked.
		super(MobEffectCategory.HARMFUL, -10079488);
	}
}
