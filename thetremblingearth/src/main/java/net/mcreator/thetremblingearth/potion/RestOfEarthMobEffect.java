package net.mcreator.thetremblingearth.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * An effect with no procedure of its own.
 */
public class RestOfEarthMobEffect extends MobEffect {
	public RestOfEarthMobEffect() {
		// Harmful category, even though this class adds no per-tick action.
		super(MobEffectCategory.HARMFUL, -16711936);
	}
}
