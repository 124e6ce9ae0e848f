// Stand-in for Minecraft's AbstractMinecartContainer: the base of minecarts with an inventory.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractMinecartContainer extends AbstractMinecart {
	public AbstractMinecartContainer(EntityType<? extends AbstractMinecartContainer> type, Level level) {
		super(type, level);
	}
}
