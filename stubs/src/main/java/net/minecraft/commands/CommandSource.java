// Stand-in for Minecraft's CommandSource: whoever a command's feedback goes to.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	/** NULL: a source that drops all feedback */
	CommandSource f_80164_ = message -> {
	};

	void sendSystemMessage(Component message);
}
