/*
 * Sets the mod up when it is constructed and runs delayed work on the server. The constructor
 * hooks the instance to the Forge bus so its tick listener gets server ticks, hooks each init
 * class's register to the mod bus, and adds the one network message. Message ids follow the order
 * of addNetworkMessage calls, so calling them in another order renumbers the messages.
 * queueServerWork and the END-phase server tick share one work queue: every tick counts each entry
 * down by one and runs the entries that reach zero.
 */
package net.mcreator.thetremblingearth;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.thetremblingearth.init.TheTremblingEarthModBlockEntities;
import net.mcreator.thetremblingearth.init.TheTremblingEarthModBlocks;
import net.mcreator.thetremblingearth.init.TheTremblingEarthModItems;
import net.mcreator.thetremblingearth.init.TheTremblingEarthModMobEffects;
import net.mcreator.thetremblingearth.init.TheTremblingEarthModParticleTypes;
import net.mcreator.thetremblingearth.init.TheTremblingEarthModSounds;
import net.mcreator.thetremblingearth.init.TheTremblingEarthModTabs;
import net.mcreator.thetremblingearth.network.TheTremblingEarthModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's start: Forge constructs it once, and it hooks every register of the init classes to the
 * mod bus, the map variables' message to the network channel, and itself to the Forge bus.
 */
@Mod("the_trembling_earth")
public class TheTremblingEarthMod {
	public static final String MODID = "the_trembling_earth";

	public TheTremblingEarthMod() {
		// Registers this instance, so its non-static tick method becomes a listener; registering
		// the class would pick up only static methods.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each register hands its entries over only when that registry's RegisterEvent reaches
		// this bus, so the order of these calls does not set the order of registration.
		TheTremblingEarthModSounds.REGISTRY.register(bus);
		TheTremblingEarthModBlocks.REGISTRY.register(bus);
		TheTremblingEarthModBlockEntities.REGISTRY.register(bus);
		TheTremblingEarthModItems.REGISTRY.register(bus);
		TheTremblingEarthModTabs.REGISTRY.register(bus);
		TheTremblingEarthModMobEffects.REGISTRY.register(bus);
		TheTremblingEarthModParticleTypes.REGISTRY.register(bus);
		// Gets id 0, being the first and only message added here.
		addNetworkMessage(TheTremblingEarthModVariables.SavedDataSyncMessage.class, TheTremblingEarthModVariables.SavedDataSyncMessage::buffer,
				TheTremblingEarthModVariables.SavedDataSyncMessage::new, TheTremblingEarthModVariables.SavedDataSyncMessage::handler);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Carries the map variables from the server to the clients.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next message id; each addNetworkMessage call uses it and then increments it.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with the ticks it still has to wait.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action at the end of the server tick once that many ticks have passed.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// Example: with tick 3, the action runs at the end of the third server tick after this
		// call.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts down, so each server tick lowers every entry by exactly one.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// Counts down in place: the entry object in the queue is changed, not replaced.
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the countdown loop, so work they queue is first counted down
			// on the next tick.
			actions.forEach(e -> e.getKey().run());
			// Drops the entries that just ran; the rest stay queued for later ticks.
			workQueue.removeAll(actions);
		}
	}
}
