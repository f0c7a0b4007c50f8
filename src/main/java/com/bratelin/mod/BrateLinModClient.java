package com.bratelin.mod;

import com.bratelin.mod.client.network.ModPacketsS2CClient;
import com.bratelin.mod.client.render.CarryRenderer;
import com.bratelin.mod.event.InputHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Classe de inicialização do Mod (lado do cliente).
 * Implementa ClientModInitializer, que e especifica para o lado do cliente.
 */
@Environment(EnvType.CLIENT)
public class BrateLinModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        BrateLinMod.LOGGER.info("BrateLin Mod Client - Initializing...");

        // Runs only on the client, after the common initializer. It hooks input, the HUD text and
        // the server-to-client receivers.
        InputHandler.register();
        CarryRenderer.register();
        ModPacketsS2CClient.registerClientReceivers();

        BrateLinMod.LOGGER.info("BrateLin Mod Client - Initialized!");
    }
}
