/*
 * Drives the mod end to end through Main: a test sends text commands with play, captures
 * everything printed to standard output while they run, and checks that text along with the carry
 * state on the client and on the server. The tests share one game started once, so each test that
 * picks something up ends with a use and "shift off" that put it down again, leaving nothing
 * carried and Shift released for the next test. spawn reads a new entity's id back from the
 * printed output so that later commands can aim at it.
 */
package com.bratelin.mod;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratelin.mod.carry.CarriedObject;
import com.bratelin.mod.event.InputHandler;
import com.bratelin.mod.network.ModPacketsC2S;
import com.bratelin.mod.server.ServerCarryHandler;
import com.bratelin.mod.storage.CarryDataStorage;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Plays the mod's jobs from the start, as the player does, and reads what the game shows. */
class CarryJobsTest {

	/**
	 * JUnit runs this once for the whole class, so every test plays in the same world with the
	 * same player.
	 */
	@BeforeAll
	static void start() throws Exception {
		Main.start();
	}

	/**
	 * Runs the commands in order inside one capture, so the returned text holds the output of all
	 * of them together.
	 */
	private static String play(String... lines) {
		return capture(() -> {
			for (String line : lines) Main.act(line);
		});
	}

	/**
	 * Swaps System.out for a buffer while the action runs and restores it in finally, so a failed
	 * assertion or an exception inside still leaves the real console in place; the PrintStream
	 * flushes on each println, so the buffer is complete when it is read.
	 */
	private static String capture(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return captured.toString();
	}

	/**
	 * Takes the first "spawned N" in the output of a spawn command and fails the test if there is
	 * none; output "spawned 17" gives 17.
	 */
	private static int spawn(String type) {
		Matcher m = Pattern.compile("spawned (\\d+)").matcher(play("spawn " + type));
		assertTrue(m.find());
		return Integer.parseInt(m.group(1));
	}

	/**
	 * With Shift held, attacking a sheep picks it up: the attack returns FAIL so no normal hit
	 * happens, the server removes the entity, and the client's main hand shows the sheep egg. The
	 * carried tag keeps CustomName but drops the position, rotation, motion, UUID and portal
	 * cooldown keys.
	 */
	@Test
	void pickUpTakesTheMobAndShowsItsEgg() {
		int dolly = spawn("sheep 2 64 0 Dolly");
		String out = play("shift on", "attack " + dolly);

		assertTrue(out.contains("attack: FAIL"), out);
		assertTrue(out.contains("[server] removed entity " + dolly + " minecraft:sheep \"Dolly\""), out);
		assertTrue(out.contains("[server] message to Player: Entidade Dolly pega!"), out);
		assertTrue(out.contains("[server] sound entity.item.pickup at (0, 64, 3)"), out);
		assertTrue(out.contains("[client] main hand: sheep_spawn_egg"), out);
		CarriedObject.CarriedEntity carried = (CarriedObject.CarriedEntity) InputHandler.currentlyCarriedObject;
		assertSame(class_1299.field_6115, carried.entityType());
		assertTrue(carried.entityTag().method_10545("CustomName"));
		for (String key : List.of("Pos", "Rotation", "Motion", "UUID", "PortalCooldown")) assertFalse(carried.entityTag().method_10545(key), key);
		// Puts the sheep down and releases Shift, so the next test starts with nothing carried.
		play("use 0 63 0 up", "shift off");
	}

	/**
	 * The HUD prints a line only while something is carried.
	 */
	@Test
	void hudShowsWhatIsCarried() {
		assertFalse(play("hud").contains("[hud]"));
		play("shift on", "attack " + spawn("sheep 2 64 0"));
		assertTrue(play("hud").contains("[hud] \"Carregando: Sheep\" at (213, 225) colour #FFFFFF"));

		CarriedObject entity = InputHandler.currentlyCarriedObject;
		// Setting the client field directly shows the label for a carried block without a server
		// round trip; the entity is put back so the closing use can place it.
		InputHandler.currentlyCarriedObject = new CarriedObject.CarriedBlock(class_2248.STONE, null);
		assertTrue(play("hud").contains("\"Carregando: Objeto Desconhecido\""));
		InputHandler.currentlyCarriedObject = entity;
		play("use 0 63 0 up", "shift off");
	}

