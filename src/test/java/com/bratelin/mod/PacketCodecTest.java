/*
 * Sends each mod payload through its own codec and checks that the decoded value equals the
 * original, so the test depends on the payloads' equals. It covers a carried block with and
 * without a tag, a carried entity with a sheep's saved data, a null carried object, an entity type
 * id string, the empty clear payload and both payloads sent from client to server.
 */
package com.bratelin.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bratelin.mod.carry.CarriedObject;
import com.bratelin.mod.network.ModPacketsC2S;
import com.bratelin.mod.network.ModPacketsS2C;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.junit.jupiter.api.Test;

class PacketCodecTest {

	/**
	 * Encodes to a fresh buffer and decodes from that same buffer, so a field written in one order
	 * and read in another, or a field left out, shows up as inequality.
	 */
	private static <V> void assertCarried(class_9139<class_9129, V> codec, V value) {
		class_9129 buf = new class_9129();
		codec.encode(buf, value);
		assertEquals(value, codec.decode(buf));
	}

	@Test
	void payloadsCarryTheirValuesThroughTheBytes() {
		// The sheep's saved tag, which includes CustomName, gives the codecs a non-empty compound
		// to carry in the block and entity cases.
		class_1297 sheep = class_1299.field_6115.method_5883(null, null);
		sheep.method_5665(class_2561.method_43470("Dolly"));
		class_2487 tag = sheep.method_5647(new class_2487());

		assertCarried(ModPacketsS2C.UpdateCarriedObjectS2CPacket.CODEC, new ModPacketsS2C.UpdateCarriedObjectS2CPacket(new CarriedObject.CarriedBlock(class_2248.STONE, tag)));
		assertCarried(ModPacketsS2C.UpdateCarriedObjectS2CPacket.CODEC, new ModPacketsS2C.UpdateCarriedObjectS2CPacket(new CarriedObject.CarriedBlock(class_2248.STONE, null)));
		assertCarried(ModPacketsS2C.UpdateCarriedObjectS2CPacket.CODEC, new ModPacketsS2C.UpdateCarriedObjectS2CPacket(new CarriedObject.CarriedEntity(class_1299.field_6115, tag)));
		assertCarried(ModPacketsS2C.UpdateCarriedObjectS2CPacket.CODEC, new ModPacketsS2C.UpdateCarriedObjectS2CPacket(null));
		assertCarried(ModPacketsS2C.SyncCarriedEntityTypeS2CPacket.CODEC, new ModPacketsS2C.SyncCarriedEntityTypeS2CPacket("minecraft:polar_bear"));
		assertCarried(ModPacketsS2C.ClearCarriedEntityS2CPacket.CODEC, new ModPacketsS2C.ClearCarriedEntityS2CPacket());
		assertCarried(ModPacketsC2S.PickupEntityC2SPacket.CODEC, new ModPacketsC2S.PickupEntityC2SPacket(300));
		assertCarried(ModPacketsC2S.PlaceObjectC2SPacket.CODEC, new ModPacketsC2S.PlaceObjectC2SPacket(new class_2338(-4, 63, 1025), class_2350.field_11034));
	}
}
