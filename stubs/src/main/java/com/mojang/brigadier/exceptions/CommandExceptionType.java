// Stand-in for Brigadier's CommandExceptionType: marker for the kinds of command syntax errors.
package com.mojang.brigadier.exceptions;

/** Marks a kind of command syntax error. */
public interface CommandExceptionType {
}
