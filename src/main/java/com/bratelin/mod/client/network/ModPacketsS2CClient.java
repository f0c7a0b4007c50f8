/*
 * Registers the client handlers for the three server-to-client payloads, each submitting its work
 * through context.client().execute. The update payload replaces
 * InputHandler.currentlyCarriedObject. The sync payload saves a copy of the method_6047 stack,
 * puts a spawn egg for the named type into the field_5808 hand and raises isVisuallyCarryingMob.
 * The clear payload restores the saved stack, but only after a sync has raised the flag, so sync
 * must come first.
 */
package com.bratelin.mod.client.network;

import com.bratelin.mod.BrateLinMod;
import com.bratelin.mod.event.InputHandler;
import com.bratelin.mod.network.ModPacketsS2C;
import com.bratelin.mod.server.ServerCarryHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class ModPacketsS2CClient {
    /**
     * Stack put back by the clear handler; it starts as class_1799.field_8037 and is replaced by a
     * fresh method_7972 copy at each sync.
     */
    private static class_1799 originalItemStack = class_1799.field_8037;
    /**
     * Read by InputHandler.isPlayerReadyToInteract, which lets shift-clicks through while the egg
     * fills the hand.
     */
    public static boolean isVisuallyCarryingMob = false;
    public static String carriedEntityTypeId = "";

    public static void registerClientReceivers() {

        ClientPlayNetworking.registerGlobalReceiver(ModPacketsS2C.UpdateCarriedObjectS2CPacket.ID, (packet, context) -> {
            context.client().execute(() -> {
                BrateLinMod.LOGGER.info("[CLIENT] Received S2C update for carried object: {}", packet.carriedObject() != null ? packet.carriedObject().getType().toString() : "null");
                InputHandler.currentlyCarriedObject = packet.carriedObject();
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(ModPacketsS2C.SyncCarriedEntityTypeS2CPacket.ID, (packet, context) -> {
            final String entityTypeId = packet.entityTypeId();

            context.client().execute(() -> {
                class_310 mc = class_310.method_1551();
                if (mc.field_1724 != null) {
                    // Taken before the egg is placed, so the clear handler can restore what was
                    // held.
                    originalItemStack = mc.field_1724.method_6047().method_7972();

                    class_1299<?> entityType = class_7923.field_41177.method_63535(class_2960.method_60654(entityTypeId));

                    class_1799 spawnEgg = ServerCarryHandler.getSpawnEggForEntityType(entityType);

                    mc.field_1724.method_6122(class_1268.field_5808, spawnEgg);
                    isVisuallyCarryingMob = true;
                    carriedEntityTypeId = entityTypeId;
                    BrateLinMod.LOGGER.info("[CLIENT] Showing spawn egg for entity type: {}", entityTypeId);
                }
            });
        });
        ClientPlayNetworking.registerGlobalReceiver(ModPacketsS2C.ClearCarriedEntityS2CPacket.ID, (packet, context) -> {
            context.client().execute(() -> {
                class_310 mc = class_310.method_1551();
                // Without the flag check, a clear that arrives with no earlier sync would
                // overwrite the hand with whatever originalItemStack holds.
                if (mc.field_1724 != null && isVisuallyCarryingMob) {


                    mc.field_1724.method_6122(class_1268.field_5808, originalItemStack);
                    isVisuallyCarryingMob = false;
                    carriedEntityTypeId = "";
                    BrateLinMod.LOGGER.info("[CLIENT] Cleared carried entity visual representation");
                }
            });
        });

        BrateLinMod.LOGGER.info("Registered S2C packet receivers on client.");
    }
}
