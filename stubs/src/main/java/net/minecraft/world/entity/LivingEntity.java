// Stand-in for Minecraft's LivingEntity: health, body and head rotation, and effects that tick and run out.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Effects tick in insertion order against a plain health number. Unlike Minecraft, hurt applies no
 * armour and no invulnerability time, so each hit takes its full amount.
 */
public class LivingEntity extends Entity {
	/** yBodyRotO */
	public float f_20884_;
	/** yHeadRotO */
	public float f_20886_;
	public float yBodyRot;
	public float yHeadRot;
	private float health;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final AttributeMap attributes = new AttributeMap();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		health = getMaxHealth();
	}

	public float getMaxHealth() {
		// Fixed at 20, where Minecraft reads the max-health attribute; subclasses override it.
		return 20;
	}

	public float getHealth() {
		return health;
	}

	@Override
	public void m_5618_(float yRot) {
		yBodyRot = yRot;
	}

	@Override
	public void m_5616_(float yRot) {
		yHeadRot = yRot;
	}

	/** hasEffect */
	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	/** getEffect */
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	/** addEffect: a new effect, or a stronger or longer one, is applied and runs its applied hook */
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance current = activeEffects.get(instance.getEffect());
		if (current == null)
			activeEffects.put(instance.getEffect(), current = instance);
		else if (current.update(instance))
			current.getEffect().m_6386_(this, attributes, current.m_19564_());
		else
			return false;
		Main.log("[effect " + getName() + "] " + ForgeRegistries.MOB_EFFECTS.getKey(current.getEffect()) + " amplifier " + current.m_19564_() + " duration " + current.getDuration());
		current.getEffect().m_6385_(this, attributes, current.m_19564_());
		return true;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (isRemoved() || health <= 0)
			return false;
		super.m_6469_(source, amount);
		health = Math.max(0, health - amount);
		if (health <= 0)
			die();
		return true;
	}

	protected void die() {
		// Discards at once, without the loot drop and death animation that come first in
		// Minecraft.
		m_146870_();
	}

	@Override
	public void tick() {
		super.tick();
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
			if (!instance.tick(this) && activeEffects.remove(instance.getEffect()) != null)
				instance.getEffect().m_6386_(this, attributes, instance.m_19564_());
	}

	@Override
	public CompoundTag saveWithoutId(CompoundTag tag) {
		super.saveWithoutId(tag);
		tag.put("Health", health);
		List<CompoundTag> effects = new ArrayList<>();
		for (MobEffectInstance instance : activeEffects.values()) {
			CompoundTag effect = new CompoundTag();
			effect.put("Id", String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(instance.getEffect())));
			effect.put("Amplifier", (byte) instance.m_19564_());
			effect.put("Duration", instance.getDuration());
			effects.add(effect);
		}
		tag.put("ActiveEffects", effects);
		return tag;
	}
}
