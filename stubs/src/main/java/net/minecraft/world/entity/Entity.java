// Stand-in for Minecraft's Entity: position, motion, rotation, riding, Forge persistent data and removal; it does not move by itself.
package net.minecraft.world.entity;

import java.util.List;
import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity implements CommandSource {
	private final EntityType<?> type;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private final String name;
	private Level level;
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	/** yRotO */
	public float f_19859_;
	/** xRotO */
	public float f_19860_;
	private Entity vehicle;
	private boolean sprinting;
	private boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.name = type.nextName();
	}

	/** level */
	public Level m_9236_() {
		return level;
	}

	/** getX */
	public double m_20185_() {
		return x;
	}

	/** getY */
	public double m_20186_() {
		return y;
	}

	/** getZ */
	public double m_20189_() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	/** getDeltaMovement */
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	/** setDeltaMovement */
	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	/** getYRot */
	public float m_146908_() {
		return yRot;
	}

	/** getXRot */
	public float m_146909_() {
		return xRot;
	}

	/** setYRot */
	public void m_146922_(float yRot) {
		// This stub wraps rotation by 360; Minecraft's setYRot and setXRot store the value as
		// given.
		this.yRot = yRot % 360;
	}

	/** setXRot */
	public void m_146926_(float xRot) {
		this.xRot = xRot % 360;
	}

	/** setYBodyRot: only living entities have a body */
	public void m_5618_(float yRot) {
	}

	/** setYHeadRot: only living entities have a head */
	public void m_5616_(float yRot) {
	}

	/** onGround: a solid block right below the feet */
	public boolean m_20096_() {
		// Computed from the block below in this stub; Minecraft's onGround is a flag set by
		// movement.
		return level.m_8055_(BlockPos.m_274561_(x, y - 0.01, z)).blocksMotion();
	}

	/** isSprinting */
	public boolean m_20142_() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/** getVehicle */
	public Entity m_20202_() {
		return vehicle;
	}

	public void startRiding(Entity vehicle) {
		this.vehicle = vehicle;
	}

	/** stopRiding */
	public void m_8127_() {
		vehicle = null;
	}

	/** distanceToSqr */
	public double m_20238_(Vec3 point) {
		return position().distanceToSqr(point);
	}

	/** discard */
	public void m_146870_() {
		if (!removed)
			Main.log("[removed " + name + "]");
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	/** hurt: printed; only living entities lose health */
	public boolean m_6469_(DamageSource source, float amount) {
		// Always true in this stub; Minecraft's base Entity.hurt returns false.
		Main.log("[hurt " + getName() + "] " + Main.fmt(amount) + " " + source.type().msgId());
		return true;
	}

	/** getScoreboardName */
	public String m_6302_() {
		return uuid.toString();
	}

	/** Forge's persistent data of this entity. */
	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public String getName() {
		return name;
	}

	public EntityType<?> getType() {
		return type;
	}

	public AABB getBoundingBox() {
		// Fixed at 0.6 by 1.8 here, whatever the type; Minecraft sizes it by entity type.
		return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}

	public void tick() {
	}

	@Override
	public void sendSystemMessage(Component message) {
	}

	/** The entity's NBT, as data get entity shows it. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.put("Pos", List.of(x, y, z));
		tag.put("Motion", List.of(deltaMovement.x, deltaMovement.y, deltaMovement.z));
		tag.put("Rotation", List.of(yRot, xRot));
		tag.m_128379_("OnGround", m_20096_());
		tag.put("UUID", uuid.toString());
		if (!persistentData.isEmpty())
			tag.put("ForgeData", persistentData.copy());
		return tag;
	}
}
