// Stand-in for Brigadier's CommandDispatcher: only what the mod and the stand-in game call, plain working behaviour.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Holds the command tree; parses and runs command strings against it. */
public class CommandDispatcher<S> {
	private static final SimpleCommandExceptionType UNKNOWN_COMMAND = new SimpleCommandExceptionType(new LiteralMessage("Unknown command"));
	private static final SimpleCommandExceptionType UNKNOWN_ARGUMENT = new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));
	private static final SimpleCommandExceptionType INCOMPLETE = new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command, see below for error"));
	private static final SimpleCommandExceptionType EXPECTED_SEPARATOR = new SimpleCommandExceptionType(new LiteralMessage("Expected whitespace to end one argument, but found trailing data"));

	private final RootCommandNode<S> root = new RootCommandNode<>();

	public CommandDispatcher() {
	}

	/** Builds the literal and merges it into the root; returns the built node. */
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	/** Parses the input word by word from the root and runs the last matched node's command. */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new LinkedHashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			int start = reader.getCursor();
			CommandNode<S> next = null;
			List<CommandSyntaxException> errors = new ArrayList<>();
			// Literals are tried before arguments and the first child that parses wins, with no
			// backtracking; Brigadier parses every candidate branch and keeps the best result.
			for (int pass = 0; pass < 2 && next == null; pass++) {
				for (CommandNode<S> child : node.getChildren()) {
					if ((pass == 0) != (child instanceof LiteralCommandNode) || !child.canUse(source)) {
						continue;
					}
					reader.setCursor(start);
					if (child instanceof ArgumentCommandNode<?, ?> argument) {
						try {
							Object value = argument.getType().parse(reader);
							if (reader.canRead() && reader.peek() != ' ') {
								throw EXPECTED_SEPARATOR.createWithContext(reader);
							}
							arguments.put(argument.getName(), value);
							next = child;
							break;
						} catch (CommandSyntaxException e) {
							errors.add(e);
						}
					} else if (readWord(reader).equals(child.getName())) {
						next = child;
						break;
					}
				}
			}
			if (next == null) {
				reader.setCursor(start);
				if (start == 0) {
					throw UNKNOWN_COMMAND.createWithContext(reader);
				}
				if (errors.size() == 1) {
					throw errors.get(0);
				}
				throw UNKNOWN_ARGUMENT.createWithContext(reader);
			}
			node = next;
			// A trailing space is skipped here, so "foo " still runs foo; Brigadier steps past the
			// separator only when more input follows, so it rejects that input.
			if (reader.canRead()) {
				reader.skip();
			}
		}
		if (node.getCommand() == null) {
			throw INCOMPLETE.createWithContext(reader);
		}
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}

	/** Reads up to the next space or the end of input. */
	private static String readWord(StringReader reader) {
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ') {
			reader.skip();
		}
		return reader.getString().substring(start, reader.getCursor());
	}
}
