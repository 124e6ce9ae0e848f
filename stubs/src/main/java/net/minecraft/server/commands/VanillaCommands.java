// Stand-in for Minecraft's vanilla commands, plain: gamerule, setblock, fill, particle, summon, effect give, tp, data get, scoreboard players.
package net.minecraft.server.commands;

import static com.mojang.brigadier.arguments.IntegerArgumentType.getInteger;
import static com.mojang.brigadier.arguments.IntegerArgumentType.integer;
import static net.minecraft.commands.Commands.m_82127_;
import static net.minecraft.commands.Commands.m_82129_;

import java.util.function.Predicate;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.commands.arguments.coordinates.WorldCoordinates;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.registries.ForgeRegistries;

public class VanillaCommands {
	/** A namespaced id such as minecraft:stone; the namespace defaults to minecraft. */
	private static final ArgumentType<ResourceLocation> ID = reader -> {
		int start = reader.getCursor();
		while (reader.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_-.:/".indexOf(reader.peek()) >= 0)
			reader.skip();
		if (start == reader.getCursor())
			throw new SimpleCommandExceptionType(new LiteralMessage("Invalid ID")).createWithContext(reader);
		return new ResourceLocation(reader.getString().substring(start, reader.getCursor()));
	};
	/** A player or score holder name, or an entity's type#n name. */
	private static final ArgumentType<String> NAME = reader -> {
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ')
			reader.skip();
		return reader.getString().substring(start, reader.getCursor());
	};
	private static final ArgumentType<WorldCoordinates> VEC3 = reader -> WorldCoordinates.parse(reader, false);
	private static final Predicate<CommandSourceStack> OP = source -> source.m_6761_(2);

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		LiteralArgumentBuilder<CommandSourceStack> gamerule = m_82127_("gamerule").requires(OP);
		for (GameRules.Key<?> key : GameRules.keys())
			gamerule.then(m_82127_(key.getId()).executes(c -> {
				c.getSource().sendSuccess("Gamerule " + key.getId() + " is currently set to: " + rules(c).getRule(key));
				// Always returns 1, while vanilla returns the rule's value, or 1 or 0 for a
				// boolean.
				return 1;
			}).then(m_82129_("value", GameRules.type(key).createArgument()).executes(c -> {
				rules(c).getRule(key).setFromArgument(c, "value");
				c.getSource().sendSuccess("Gamerule " + key.getId() + " is now set to: " + rules(c).getRule(key));
				return 1;
			})));
		dispatcher.register(gamerule);
		// Places the block's default state from an id alone; vanilla also reads properties and NBT
		// and has destroy, keep and replace modes.
		dispatcher.register(m_82127_("setblock").requires(OP).then(m_82129_("pos", BlockPosArgument.m_118239_()).then(m_82129_("block", ID).executes(c -> {
			BlockPos pos = BlockPosArgument.m_118242_(c, "pos");
			if (!c.getSource().getLevel().m_7731_(pos, block(c).m_49966_(), 3))
				throw fail("Could not set the block");
			c.getSource().sendSuccess("Changed the block at " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_());
			return 1;
		}))));
		dispatcher.register(m_82127_("fill").requires(OP).then(m_82129_("from", BlockPosArgument.m_118239_()).then(m_82129_("to", BlockPosArgument.m_118239_())
				.then(m_82129_("block", ID).executes(VanillaCommands::fill).then(m_82127_("replace").executes(VanillaCommands::fill))))));
		// Only the name and an optional position are read; vanilla also takes particle options,
		// delta, speed and count.
		dispatcher.register(m_82127_("particle").requires(OP).then(m_82129_("name", ID).executes(c -> particle(c, c.getSource().m_81371_()))
				.then(m_82129_("pos", VEC3).executes(c -> particle(c, c.getArgument("pos", WorldCoordinates.class).getPosition(c.getSource()))))));
		// The position is required and no NBT or spawn setup applies; vanilla defaults to the
		// source's position and accepts NBT.
		dispatcher.register(m_82127_("summon").requires(OP).then(m_82129_("entity", ID).then(m_82129_("pos", VEC3).executes(c -> {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(c.getArgument("entity", ResourceLocation.class));
			Entity entity = type == null ? null : type.create(c.getSource().getLevel());
			if (entity == null)
				throw fail("Unable to summon entity");
			Vec3 pos = c.getArgument("pos", WorldCoordinates.class).getPosition(c.getSource());
			entity.setPos(pos.x, pos.y, pos.z);
			c.getSource().getLevel().addFreshEntity(entity);
			c.getSource().sendSuccess("Summoned new " + entity.getName());
			return 1;
		}))));
		// Targets one player by name; vanilla takes a selector of living entities and gives
		// instantaneous effects one tick by default, not 30 seconds.
		dispatcher.register(m_82127_("effect").requires(OP).then(m_82127_("give").then(m_82129_("target", NAME).then(m_82129_("effect", ID).executes(c -> effect(c, 30, 0))
				.then(m_82129_("seconds", integer(1, 1000000)).executes(c -> effect(c, getInteger(c, "seconds"), 0))
						.then(m_82129_("amplifier", integer(0, 255)).executes(c -> effect(c, getInteger(c, "seconds"), getInteger(c, "amplifier")))))))));
		// Only the target-and-location form exists and only the position changes; vanilla also
		// takes selectors, an entity destination and rotation.
		dispatcher.register(m_82127_("tp").requires(OP).then(m_82129_("target", NAME).then(m_82129_("location", VEC3).executes(c -> {
			Entity entity = entity(c);
			Vec3 pos = c.getArgument("location", WorldCoordinates.class).getPosition(c.getSource());
			entity.setPos(pos.x, pos.y, pos.z);
			c.getSource().sendSuccess("Teleported " + entity.getName() + " to " + Main.fmt(pos.x) + ", " + Main.fmt(pos.y) + ", " + Main.fmt(pos.z));
			return 1;
		}))));
		dispatcher.register(m_82127_("data").requires(OP).then(m_82127_("get").then(m_82127_("entity").then(m_82129_("target", NAME).executes(c -> {
			Entity entity = entity(c);
			c.getSource().sendSuccess(entity.getName() + " has the following entity data: " + entity.saveWithoutId(new CompoundTag()));
			return 1;
		}))).then(m_82127_("block").then(m_82129_("pos", BlockPosArgument.m_118239_()).executes(c -> {
			BlockPos pos = BlockPosArgument.m_118242_(c, "pos");
			BlockEntity blockEntity = c.getSource().getLevel().m_7702_(pos);
			if (blockEntity == null)
				throw fail("The target block is not a block entity");
			c.getSource().sendSuccess(pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_() + " has the following block data: " + blockEntity.saveWithoutMetadata());
			return 1;
		})))));
		// The target is one raw name; vanilla also resolves selectors and * and refuses read-only
		// objectives.
		dispatcher.register(m_82127_("scoreboard").requires(OP).then(m_82127_("players").then(m_82127_("set").then(m_82129_("target", NAME).then(m_82129_("objective", NAME)
				.then(m_82129_("score", integer()).executes(c -> {
					String holder = c.getArgument("target", String.class);
					Objective objective = objective(c);
					scoreboard(c).m_83471_(holder, objective).m_83402_(getInteger(c, "score"));
					c.getSource().sendSuccess("Set [" + objective.getName() + "] for " + holder + " to " + getInteger(c, "score"));
					return 1;
				}))))).then(m_82127_("get").then(m_82129_("target", NAME).then(m_82129_("objective", NAME).executes(c -> {
					String holder = c.getArgument("target", String.class);
					Objective objective = objective(c);
					Score score = scoreboard(c).getScore(holder, objective);
					if (score == null)
						throw fail("Can't get value of " + objective.getName() + " for " + holder + "; none is set");
					c.getSource().sendSuccess(holder + " has " + score.m_83400_() + " [" + objective.getName() + "]");
					return score.m_83400_();
				}))))));
	}

