package com.bratelin.mod;

import com.bratelin.mod.network.ModPacketsC2S;
import com.bratelin.mod.network.ModPacketsS2C;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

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

        // The common initializer runs on both client and server, so the payloads of both directions
        // are registered on each side before any packet is sent.
        ModPacketsC2S.register();
        PayloadTypeRegistry.playS2C().register(ModPacketsS2C.UpdateCarriedObjectS2CPacket.ID, ModPacketsS2C.UpdateCarriedObjectS2CPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(ModPacketsS2C.SyncCarriedEntityTypeS2CPacket.ID, ModPacketsS2C.SyncCarriedEntityTypeS2CPacket.CODEC);
        PayloadTypeRegistry.playS2C().register(ModPacketsS2C.ClearCarriedEntityS2CPacket.ID, ModPacketsS2C.ClearCarriedEntityS2CPacket.CODEC);
    }
}