	/**
	 * Using the top face of block (4, 63, -2) places the sheep at the centre of the block above,
	 * (4.5, 64.0, -1.5). It comes back with a new entity id and a different UUID, since the
	 * carried tag holds no UUID.
	 */
	@Test
	void putDownPlacesTheSameMobBesideTheFace() {
		int dolly = spawn("sheep 2 64 0 Dolly");
		UUID before = Main.serverWorld.method_8469(dolly).method_5667();
		play("shift on", "attack " + dolly);
		String out = play("use 4 63 -2 up", "shift off");

		assertTrue(out.contains("use: SUCCESS"), out);
		assertTrue(out.contains("[server] message to Player: Entidade Dolly colocada!"), out);
		assertTrue(out.contains("[server] sound place at (4, 64, -2)"), out);
		assertTrue(out.contains("[client] main hand: empty"), out);
		Matcher added = Pattern.compile("added entity (\\d+)").matcher(out);
		assertTrue(added.find());
		class_1297 placed = Main.serverWorld.method_8469(Integer.parseInt(added.group(1)));
		assertTrue(placed.toString().contains("minecraft:sheep \"Dolly\" at (4.5, 64.0, -1.5) yaw 180.0 pitch 20.0"), placed.toString());
		assertTrue(out.contains("[server] added " + placed), out);
		assertNotEquals(before, placed.method_5667());
		// After placing, both the server storage and the client field are empty, and the HUD line
		// is gone.
		assertFalse(CarryDataStorage.isCarrying(Main.serverPlayer));
		assertNull(InputHandler.currentlyCarriedObject);
		assertFalse(play("hud").contains("[hud]"));
	}

	@Test
	void refusals() {
		int sheep = spawn("sheep 2 64 0");
		int item = spawn("item 1 64 1");

		// On the client: without Shift, with an item in a hand, or on an entity the list leaves out, nothing happens.
		String out = play("shift off", "attack " + sheep, "use 0 63 0 up", "shift on");
		// A stick in the off hand counts as an item held, so the client refuses the pickup; the
		// hand is emptied again before the next case.
		Main.clientPlayer.method_6122(class_1268.field_5810, new class_1799(new class_1792("stick")));
		out += play("attack " + sheep);
		Main.clientPlayer.method_6122(class_1268.field_5810, class_1799.field_8037);
		out += play("attack " + item);
		// use giving PASS and no FAIL anywhere mean the client callbacks let the game go on, and
		// no "[server]" line shows the server did nothing.
		assertTrue(out.contains("use: PASS") && !out.contains("FAIL") && !out.contains("[server]"), out);

		// On the server, as the client would send them; a mob out of reach stays where it is.
		out = capture(() -> ClientPlayNetworking.send(new ModPacketsC2S.PickupEntityC2SPacket(item)));
		assertTrue(out.contains("[server] message to Player: Você não pode carregar esta entidade!") && !out.contains("removed"), out);
		// A sheep at x 40 stands in for one out of reach; only the absence of a removal is
		// checked.
		int far = spawn("sheep 40 64 0");
		assertFalse(capture(() -> ClientPlayNetworking.send(new ModPacketsC2S.PickupEntityC2SPacket(far))).contains("removed"));
		out = capture(() -> ClientPlayNetworking.send(new ModPacketsC2S.PlaceObjectC2SPacket(new class_2338(0, 63, 0), class_2350.field_11036)));
		assertTrue(out.contains("[server] message to Player: Você não está carregando nada para colocar!"), out);

		// While carrying: a second pickup is refused on the client, a place into stone or out of reach on the server.
		play("attack " + sheep);
		// spawn runs before the attack, so the cow already exists when a second pickup is tried
		// while the sheep is still carried.
		out = play("attack " + spawn("cow 3 64 0"));
		assertTrue(out.contains("[client] message to Player: Você já está carregando algo!") && out.contains("attack: FAIL") && !out.contains("[server]"), out);
		out = play("use 0 62 0 down");
		assertTrue(out.contains("[server] message to Player: Não é possível colocar aqui, espaço obstruído!") && !out.contains("added"), out);
		// (0, 63, 40) is the out of reach target; only the absence of an added entity is checked.
		assertFalse(play("use 0 63 40 up").contains("added"));
		// After every refusal the sheep is still carried on both ends, and the closing use then
		// places it.
		assertTrue(CarryDataStorage.isCarrying(Main.serverPlayer) && InputHandler.currentlyCarriedObject != null);
		play("use 0 63 0 up", "shift off");
	}

	/**
	 * Each of the 21 listed types must give a spawn egg item, and HashSet.add returning false
	 * catches two types that share one egg; the type's name is the failure message. The item type,
	 * which is not on the list, falls back to the pig egg.
	 */
	@Test
	void eachNamedTypeGetsItsOwnEggAndOthersThePigs() {
		List<class_1299<?>> types = List.of(class_1299.field_6085, class_1299.field_6143, class_1299.field_6115, class_1299.field_6093,
				class_1299.field_6132, class_1299.field_6139, class_1299.field_6067, class_1299.field_6057, class_1299.field_6074,
				class_1299.field_6077, class_1299.field_6104, class_1299.field_6140, class_1299.field_16281, class_1299.field_6081,
				class_1299.field_6113, class_1299.field_6055, class_1299.field_30052, class_1299.field_6042, class_1299.field_6146,
				class_1299.field_22281, class_1299.field_40116);
		Set<class_1792> eggs = new HashSet<>();
		for (class_1299<?> type : types) {
			class_1792 egg = ServerCarryHandler.getSpawnEggForEntityType(type).method_7909();
			assertTrue(egg instanceof class_1826 && eggs.add(egg), type.method_5897().getString());
		}
		assertSame(class_1802.field_8493, ServerCarryHandler.getSpawnEggForEntityType(class_1299.field_6052).method_7909());
	}
}
