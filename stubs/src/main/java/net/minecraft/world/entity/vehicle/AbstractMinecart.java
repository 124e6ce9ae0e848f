// Stand-in for Minecraft's AbstractMinecart: the minecarts' base; hits add up and break it.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractMinecart extends Entity {
	public AbstractMinecart(EntityType<? extends AbstractMinecart> type, Level level) {
		super(type, level);
	}

	private float damage;

	/** Each hit adds ten times its amount; past 40 it breaks. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		super.m_6469_(source, amount);
		damage += amount * 10;
		if (damage > 40)
			m_146870_();
		return true;
	}
}
