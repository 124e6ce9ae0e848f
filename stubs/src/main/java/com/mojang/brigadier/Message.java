// Stand-in for Brigadier's Message: a piece of text shown to the user.
package com.mojang.brigadier;

/** Text of a command message. */
public interface Message {
	String getString();
}
