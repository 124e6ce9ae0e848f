// Stand-in for Forge's mod loading: finds the mods on the classpath, constructs them and fires their registration and client events in Forge's order.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Unlike FML, it finds mods through classpath mods.toml files and also logs what they registered.
 */
public class ModLoader {
	/** Blocks first, then items, then the other registries by id, as Forge fires them. */
	private static final List<ForgeRegistry<?>> REGISTRY_ORDER = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
			ForgeRegistries.CREATIVE_MODE_TABS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.SOUND_EVENTS);
	/**
	 * A regex, not a TOML parser: any modId = "..." text in the file counts, comments included.
	 */
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<Path> ROOTS = new ArrayList<>();
	private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
	private static final Map<ResourceKey<CreativeModeTab>, List<Item>> TAB_CONTENTS = new LinkedHashMap<>();

	/** The classpath roots that hold a META-INF/mods.toml. */
	public static List<Path> modRoots() {
		return Collections.unmodifiableList(ROOTS);
	}

	public static Map<ResourceKey<CreativeModeTab>, List<Item>> tabContents() {
		return TAB_CONTENTS;
	}

	public static void loadMods() {
		try {
			for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml")))
				loadRoot(url.getProtocol().equals("jar") ? FileSystems.newFileSystem(Path.of(url.getPath().substring(5, url.getPath().indexOf('!')))).getPath("/")
						: Path.of(url.toURI()).getParent().getParent());
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot load the mods", e);
		}
		for (ForgeRegistry<?> registry : REGISTRY_ORDER)
			MOD_BUSES.values().forEach(bus -> bus.post(new RegisterEvent(registry)));
		// Posted on every run; Forge posts this event on the physical client only.
		MOD_BUSES.values().forEach(bus -> bus.post(new RegisterParticleProvidersEvent(Minecraft.m_91087_().particleEngine)));
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
			MOD_BUSES.values().forEach(bus -> bus.post(event));
			TAB_CONTENTS.put(tab, event.getEntries());
		}
		printRegistration();
	}

	/** Constructs each mod the root's mods.toml names, then registers its event subscribers on the bus each names. */
	private static void loadRoot(Path root) throws IOException, ReflectiveOperationException {
		ROOTS.add(root);
		Matcher ids = MOD_ID.matcher(Files.readString(root.resolve("META-INF/mods.toml")));
		List<String> modIds = new ArrayList<>();
		while (ids.find())
			modIds.add(ids.group(1));
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(".class", "").replace('/', '.').replace('\\', '.');
				classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
			}
		}
		for (Class<?> modClass : classes) {
			Mod mod = modClass.getAnnotation(Mod.class);
			if (mod == null || !modIds.contains(mod.value()))
				continue;
			IEventBus bus = new EventBus();
			MOD_BUSES.put(mod.value(), bus);
			FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(bus));
			modClass.getConstructor().newInstance();
			for (Class<?> subscriber : classes) {
				Mod.EventBusSubscriber subscription = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
				// The annotation's Dist list is ignored here; Forge skips subscribers whose dists
				// exclude the running side.
				if (subscription != null && (subscription.modid().isEmpty() || subscription.modid().equals(mod.value())))
					subscription.bus().bus().register(Class.forName(subscriber.getName(), true, ModLoader.class.getClassLoader()));
			}
		}
	}

	/**
	 * Extra to Forge: lists the ids whose namespace is a loaded mod id, plus all game rules,
	 * non-empty tabs and particle providers.
	 */
	private static void printRegistration() {
		for (ForgeRegistry<?> registry : REGISTRY_ORDER) {
			List<ResourceLocation> ids = registry.keySet().stream().filter(id -> MOD_BUSES.containsKey(id.getNamespace())).toList();
			Main.log("[registered] " + registry.key().location() + " " + ids.size() + ": " + ids.stream().map(Object::toString).collect(Collectors.joining(" ")));
		}
		Main.log("[registered] game rules " + GameRules.keys().size() + ": " + GameRules.keys().stream().map(GameRules.Key::getId).collect(Collectors.joining(" ")));
		TAB_CONTENTS.forEach((tab, items) -> {
			if (!items.isEmpty())
				Main.log("[registered] tab " + tab.location() + " " + items.size() + ": " + items.stream().map(i -> String.valueOf(ForgeRegistries.ITEMS.getKey(i))).collect(Collectors.joining(" ")));
		});
		Main.log("[registered] particle providers " + Minecraft.m_91087_().particleEngine.getProviders().size() + ": "
				+ Minecraft.m_91087_().particleEngine.getProviders().keySet().stream().map(t -> String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(t))).collect(Collectors.joining(" ")));
	}
}
