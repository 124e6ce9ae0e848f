// Stand-in for Minecraft's AbstractMinecart: the minecarts' base.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractMinecart extends Entity {
	public AbstractMinecart(EntityType<? extends AbstractMinecart> type, Level level) {
		super(type, level);
	}
}
