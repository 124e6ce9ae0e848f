// Stand-in for Brigadier's ArgumentType: parses one argument value from a StringReader.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Parses a value of type T at the reader's cursor. */
public interface ArgumentType<T> {
	T parse(StringReader reader) throws CommandSyntaxException;
}
