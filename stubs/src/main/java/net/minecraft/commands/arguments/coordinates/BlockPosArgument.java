// Stand-in for Minecraft's BlockPosArgument: a block position argument, absolute or ~relative.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class BlockPosArgument implements ArgumentType<WorldCoordinates> {
	/** blockPos */
	public static BlockPosArgument m_118239_() {
		return new BlockPosArgument();
	}

	/** getLoadedBlockPos: the stand-in's world is loaded everywhere */
	public static BlockPos m_118242_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		// Any position is returned here, even an unloaded or out-of-world one; Minecraft throws
		// for both.
		Vec3 position = context.getArgument(name, WorldCoordinates.class).getPosition(context.getSource());
		return BlockPos.m_274561_(position.x, position.y, position.z);
	}

	@Override
	public WorldCoordinates parse(StringReader reader) throws CommandSyntaxException {
		return WorldCoordinates.parse(reader, true);
	}
}
