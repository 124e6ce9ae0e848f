// Stand-in for Minecraft's CompoundTag: named NBT values (numbers, strings, lists, compounds), printed as SNBT.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	/** putDouble */
	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	/** getDouble: 0 when absent or not a number */
	public double m_128459_(String key) {
		return tags.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	/** putBoolean: stored as a byte */
	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	/** getBoolean */
	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Number n && n.byteValue() != 0;
	}

	/** Any NBT value: Number, String, Tag or a List of those. */
	public void put(String key, Object value) {
		tags.put(key, value);
	}

	public Object get(String key) {
		return tags.get(key);
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, copyOf(v)));
		return copy;
	}

	private static Object copyOf(Object value) {
		if (value instanceof Tag t)
			return t.copy();
		if (value instanceof List<?> l)
			return l.stream().map(CompoundTag::copyOf).collect(Collectors.toCollection(ArrayList::new));
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.entrySet().stream().map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : "\"" + e.getKey() + "\"") + ":" + snbt(e.getValue()))
				.collect(Collectors.joining(",", "{", "}"));
	}

	private static String snbt(Object value) {
		if (value instanceof Double d)
			return d + "d";
		if (value instanceof Float f)
			return f + "f";
		if (value instanceof Byte b)
			return b + "b";
		if (value instanceof Long l)
			return l + "L";
		// This always uses double quotes; Minecraft switches to single quotes when the first quote
		// mark in the text is a double quote.
		if (value instanceof String s)
			return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
		if (value instanceof List<?> l)
			return l.stream().map(CompoundTag::snbt).collect(Collectors.joining(",", "[", "]"));
		// A Short prints without the s suffix that Minecraft's SNBT gives it.
		return String.valueOf(value);
	}
}
