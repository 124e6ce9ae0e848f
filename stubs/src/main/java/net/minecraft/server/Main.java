// Stand-in for Minecraft's dedicated server main class: starts the game with the mods on the classpath and reads console lines.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

public class Main {
	private static PrintStream out = System.out;
	private static boolean loaded;

	/**
	 * Unlike Minecraft's server main, this one reads console lines itself until input ends.
	 */
	public static void main(String[] args) throws IOException {
		MinecraftServer server = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			log("> " + line);
			try {
				handle(server, line);
			} catch (RuntimeException e) {
				log("[error] " + e);
			}
		}
	}

	/** Loads the game and the mods once (the client side too), then starts a new server. */
	public static synchronized MinecraftServer start() {
		if (!loaded) {
			Bootstrap.bootStrap();
			Minecraft.init();
			ModLoader.loadMods();
			loaded = true;
		}
		return new MinecraftServer();
	}

	/** One console line: tick, join, as, save-all, or a command from the console. */
	public static void handle(MinecraftServer server, String line) {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
		case "" -> {
		}
		case "tick" -> {
			for (int i = Integer.parseInt(words[1]); i > 0; i--) {
				server.tick();
				Minecraft.m_91087_().tick();
			}
		}
		case "join" -> server.join(words[1], words[2].equals("the_nether") ? Level.NETHER : Level.f_46428_, Double.parseDouble(words[3]), Double.parseDouble(words[4]),
				Double.parseDouble(words[5]), words.length > 6 && words[6].equals("op"));
		case "as" -> {
			ServerPlayer player = server.getPlayerByName(words[1]);
			if (player == null)
				log("[error] No player named " + words[1]);
			else
				server.m_129892_().m_230957_(player.createCommandSourceStack(), line.trim().split(" +", 3)[2]);
		}
		case "save-all" -> server.saveAll();
		default -> server.m_129892_().m_230957_(server.createCommandSourceStack(), line.trim());
		}
	}

	public static void log(String line) {
		out.println(line);
	}

	/** Where the printed lines go (standard output unless a test says otherwise). */
	public static void setOutput(PrintStream stream) {
		out = stream;
	}

	/** A number as the printed lines show it: whole numbers without decimals, others to two places. */
	public static String fmt(double value) {
		return value == Math.rint(value) && Math.abs(value) < 1e15 ? Long.toString((long) value) : String.format(Locale.ROOT, "%.2f", value);
	}
}
