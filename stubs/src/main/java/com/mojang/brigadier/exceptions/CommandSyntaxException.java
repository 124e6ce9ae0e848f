// Stand-in for Brigadier's CommandSyntaxException: a lightweight error with message, input and cursor.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

/** A command parsing or execution error, optionally pointing at a place in the input. */
public class CommandSyntaxException extends Exception {
	private static final int CONTEXT_AMOUNT = 10;

	private final CommandExceptionType type;
	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(CommandExceptionType type, Message message) {
		this(type, message, null, -1);
	}

	public CommandSyntaxException(CommandExceptionType type, Message message, String input, int cursor) {
		// Never fills a stack trace, unlike Brigadier by default.
		super(message.getString(), null, false, false);
		this.type = type;
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	/** The raw text, followed by " at position N: ...context<--[HERE]" when the input is known. */
	@Override
	public String getMessage() {
		String text = message.getString();
		if (input == null || cursor < 0) {
			return text;
		}
		int end = Math.min(input.length(), cursor);
		StringBuilder context = new StringBuilder();
		if (end > CONTEXT_AMOUNT) {
			context.append("...");
		}
		context.append(input, Math.max(0, end - CONTEXT_AMOUNT), end).append("<--[HERE]");
		return text + " at position " + cursor + ": " + context;
	}
}
