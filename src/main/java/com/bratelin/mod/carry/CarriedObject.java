package com.bratelin.mod.carry;

import net.minecraft.class_1299;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9129;

import org.jetbrains.annotations.Nullable;

/**
 * Interface sealed para objetos carregáveis (blocos ou mobs).
 * Inclui métodos para serialização/deserialização para pacotes de rede.
 */
public sealed interface CarriedObject permits CarriedObject.CarriedBlock, CarriedObject.CarriedEntity {
    /**
     * A block state plus an optional block-entity tag. A null tag is sent as a false flag and read
     * back as null.
     */
    record CarriedBlock(class_2680 blockState, @Nullable class_2487 blockEntityTag) implements CarriedObject {
        @Override
        public CarriedObjectType getType() {
            return CarriedObjectType.BLOCK;
        }
    }

    record CarriedEntity(class_1299<?> entityType, class_2487 entityTag) implements CarriedObject {
        @Override
        public CarriedObjectType getType() {
            return CarriedObjectType.ENTITY;
        }
    }

    enum CarriedObjectType {
        BLOCK,
        ENTITY
    }

    CarriedObjectType getType();

    // Método para serializar o objeto para um class_9129 para envio em pacotes
    default void writeToPacket(class_9129 buf) {
        // Wire layout, which readFromPacket must read in the same order: type first. For a block,
        // the raw state id, a presence flag, then the tag only when present. For an entity, the
        // registry id of its type, then its tag.
        buf.method_10817(getType());
        if (this instanceof CarriedBlock carriedBlock) {

            // Serializar blockState
            buf.method_10804(class_2248.method_9507(carriedBlock.blockState()));

            // Serializar blockEntityTag
            buf.method_52964(carriedBlock.blockEntityTag() != null); // Indica se ha tag
            if (carriedBlock.blockEntityTag() != null) {
                buf.method_10794(carriedBlock.blockEntityTag()); // Usando writeNbt()
            }
        } else if (this instanceof CarriedEntity carriedEntity) {

            // Serializar o identificador do tipo de entidade
            buf.method_10812(class_7923.field_41177.method_10221(carriedEntity.entityType()));

            // Serializar entityTag
            buf.method_10794(carriedEntity.entityTag()); // Usando writeNbt()
        }
    }

    /**
     * Reverses writeToPacket. A type other than BLOCK or ENTITY throws IllegalStateException
     * instead of returning null.
     */
    static CarriedObject readFromPacket(class_9129 buf) {
        CarriedObjectType type = buf.method_10818(CarriedObjectType.class);
        if (type == CarriedObjectType.BLOCK) {
            int rawStateId = buf.method_10816();
            class_2680 blockState = class_2248.method_9531(rawStateId);
            boolean hasTag = buf.readBoolean();
            class_2487 blockEntityTag = hasTag ? buf.method_10798() : null; // Usando readNbt()
            return new CarriedBlock(blockState, blockEntityTag);
        } else if (type == CarriedObjectType.ENTITY) {
            // Ler o identificador do tipo de entidade
            class_2960 entityTypeId = buf.method_10810();
            // Converte o identificador de volta para o tipo de entidade.
            class_1299<?> entityType = class_7923.field_41177.method_63535(entityTypeId);

            // The entity tag has no presence flag, so writeToPacket must always write one.
            class_2487 entityTag = buf.method_10798(); // Usando readNbt()
            return new CarriedEntity(entityType, entityTag);
        }
        throw new IllegalStateException("Unknown carried object type: " + type);
    }
}
