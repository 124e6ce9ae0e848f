// Stand-in for Minecraft's GameRules: registered rule keys, and one world's values of them.
package net.minecraft.world.level;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

/**
 * Rule types sit in one static map, and each GameRules copies a default value of every rule
 * registered so far. Unlike Minecraft, register drops the category, which a Minecraft key keeps.
 */
public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	/** A world's rules, each at its default. */
	public GameRules() {
		TYPES.forEach((key, type) -> rules.put(key, type.constructor.get()));
	}

	/** register */
	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name);
		if (TYPES.keySet().stream().anyMatch(k -> k.getId().equals(name)))
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		TYPES.put(key, type);
		return key;
	}

	public static Collection<Key<?>> keys() {
		return TYPES.keySet();
	}

	public static Type<?> type(Key<?> key) {
		return TYPES.get(key);
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) {
		return (T) rules.get(key);
	}

	/** getBoolean */
	public boolean m_46207_(Key<BooleanValue> key) {
		return getRule(key).get();
	}

	/** getInt */
	public int m_46215_(Key<IntegerValue> key) {
		return getRule(key).get();
	}

	/** Official name used by BlockQuakingProcedure: alias of m_46207_. */
	public boolean getBoolean(Key<BooleanValue> key) {
		return m_46207_(key);
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static final class Key<T extends Value<T>> {
		private final String id;

		Key(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		private final Supplier<T> constructor;
		private final Supplier<ArgumentType<?>> argument;

		Type(Supplier<T> constructor, Supplier<ArgumentType<?>> argument) {
			this.constructor = constructor;
			this.argument = argument;
		}

		public ArgumentType<?> createArgument() {
			return argument.get();
		}
	}

	public abstract static class Value<T extends Value<T>> {
		/** Sets the value from the command argument of that name. */
		public abstract void setFromArgument(CommandContext<?> context, String name);
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		/** create */
		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(() -> new BooleanValue(defaultValue), BoolArgumentType::bool);
		}

		public boolean get() {
			return value;
		}

		/**
		 * This setter calls no change callback, while Minecraft's set, which also takes the
		 * server, notifies the rule's listener.
		 */
		public void set(boolean value) {
			this.value = value;
		}

		@Override
		public void setFromArgument(CommandContext<?> context, String name) {
			value = BoolArgumentType.getBool(context, name);
		}

		@Override
		public String toString() {
			return Boolean.toString(value);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		/** create */
		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(() -> new IntegerValue(defaultValue), IntegerArgumentType::integer);
		}

		public int get() {
			return value;
		}

		public void set(int value) {
			this.value = value;
		}

		@Override
		public void setFromArgument(CommandContext<?> context, String name) {
			value = IntegerArgumentType.getInteger(context, name);
		}

		@Override
		public String toString() {
			return Integer.toString(value);
		}
	}
}
