package com.bratelin.mod.storage;

import com.bratelin.mod.carry.CarriedObject;
import com.bratelin.mod.network.ModPacketsS2C;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

/**
 * Objeto carregado por cada jogador, pela UUID do jogador, em memória enquanto o servidor roda.
 * Cada mudança é enviada ao cliente do jogador, que só a conhece por esse pacote.
 */
public class CarryDataStorage {
    private static final Map<UUID, CarriedObject> CARRIED = new HashMap<>();

    public static boolean isCarrying(class_3222 player) {
        return CARRIED.containsKey(player.method_5667());
    }

    @Nullable
    public static CarriedObject getCarriedObject(class_3222 player) {
        return CARRIED.get(player.method_5667());
    }

    public static void setCarriedObject(class_3222 player, @Nullable CarriedObject carriedObject) {
        if (carriedObject == null) {
            CARRIED.remove(player.method_5667());
        } else {
            CARRIED.put(player.method_5667(), carriedObject);
        }
        ModPacketsS2C.sendUpdateCarriedObjectPacket(player, carriedObject);
    }
}
