// Stand-in for Minecraft's WorldCoordinates: three coordinates, each absolute or ~relative to the source.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class WorldCoordinates {
	private static final SimpleCommandExceptionType INCOMPLETE = new SimpleCommandExceptionType(new LiteralMessage("Incomplete (expected 3 coordinates)"));
	private final boolean[] relative = new boolean[3];
	private final double[] values = new double[3];

	/** Reads "x y z"; absolute block coordinates must be whole numbers. */
	public static WorldCoordinates parse(StringReader reader, boolean blockCoordinates) throws CommandSyntaxException {
		WorldCoordinates coordinates = new WorldCoordinates();
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ')
					throw INCOMPLETE.createWithContext(reader);
				reader.skip();
			}
			if (reader.canRead() && reader.peek() == '~') {
				reader.skip();
				coordinates.relative[i] = true;
				coordinates.values[i] = reader.canRead() && reader.peek() != ' ' ? reader.readDouble() : 0;
			} else {
				// Whole absolute values are never centred here; Minecraft's double parsing with
				// centring adds 0.5 to whole x and z.
				coordinates.values[i] = blockCoordinates ? reader.readInt() : reader.readDouble();
			}
		}
		return coordinates;
	}

	public Vec3 getPosition(CommandSourceStack source) {
		Vec3 origin = source.m_81371_();
		return new Vec3(resolve(0, origin.x), resolve(1, origin.y), resolve(2, origin.z));
	}

	private double resolve(int axis, double origin) {
		return relative[axis] ? origin + values[axis] : values[axis];
	}
}
