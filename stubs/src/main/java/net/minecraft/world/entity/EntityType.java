// Stand-in for Minecraft's EntityType: the entity kinds the mod names, a pig, and how summon makes them.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.decoration.GlowItemFrame;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.entity.vehicle.MinecartChest;
import net.minecraft.world.entity.vehicle.MinecartFurnace;
import net.minecraft.world.entity.vehicle.MinecartHopper;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each type holds its id, a factory and a count of entities made. Unlike Minecraft, where an
 * entity is named after its type, this stub names each one id#n.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = register("player", null);
	public static final EntityType<Pig> PIG = register("pig", Pig::new);
	public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new);
	public static final EntityType<FallingBlockEntity> FALLING_BLOCK = register("falling_block", FallingBlockEntity::new);
	public static final EntityType<Painting> PAINTING = register("painting", Painting::new);
	public static final EntityType<ItemFrame> ITEM_FRAME = register("item_frame", ItemFrame::new);
	public static final EntityType<GlowItemFrame> GLOW_ITEM_FRAME = register("glow_item_frame", GlowItemFrame::new);
	public static final EntityType<ArmorStand> ARMOR_STAND = register("armor_stand", ArmorStand::new);
	public static final EntityType<Minecart> MINECART = register("minecart", Minecart::new);
	public static final EntityType<MinecartChest> CHEST_MINECART = register("chest_minecart", MinecartChest::new);
	public static final EntityType<MinecartHopper> HOPPER_MINECART = register("hopper_minecart", MinecartHopper::new);
	public static final EntityType<MinecartFurnace> FURNACE_MINECART = register("furnace_minecart", MinecartFurnace::new);
	public static final EntityType<Boat> BOAT = register("boat", Boat::new);
	public static final EntityType<Warden> WARDEN = register("warden", Warden::new);

	private final String id;
	private final EntityFactory<T> factory;
	private int made;

	private EntityType(String id, EntityFactory<T> factory) {
		this.id = id;
		this.factory = factory;
	}

	private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory) {
		return ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), new EntityType<>(id, factory));
	}

	/** A new entity of this type, or null when it cannot be summoned. */
	public T create(Level level) {
		return factory == null ? null : factory.create(this, level);
	}

	String nextName() {
		// The count is per type and starts at 1, so the second pig built is pig#2.
		return id + "#" + ++made;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
