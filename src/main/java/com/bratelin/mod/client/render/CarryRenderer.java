/*
 * Draws a one-line HUD label each frame while InputHandler.currentlyCarriedObject is non-null.
 * Entities show the name from their type's method_5897, and any other carried object shows a fixed
 * fallback label.
 */
package com.bratelin.mod.client.render;

import com.bratelin.mod.BrateLinMod;
import com.bratelin.mod.carry.CarriedObject;
import com.bratelin.mod.event.InputHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class CarryRenderer {

    public static void register() {
        HudRenderCallback.EVENT.register(CarryRenderer::onHudRender);
        BrateLinMod.LOGGER.info("CarryRenderer registered. First-person rendering disabled, text HUD re-enabled.");
    }

    private static void onHudRender(class_332 drawContext, class_9779 renderTickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        if (InputHandler.currentlyCarriedObject == null) return;

        CarriedObject carried = InputHandler.currentlyCarriedObject;
        String carriedText = "Carregando: ";
        if (carried instanceof CarriedObject.CarriedEntity ce) {
            carriedText += ce.entityType().method_5897().getString();
        } else {
            carriedText += "Objeto Desconhecido";
        }

        int screenWidth = drawContext.method_51421();
        int screenHeight = drawContext.method_51443();

        // Right-aligned with a 5-pixel margin: on a 320-wide screen with a 60-pixel label, x is
        // 320 - 60 - 5 = 255, and y sits 15 pixels above the bottom edge.
        drawContext.method_25303(client.field_1772, carriedText, screenWidth - client.field_1772.method_1727(carriedText) - 5, screenHeight - 15, 0xFFFFFF);
    }

    public static void renderCarriedObjectInFront(class_4587 matrices, float tickDelta, class_4597 vertexConsumers) {}
}
