// Stand-in for Minecraft's ServerAdvancementManager: the advancements read from the mods' data/<ns>/advancements/*.json.
package net.minecraft.server;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	/** Reads every advancement of the loaded mods; each needs its criteria. */
	public ServerAdvancementManager() {
		for (Path root : ModLoader.modRoots()) {
			Path data = root.resolve("data");
			if (!Files.isDirectory(data))
				continue;
			try (Stream<Path> files = Files.walk(data)) {
				// Reads only files directly inside an advancements folder; Minecraft also reads
				// subfolders and puts them in the id.
				for (Path file : files.filter(p -> p.toString().endsWith(".json") && p.getParent().getFileName().toString().equals("advancements")).toList()) {
					String namespace = data.relativize(file).getName(0).toString();
					String path = file.getFileName().toString().replace(".json", "");
					try (Reader reader = Files.newBufferedReader(file)) {
						JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
						// Keeps only the criterion names; parents, rewards, display and
						// requirements are dropped.
						List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
						ResourceLocation id = new ResourceLocation(namespace, path);
						advancements.put(id, new Advancement(id, criteria));
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read the advancements under " + data, e);
			}
		}
	}

	/** getAdvancement: null when none has that id */
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
