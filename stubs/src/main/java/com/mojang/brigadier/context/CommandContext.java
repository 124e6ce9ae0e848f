// Stand-in for Brigadier's CommandContext: the source, input and parsed arguments handed to a Command.
package com.mojang.brigadier.context;

import java.lang.invoke.MethodType;
import java.util.LinkedHashMap;
import java.util.Map;

/** What a running command sees: who ran it, the input, and the parsed argument values. */
public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;

	public CommandContext(S source, String input, Map<String, Object> arguments) {
		this.source = source;
		this.input = input;
		this.arguments = new LinkedHashMap<>(arguments);
	}

	public S getSource() {
		return source;
	}

	public String getInput() {
		return input;
	}

	/** Returns the named argument's value; primitive classes are treated as their boxes. */
	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		if (!arguments.containsKey(name)) {
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		}
		Object value = arguments.get(name);
		if (MethodType.methodType(clazz).wrap().returnType().isInstance(value)) {
			return (V) value;
		}
		String actual = value == null ? "null" : value.getClass().getSimpleName();
		throw new IllegalArgumentException("Argument '" + name + "' is defined as " + actual + ", not " + clazz);
	}
}
