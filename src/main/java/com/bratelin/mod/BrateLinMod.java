package com.bratelin.mod;

import com.bratelin.mod.network.ModPacketsC2S;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Classe principal do Mod (lado comum).
 * Implementa ModInitializer, que permite que o mod seja executado tanto no cliente quanto no servidor.
 * Ideal para registrar pacotes de rede, tipos de entidade, itens, blocos, etc.
 */
public class BrateLinMod implements ModInitializer {
    // Identificador unico do mod.
    public static final String MOD_ID = "bratelin";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("BrateLin Mod - Common Initializer");

        // The common initializer runs on both client and server, so the client-to-server payloads
        // are registered on each side before any packet is sent.
        ModPacketsC2S.register();
    }
}
