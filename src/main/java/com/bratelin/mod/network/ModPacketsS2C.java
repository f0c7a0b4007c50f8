/*
 * Defines three server-to-client payloads that tell a client what it carries, plus helpers that
 * log and send each one to a single player. UpdateCarriedObjectS2CPacket carries a full
 * CarriedObject or nothing, SyncCarriedEntityTypeS2CPacket carries only an entity type id string,
 * and ClearCarriedEntityS2CPacket has no body. In the shown handler, the sync payload follows a
 * successful pickup and the clear payload follows a placement.
 */
package com.bratelin.mod.network;

import com.bratelin.mod.BrateLinMod;
import com.bratelin.mod.carry.CarriedObject;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.jetbrains.annotations.Nullable;

public class ModPacketsS2C {

    /**
     * carriedObject may be null, meaning nothing is carried; the codec encodes this case with a
     * leading flag instead of writing any object bytes.
     */
    public record UpdateCarriedObjectS2CPacket(@Nullable CarriedObject carriedObject) implements class_8710 {
        public static final class_8710.class_9154<UpdateCarriedObjectS2CPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("bratelin", "update_carried_object_s2c"));
        /**
         * method_56438 takes its encoder as (value, buf), the reverse of the (buf, packet) order
         * used with method_56437 in the other records, so the lambda parameters must follow that
         * order.
         */
        public static final class_9139<class_9129, UpdateCarriedObjectS2CPacket> CODEC = class_9139.method_56438(
                (value, buf) -> {
                    if (value.carriedObject() != null) {
                        // A true flag precedes the object's own bytes, and the decoder reads this
                        // boolean first to know whether CarriedObject.readFromPacket should run.
                        buf.method_52964(true);
                        value.carriedObject().writeToPacket(buf);
                    } else {
                        buf.method_52964(false);
                    }
                },
                buf -> {
                    if (buf.readBoolean()) {
                        return new UpdateCarriedObjectS2CPacket(CarriedObject.readFromPacket(buf));
                    }
                    // A false flag means nothing else was written, so decoding stops after the
                    // boolean and yields a record holding null.
                    return new UpdateCarriedObjectS2CPacket(null);
                }
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    public record SyncCarriedEntityTypeS2CPacket(String entityTypeId) implements class_8710 {
        public static final class_8710.class_9154<SyncCarriedEntityTypeS2CPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("bratelin", "sync_carried_entity_type_s2c"));
        public static final class_9139<class_9129, SyncCarriedEntityTypeS2CPacket> CODEC = class_9139.method_56438(
                (value, buf) -> buf.method_10814(value.entityTypeId()),
                buf -> new SyncCarriedEntityTypeS2CPacket(buf.method_19772())
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    public record ClearCarriedEntityS2CPacket() implements class_8710 {
        public static final class_8710.class_9154<ClearCarriedEntityS2CPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("bratelin", "clear_carried_entity_s2c"));
        /**
         * The encoder writes nothing and the decoder builds a new empty record, so the payload ID
         * alone carries the meaning.
         */
        public static final class_9139<class_9129, ClearCarriedEntityS2CPacket> CODEC = class_9139.method_56437(
                (buf, packet) -> {},
                buf -> new ClearCarriedEntityS2CPacket()
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    public static void sendUpdateCarriedObjectPacket(class_3222 player, @Nullable CarriedObject carriedObject) {
        // The log shows the object's getType() or the text "null"; a null argument is logged and
        // sent as an empty update rather than rejected.
        BrateLinMod.LOGGER.info("[SERVER] Sending S2C update for carried object to {}: {}", player.method_5477().getString(), carriedObject != null ? carriedObject.getType().toString() : "null");
        ServerPlayNetworking.send(player, new UpdateCarriedObjectS2CPacket(carriedObject));
    }

    /**
     * entityTypeId is sent as given, with no check that it names a known type.
     */
    public static void sendSyncCarriedEntityTypePacket(class_3222 player, String entityTypeId) {
        BrateLinMod.LOGGER.info("[SERVER] Sending S2C sync for carried entity type to {}: {}", player.method_5477().getString(), entityTypeId);
        ServerPlayNetworking.send(player, new SyncCarriedEntityTypeS2CPacket(entityTypeId));
    }

    public static void sendClearCarriedEntityPacket(class_3222 player) {
        BrateLinMod.LOGGER.info("[SERVER] Sending S2C clear carried entity to {}", player.method_5477().getString());
        ServerPlayNetworking.send(player, new ClearCarriedEntityS2CPacket());
    }
}