	private static int fill(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		BlockPos from = BlockPosArgument.m_118242_(c, "from");
		BlockPos to = BlockPosArgument.m_118242_(c, "to");
		Block block = block(c);
		int filled = 0;
		// No volume limit is checked, unlike vanilla, which refuses too large an area.
		for (int x = Math.min(from.m_123341_(), to.m_123341_()); x <= Math.max(from.m_123341_(), to.m_123341_()); x++)
			for (int y = Math.min(from.m_123342_(), to.m_123342_()); y <= Math.max(from.m_123342_(), to.m_123342_()); y++)
				for (int z = Math.min(from.m_123343_(), to.m_123343_()); z <= Math.max(from.m_123343_(), to.m_123343_()); z++)
					if (c.getSource().getLevel().m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3))
						filled++;
		if (filled == 0)
			throw fail("No blocks were filled");
		c.getSource().sendSuccess("Successfully filled " + filled + " block(s)");
		return filled;
	}

	private static int particle(CommandContext<CommandSourceStack> c, Vec3 pos) throws CommandSyntaxException {
		ResourceLocation id = c.getArgument("name", ResourceLocation.class);
		if (!(ForgeRegistries.PARTICLE_TYPES.getValue(id) instanceof ParticleOptions particle))
			throw fail("Unknown particle: " + id);
		c.getSource().getLevel().m_8767_(particle, pos.x, pos.y, pos.z, 1, 0, 0, 0, 0);
		c.getSource().sendSuccess("Displaying particle " + id);
		return 1;
	}

	private static int effect(CommandContext<CommandSourceStack> c, int seconds, int amplifier) throws CommandSyntaxException {
		ServerPlayer player = c.getSource().getServer().getPlayerByName(c.getArgument("target", String.class));
		if (player == null)
			throw fail("No player was found");
		ResourceLocation id = c.getArgument("effect", ResourceLocation.class);
		MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(id);
		if (effect == null)
			throw fail("Unknown effect: " + id);
		if (!player.m_7292_(new MobEffectInstance(effect, seconds * 20, amplifier)))
			throw fail("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		c.getSource().sendSuccess("Applied effect " + id + " to " + player.getName());
		return 1;
	}

	private static Block block(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		ResourceLocation id = c.getArgument("block", ResourceLocation.class);
		Block block = ForgeRegistries.BLOCKS.getValue(id);
		if (block == null)
			throw fail("Unknown block type '" + id + "'");
		return block;
	}

	private static Entity entity(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		Entity entity = c.getSource().getServer().findEntity(c.getArgument("target", String.class));
		if (entity == null)
			throw fail("No entity was found");
		return entity;
	}

	private static Objective objective(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		String name = c.getArgument("objective", String.class);
		Objective objective = scoreboard(c).m_83477_(name);
		if (objective == null)
			throw fail("Unknown scoreboard objective '" + name + "'");
		return objective;
	}

	private static Scoreboard scoreboard(CommandContext<CommandSourceStack> c) {
		return c.getSource().getServer().getScoreboard();
	}

	private static GameRules rules(CommandContext<CommandSourceStack> c) {
		return c.getSource().getServer().getGameRules();
	}

	private static CommandSyntaxException fail(String message) {
		return new SimpleCommandExceptionType(new LiteralMessage(message)).create();
	}
}
