/*
 * Registers two client-to-server payloads and routes each to ServerCarryHandler: a pickup request
 * that carries an entity id, and a place request that carries a block position and a side.
 * register() must run before clients send either payload, because each receiver is keyed by the ID
 * that the playC2S registry pairs with its codec. Each receiver passes its work to the server's
 * task queue, and the carry state changes happen there.
 */
package com.bratelin.mod.network;

import com.bratelin.mod.BrateLinMod;
import com.bratelin.mod.server.ServerCarryHandler;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ModPacketsC2S {

    public static void register() {
        // Each ID is registered here with its codec, so incoming bytes on that channel can be
        // decoded into the record that the receiver below expects.
        PayloadTypeRegistry.playC2S().register(PickupEntityC2SPacket.ID, PickupEntityC2SPacket.CODEC);
        PayloadTypeRegistry.playC2S().register(PlaceObjectC2SPacket.ID, PlaceObjectC2SPacket.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(PickupEntityC2SPacket.ID, (packet, context) -> {
            // The player and the world are read in the receiver callback, then captured by the
            // queued task.
            class_3222 player = context.player();
            class_3218 world = player.method_51469();

            // execute() queues the call on the server, so the handler runs there rather than
            // inside the receiver callback.
            context.server().execute(() -> {
                BrateLinMod.LOGGER.info("[SERVER] Received PickupEntityC2SPacket for entityId: {} from player {}", packet.entityId(), player.method_5477().getString());
                // The entity id is passed on without checks; tryPickupEntity looks it up in the
                // player's world and decides range and eligibility itself.
                ServerCarryHandler.tryPickupEntity(player, world, packet.entityId());
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(PlaceObjectC2SPacket.ID, (packet, context) -> {
            class_3222 player = context.player();
            class_3218 world = player.method_51469();

            context.server().execute(() -> {
                BrateLinMod.LOGGER.info("[SERVER] Received PlaceObjectC2SPacket for targetPos: {}, side: {} from player {}", packet.targetPos(), packet.side(), player.method_5477().getString());
                // As with pickup, targetPos and side come straight from the client, and
                // tryPlaceObject applies its own distance and space checks.
                ServerCarryHandler.tryPlaceObject(player, world, packet.targetPos(), packet.side());
            });
        });

        BrateLinMod.LOGGER.info("Registered C2S packet handlers (mobs only).");
    }

    /**
     * Sent when the client asks to pick up an entity; its only field is the numeric entity id,
     * which is resolved in the sender's world on the server.
     */
    public record PickupEntityC2SPacket(int entityId) implements class_8710 {
        public static final class_8710.class_9154<PickupEntityC2SPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("bratelin", "pickup_entity_c2s"));
        /**
         * The id is written with method_53002 and read back with readInt, so the wire form is a
         * single 4-byte int.
         */
        public static final class_9139<class_9129, PickupEntityC2SPacket> CODEC = class_9139.method_56437(
                (buf, packet) -> buf.method_53002(packet.entityId()),
                buf -> new PickupEntityC2SPacket(buf.readInt())
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Payload for placing the carried object; targetPos is the clicked block, and side selects the
     * neighbouring block that receives the object.
     */
    public record PlaceObjectC2SPacket(class_2338 targetPos, class_2350 side) implements class_8710 {
        public static final class_8710.class_9154<PlaceObjectC2SPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("bratelin", "place_object_c2s"));
        public static final class_9139<class_9129, PlaceObjectC2SPacket> CODEC = class_9139.method_56437(
                (buf, packet) -> {
                    // The position is written before the side, and the decoder reads them back in
                    // the same order; swapping either half would misread the stream.
                    buf.method_10807(packet.targetPos());
                    buf.method_10817(packet.side());
                },
                buf -> new PlaceObjectC2SPacket(buf.method_10811(), buf.method_10818(class_2350.class))
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
}
