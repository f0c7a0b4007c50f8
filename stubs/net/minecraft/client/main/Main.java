// Stand-in for Minecraft's client main class with Fabric Loader: loads the mod's entrypoints from fabric.mod.json, sets up
// one singleplayer game (a server world and player, the client and its player) and plays the actions typed on standard input.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;

public class Main {
	private static final String USAGE = "usage: spawn <type> <x> <y> <z> [name] | shift on|off | attack <id> | use <x> <y> <z> <side> | hud";
	public static class_3218 serverWorld;
	public static class_3222 serverPlayer;
	public static class_1657 clientPlayer;
	public static class_1937 clientWorld;

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) act(line);
	}

	/** Loads the mod and sets up the game, once a JVM. */
	public static synchronized void start() throws Exception {
		if (serverWorld != null) return;
		JsonObject entrypoints;
		try (var json = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// Treats each entry as a plain class name with a no-argument constructor, whereas Fabric
		// Loader also accepts object entries that name a language adapter, and references to
		// fields or methods.
		for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name.getAsString())).onInitialize();
		for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name.getAsString())).onInitializeClient();

		serverWorld = new class_3218(63);
		serverPlayer = new class_3222(new MinecraftServer(), serverWorld, "Player");
		serverPlayer.method_5808(0.5, 64, 3.5, 180, 20);
		clientPlayer = new class_1657("Player");
		clientPlayer.method_5808(0.5, 64, 3.5, 180, 20);
		clientWorld = new class_1937(true);
		class_310.method_1551().field_1724 = clientPlayer;
		ClientPlayNetworking.serverPlayer = serverPlayer;
	}

	private static Object create(String className) throws Exception {
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}

	/** Plays one typed action and prints its result. */
	public static void act(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
				case "spawn" -> {
					class_1299<?> type = Optional.ofNullable(class_7923.field_41177.method_63535(class_2960.method_60654(words[1]))).orElseThrow();
					class_1297 entity = type.method_5883(serverWorld, class_3730.field_16462);
					if (words.length > 5) entity.method_5665(class_2561.method_43470(line.trim().split("\\s+", 6)[5]));
					entity.method_5808(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0);
					serverWorld.method_8649(entity);
					System.out.println("spawned " + entity.method_5628());
				}
				case "shift" -> class_3675.setKeyHeld(class_310.method_1551().method_22683().method_4490(), 340, switch (words[1]) {
					case "on" -> true;
					case "off" -> false;
					default -> throw new NoSuchElementException();
				});
				case "attack" -> {
					class_1297 entity = Optional.ofNullable(serverWorld.method_8469(Integer.parseInt(words[1]))).orElseThrow();
					System.out.println("attack: " + AttackEntityCallback.EVENT.invoker().interact(clientPlayer, clientWorld, class_1268.field_5808, entity, null));
				}
				case "use" -> {
					class_2338 pos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
					class_2350 side = Arrays.stream(class_2350.values()).filter(d -> d.method_15434().equals(words[4])).findFirst().orElseThrow();
					System.out.println("use: " + UseBlockCallback.EVENT.invoker().interact(clientPlayer, clientWorld, class_1268.field_5808, new class_3965(pos, side)));
				}
				case "hud" -> {
					System.out.println("hud frame, 320x240:");
					HudRenderCallback.EVENT.invoker().onHudRender(new class_332(320, 240), new class_9779());
				}
				default -> throw new NoSuchElementException();
			}
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException | NoSuchElementException e) {
			System.out.println(USAGE);
		}
	}
}
