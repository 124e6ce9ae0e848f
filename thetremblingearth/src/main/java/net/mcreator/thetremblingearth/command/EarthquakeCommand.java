/*
 * Adds the earthquake command when the server registers commands. The command takes a center block
 * position, a level Lv, a time and a depth, in that order, and hands the parsed context to
 * StartByCommandProcedure, with the source's entity or a fake player as the actor.
 */
package net.mcreator.thetremblingearth.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.thetremblingearth.procedures.StartByCommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber

public class EarthquakeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Lv only parses within 3 to 10 and depth must be at least 5, while time has no bound
		// here. Because executes sits only on the depth node, all four arguments are required.
		event.getDispatcher().register(Commands.m_82127_("earthquake").requires(s -> s.m_6761_(2))

				.then(Commands.m_82129_("center", BlockPosArgument.m_118239_())

						.then(Commands.m_82129_("Lv", DoubleArgumentType.doubleArg(3, 10))

								.then(Commands.m_82129_("time", DoubleArgumentType.doubleArg())

										.then(Commands.m_82129_("depth", DoubleArgumentType.doubleArg(5)).executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();

											Entity entity = arguments.getSource().m_81373_();

											// Console and command blocks have no entity, so a fake player stands in
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);

											StartByCommandProcedure.execute(world, arguments, entity);
											return 0;
										}))))));
	}

}
