// Stand-in for Minecraft's Level: blocks over generated flat terrain, block entities and entities of one dimension.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

/**
 * Blocks come from a flat generated terrain plus a map of changes. Unlike Minecraft, there are no
 * chunks, no block ticks, no sounds and no server.
 */
public abstract class Level implements LevelAccessor {
	/** OVERWORLD */
	public static final ResourceKey<Level> f_46428_ = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("overworld"));
	/** Official name used by BlockQuakingProcedure: alias of f_46428_. */
	public static final ResourceKey<Level> OVERWORLD = f_46428_;
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("the_nether"));

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	private final ResourceKey<Level> dimension;
	private final int minY;
	private final int maxY;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	private int topY;

	protected Level(ResourceKey<Level> dimension) {
		this.dimension = dimension;
		this.minY = dimension == NETHER ? 0 : -64;
		this.maxY = dimension == NETHER ? 255 : 319;
		this.topY = dimension == NETHER ? 127 : 63;
	}

	/** The generated terrain: bedrock, stone, dirt and grass to y 63, or a netherrack floor under a bedrock roof. */
	private BlockState terrain(int y) {
		Block block;
		if (dimension == NETHER)
			block = y == 0 || y == 127 ? Blocks.BEDROCK : y < 32 ? Blocks.NETHERRACK : Blocks.AIR;
		else
			block = y == -64 ? Blocks.BEDROCK : y <= 59 ? Blocks.STONE : y <= 62 ? Blocks.DIRT : y == 63 ? Blocks.GRASS_BLOCK : Blocks.AIR;
		return block.m_49966_();
	}

	public boolean isOutsideBuildHeight(int y) {
		return y < minY || y > maxY;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		if (isOutsideBuildHeight(pos.m_123342_()))
			return Blocks.AIR.m_49966_();
		BlockState state = blocks.get(pos);
		return state != null ? state : terrain(pos.m_123342_());
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).isAir();
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		for (int y = topY; y >= minY; y--)
			if (type.isOpaque(m_8055_(new BlockPos(x, y, z))))
				return y + 1;
		return minY;
	}

	/** Sets the block; a new block gets its block entity and its onPlace. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// flags is ignored, so no neighbour or shape updates are made and nothing is sent to
		// clients, as Minecraft does for flags such as 3.
		BlockState old = m_8055_(pos);
		if (isOutsideBuildHeight(pos.m_123342_()) || old == state)
			return false;
		blocks.put(pos, state);
		if (!state.isAir())
			topY = Math.max(topY, pos.m_123342_());
		if (old.m_60734_() != state.m_60734_()) {
			blockEntities.remove(pos);
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
				if (blockEntity != null) {
					blockEntity.setLevel(this);
					blockEntities.put(pos, blockEntity);
				}
			}
		}
		Main.log("[block] " + pos + " " + old + " -> " + state);
		state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean dropBlock) {
		// dropBlock is ignored, and no drops are made, where Minecraft drops the block's loot when
		// it is true.
		return !m_8055_(pos).isAir() && m_7731_(pos, Blocks.AIR.m_49966_(), 3);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (!entity.isRemoved() && type.isInstance(entity) && box.intersects(entity.getBoundingBox()) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public List<Player> m_6907_() {
		return entities.stream().filter(e -> e instanceof Player && !e.isRemoved()).map(Player.class::cast).toList();
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	@Override
	public MinecraftServer m_7654_() {
		// Always null, while a server-side Level in Minecraft returns its server.
		return null;
	}

	/**
	 * Empty, so no sound reaches players, unlike Minecraft's server level.
	 */
	@Override
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	/**
	 * Empty, so no block tick is ever scheduled or run.
	 */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
	}

	/** dimension */
	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	/** playLocalSound: heard on a client only, so nothing on the server */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/** explode: printed, not simulated */
	public Explosion m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		Main.log("[explosion] " + Main.fmt(x) + " " + Main.fmt(y) + " " + Main.fmt(z) + " power " + Main.fmt(power));
		return new Explosion(this, x, y, z, power);
	}

	/** sendBlockUpdated: the stand-in's client keeps no blocks, so nothing to resend */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/** getScoreboard */
	public abstract Scoreboard m_6188_();

	public void addFreshEntity(Entity entity) {
		entities.add(entity);
		Main.log("[spawn " + entity.getName() + "] at " + Main.fmt(entity.m_20185_()) + " " + Main.fmt(entity.m_20186_()) + " " + Main.fmt(entity.m_20189_()));
	}

	public List<Entity> getEntities() {
		return entities;
	}

	// Official names used by BlockQuakingProcedure: aliases of the SRG members above.
	public boolean isClientSide() {
		return m_5776_();
	}

	public Explosion explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		return m_254849_(source, x, y, z, power, interaction);
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(except, pos, sound, source, volume, pitch);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		m_7785_(x, y, z, sound, source, volume, pitch, distanceDelay);
	}
}
