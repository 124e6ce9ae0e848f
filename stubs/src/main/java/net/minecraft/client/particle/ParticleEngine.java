// Stand-in for Minecraft's ParticleEngine: the providers mods register, the sprite sets read from assets, and the live particles.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	private final ClientLevel level;
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();
	private final List<Particle> particles = new ArrayList<>();

	public ParticleEngine(ClientLevel level) {
		this.level = level;
	}

	/** How a mod makes a particle type's provider from the type's sprite set. */
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/** Registers the provider of a type whose textures its assets/<ns>/particles/<id>.json lists. */
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		// Sprites are read at once from the classpath here; Minecraft gives the provider a sprite
		// set that is filled later, when resources load.
		providers.put(type, registration.create(readSprites(ForgeRegistries.PARTICLE_TYPES.getKey(type))));
	}

	public Map<ParticleType<?>, ParticleProvider<?>> getProviders() {
		return providers;
	}

	private static SpriteSet readSprites(ResourceLocation id) {
		String path = "assets/" + id.getNamespace() + "/particles/" + id.m_135815_() + ".json";
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing texture list for particle " + id);
			for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
				ResourceLocation name = new ResourceLocation(texture.getAsString());
				if (ParticleEngine.class.getClassLoader().getResource("assets/" + name.getNamespace() + "/textures/particle/" + name.m_135815_() + ".png") == null)
					Main.log("[error] Missing particle texture " + name);
				sprites.add(new TextureAtlasSprite(name));
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
		return new SpriteSet() {
			@Override
			public TextureAtlasSprite get(int age, int lifetime) {
				// A lifetime of 0 or less counts as 1 here; Minecraft's sprite set divides by the
				// lifetime as given.
				return sprites.get(age * (sprites.size() - 1) / Math.max(1, lifetime));
			}

			@Override
			public TextureAtlasSprite get(RandomSource random) {
				return sprites.get(random.nextInt(sprites.size()));
			}
		};
	}

	/** A particle the server sent: made by its type's provider, if one is registered, and printed with its size. */
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> void createParticle(T options, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xd, yd, zd);
		if (particle == null)
			return;
		// The particle goes live at once here, while Minecraft queues it until its next tick.
		particles.add(particle);
		String size = particle instanceof SingleQuadParticle quad ? String.format(Locale.ROOT, "%.3f", quad.m_5902_(1)) : "-";
		Main.log("[client particle] " + ForgeRegistries.PARTICLE_TYPES.getKey(options.getType()) + " size " + size);
	}

	public List<Particle> getParticles() {
		return particles;
	}

	public void tick() {
		particles.forEach(Particle::m_5989_);
		particles.removeIf(p -> !p.isAlive());
	}
}
