/*
 * Client-side hooks that turn shift-clicks into carry requests. A left click on an allowed mob
 * sends a PickupEntityC2SPacket with the entity's method_5628 id, and a right click on a block
 * while something is carried sends a PlaceObjectC2SPacket with the hit position and face. Nothing
 * here changes the carried state: currentlyCarriedObject is set only when the server answers
 * through ModPacketsS2CClient. Shift is read by polling keys 340 and 344 on the window handle, and
 * the hands must be empty unless the visual-carry flag is set.
 */
package com.bratelin.mod.event;

import com.bratelin.mod.BrateLinMod;
import com.bratelin.mod.carry.CarriedObject;
import com.bratelin.mod.client.network.ModPacketsS2CClient;
import com.bratelin.mod.network.ModPacketsC2S;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_10730;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1428;
import net.minecraft.class_1438;
import net.minecraft.class_1440;
import net.minecraft.class_1451;
import net.minecraft.class_1452;
import net.minecraft.class_1453;
import net.minecraft.class_1456;
import net.minecraft.class_1463;
import net.minecraft.class_1472;
import net.minecraft.class_1481;
import net.minecraft.class_1493;
import net.minecraft.class_1495;
import net.minecraft.class_1498;
import net.minecraft.class_1500;
import net.minecraft.class_1501;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3701;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4836;
import net.minecraft.class_6053;
import net.minecraft.class_7689;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class InputHandler {

    /**
     * Null means nothing is carried; written by the update receiver in ModPacketsS2CClient and
     * read here and by CarryRenderer.
     */
    @Nullable
    public static CarriedObject currentlyCarriedObject = null;

    public static void register() {
        AttackEntityCallback.EVENT.register(InputHandler::onLeftClickEntity);
        UseBlockCallback.EVENT.register(InputHandler::onRightClickBlock);
        BrateLinMod.LOGGER.info("InputHandler registered for client-side events (mobs only).");
    }

    /**
     * True when the visual-carry flag is set, because the sync handler fills the main hand with a
     * spawn egg and the empty-hands test below would then fail. Otherwise both the field_5808 and
     * field_5810 stacks must report method_7960.
     */
    private static boolean isPlayerReadyToInteract(class_1657 player) {

        if (ModPacketsS2CClient.isVisuallyCarryingMob) {
            return true; // player ja esta carregando um mob, permite a interacao.
        }


        return player.method_5998(class_1268.field_5808).method_7960() &&
                player.method_5998(class_1268.field_5810).method_7960();
    }

    private static boolean isHoldingSpawnEgg(class_1657 player) {
        class_1792 mainHandItem = player.method_5998(class_1268.field_5808).method_7909();
        return mainHandItem instanceof class_1826;
    }

    private static class_1269 onRightClickBlock(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult) {
        // Only acts when world.field_9236 is true and for the field_5808 hand; every other call
        // returns field_5811.
        if (!world.field_9236 || hand != class_1268.field_5808) return class_1269.field_5811;

        class_310 client = class_310.method_1551();

        // Teclas Shift esquerda (340) e direita (344)
        boolean isShifting = class_3675.method_15987(client.method_22683().method_4490(), 340) ||
                class_3675.method_15987(client.method_22683().method_4490(), 344);

        // Placing needs shift held and either empty hands or the visual-carry flag.
        if (!isShifting || (!isPlayerReadyToInteract(player) && !ModPacketsS2CClient.isVisuallyCarryingMob)) return class_1269.field_5811;

        // The request is sent but currentlyCarriedObject stays set; it changes only when the
        // server sends a new update payload.
        if (currentlyCarriedObject != null) {
            class_2338 placePos = hitResult.method_17777();
            class_2350 side = hitResult.method_17780();
            BrateLinMod.LOGGER.info("[CLIENT] Requesting to place carried mob at: " + placePos.toString() + " on side " + side.method_15434());
            ClientPlayNetworking.send(new ModPacketsC2S.PlaceObjectC2SPacket(placePos, side));
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    private static class_1269 onLeftClickEntity(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 hitResult) {
        if (!world.field_9236 || hand != class_1268.field_5808) return class_1269.field_5811;

        class_310 client = class_310.method_1551();

        // Teclas Shift esquerda (340) e direita (344)
        boolean isShifting = class_3675.method_15987(client.method_22683().method_4490(), 340) ||
                class_3675.method_15987(client.method_22683().method_4490(), 344);

        // Picking up needs shift and isPlayerReadyToInteract; with the flag set that check passes,
        // so the null test below is what blocks a second pickup.
        if (!isShifting || !isPlayerReadyToInteract(player)) return class_1269.field_5811;

        // Already carrying: a literal text from class_2561.method_43470 goes to
        // player.method_7353, and field_5814 is returned without sending anything.
        if (currentlyCarriedObject != null) {
            player.method_7353(class_2561.method_43470("Você já está carregando algo!"), true);
            return class_1269.field_5814;
        }

        // Allow-list of 21 types checked with instanceof, so subclasses of any listed type pass
        // too; anything else falls through to field_5811.
        boolean isAllowedMob = entity instanceof class_10730 ||
                entity instanceof class_1438 ||
                entity instanceof class_1472 ||
                entity instanceof class_1452 ||
                entity instanceof class_1428 ||
                entity instanceof class_1498 ||
                entity instanceof class_1495 ||
                entity instanceof class_1500 ||
                entity instanceof class_1501 ||
                entity instanceof class_1646 ||
                entity instanceof class_1453 ||
                entity instanceof class_1463 ||
                entity instanceof class_1451 ||
                entity instanceof class_3701 ||
                entity instanceof class_1481 ||
                entity instanceof class_1493 ||
                entity instanceof class_6053 ||
                entity instanceof class_1456 ||
                entity instanceof class_1440 ||
                entity instanceof class_4836 ||
                entity instanceof class_7689;

        // class_1657 is excluded even if it matched a listed type.
        if (isAllowedMob && !(entity instanceof class_1657)) {
            BrateLinMod.LOGGER.info("[CLIENT] Requesting to pick up entity: " + entity.method_5477().getString());
            // Only the integer id from method_5628 is sent; looking up the entity is left to the
            // receiving side.
            ClientPlayNetworking.send(new ModPacketsC2S.PickupEntityC2SPacket(entity.method_5628()));
            return class_1269.field_5814;
        }

        return class_1269.field_5811;
    }
}
