/*
 * Implements the server side of carrying mobs: a pickup turns a live entity into a stored tag and
 * removes the entity, and a placement recreates an entity from that tag next to a clicked block.
 * Each player's carry state lives in CarryDataStorage. Pickup requires that state to be empty and
 * placement requires it to be filled, so a player holds at most one object. Each completed action
 * updates the client through ModPacketsS2C and also sends a status message and plays a sound.
 * getSpawnEggForEntityType is a separate lookup from entity type to item stack.
 */
package com.bratelin.mod.server;

import com.bratelin.mod.BrateLinMod;
import com.bratelin.mod.carry.CarriedObject;
import com.bratelin.mod.network.ModPacketsS2C;
import com.bratelin.mod.storage.CarryDataStorage;

import java.util.UUID;

import net.minecraft.class_10730;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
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
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3701;
import net.minecraft.class_3730;
import net.minecraft.class_4836;
import net.minecraft.class_6053;
import net.minecraft.class_7689;

public class ServerCarryHandler {

	/**
	 * Fails with a message if the player already carries something. It returns without any message
	 * if the id resolves to nothing, to an entity for which method_5805 is false, or to one whose
	 * method_5858 value against the player is 36.0 or more.
	 */
	public static void tryPickupEntity(class_3222 player, class_3218 world, int entityId) {
		if (CarryDataStorage.isCarrying(player)) {
			player.method_7353(class_2561.method_43470("Você já está carregando algo!"), true);
			return;
		}
		class_1297 entity = world.method_8469(entityId);
		if (entity != null && entity.method_5805() && player.method_5858(entity) < 36.0) {
			// Eligibility is a fixed list of 21 classes checked with instanceof; any entity
			// outside the list gets the refusal message below.
			boolean isAllowedMob = entity instanceof class_10730 || entity instanceof class_1438 ||
					entity instanceof class_1472 || entity instanceof class_1452 ||
					entity instanceof class_1428 || entity instanceof class_1498 ||
					entity instanceof class_1495 || entity instanceof class_1500 ||
					entity instanceof class_1501 || entity instanceof class_1646 ||
					entity instanceof class_1453 || entity instanceof class_1463 ||
					entity instanceof class_1451 || entity instanceof class_3701 ||
					entity instanceof class_1481 || entity instanceof class_1493 ||
					entity instanceof class_6053 || entity instanceof class_1456 ||
					entity instanceof class_1440 || entity instanceof class_4836 ||
					entity instanceof class_7689;

			// Entities of class_1657 and class_1542 are excluded explicitly, even if they also
			// match the list.
			if (isAllowedMob && !(entity instanceof class_1657) && !(entity instanceof class_1542)) {
				class_2487 entityNbt = new class_2487();
				// method_5647 fills the new tag from the entity's state; this has to happen before
				// method_31472 is called on the entity below.
				entity.method_5647(entityNbt);

				// These six keys are dropped from the captured tag with method_10551; placement
				// sets position and angles itself and gives the new entity a random UUID.
				entityNbt.method_10551("Pos");
				entityNbt.method_10551("Rotation");
				entityNbt.method_10551("Motion");
				entityNbt.method_10551("UUID");
				entityNbt.method_10551("Dimension");
				entityNbt.method_10551("PortalCooldown");

				// The entity is acted on only after its tag has been taken, and the CarriedEntity
				// keeps just the entity's type and that tag.
				entity.method_31472();
				CarriedObject.CarriedEntity carriedEntity = new CarriedObject.CarriedEntity(entity.method_5864(), entityNbt);
				CarryDataStorage.setCarriedObject(player, carriedEntity);

				// Only the type's identifier is sent as a string, so the client learns what kind
				// of entity is carried but not its tag.
				class_2960 entityTypeId = class_1299.method_5890(entity.method_5864());
				ModPacketsS2C.sendSyncCarriedEntityTypePacket(player, entityTypeId.toString());

				BrateLinMod.LOGGER.info("[SERVER] Player {} picked up entity {} (ID {}). NBT captured.", player.method_5477().getString(), entity.method_5477().getString(), entityId);
				player.method_7353(class_2561.method_43470("Entidade " + entity.method_5477().getString() + " pega!"), true);

				world.method_8396(null, player.method_24515(), class_3417.field_15197, class_3419.field_15248, 0.5F, 1.0F);
			} else {
				player.method_7353(class_2561.method_43470("Você não pode carregar esta entidade!"), true);
			}
		}
	}

	/**
	 * Checks run in this order: the player must be carrying something, the clicked block's centre
	 * must give a method_5649 value under 64.0 (otherwise the method returns silently), and the
	 * block state at placePos must pass method_45474. Only after all three does the carried object
	 * get used.
	 */
	public static void tryPlaceObject(class_3222 player, class_3218 world, class_2338 targetPos, class_2350 side) {
		if (!CarryDataStorage.isCarrying(player)) {
			player.method_7353(class_2561.method_43470("Você não está carregando nada para colocar!"), true);
			return;
		}

		CarriedObject carried = CarryDataStorage.getCarriedObject(player);
		// placePos comes from method_10093 applied to targetPos with side; free space is checked
		// only at placePos, while distance is measured from targetPos.
		class_2338 placePos = targetPos.method_10093(side);
		if (player.method_5649(targetPos.method_10263() + 0.5, targetPos.method_10264() + 0.5, targetPos.method_10260() + 0.5) >= 64.0) return;

		if (!world.method_8320(placePos).method_45474()) {
			player.method_7353(class_2561.method_43470("Não é possível colocar aqui, espaço obstruído!"), true);
			return;
		}

		if (carried instanceof CarriedObject.CarriedEntity carriedEntity) {
			class_1299<?> entityType = carriedEntity.entityType();
			// A new entity of the stored type is created with reason class_3730.field_16462;
			// creation can return null, which is handled in the else branch.
			class_1297 newEntity = entityType.method_5883(world, class_3730.field_16462);

			if (newEntity != null) {
				// The stored tag goes through method_10553 before method_5651 loads it into the
				// new entity.
				class_2487 nbtToLoad = carriedEntity.entityTag().method_10553();
				newEntity.method_5651(nbtToLoad);

				// The UUID is set after the tag is loaded, so the placed entity gets a freshly
				// generated one rather than any taken from the tag.
				newEntity.method_5826(UUID.randomUUID());
				// The entity stands at the horizontal centre of placePos, at its bottom y:
				// placePos (3, 70, -2) gives (3.5, 70, -1.5). Both angle values are taken from the
				// player.
				newEntity.method_5808(placePos.method_10263() + 0.5, placePos.method_10264(), placePos.method_10260() + 0.5, player.method_36454(), player.method_36455());
				world.method_8649(newEntity);

				BrateLinMod.LOGGER.info("[SERVER] Player {} placed entity {} at {}. NBT applied.", player.method_5477().getString(), newEntity.method_5477().getString(), placePos);
				player.method_7353(class_2561.method_43470("Entidade " + newEntity.method_5477().getString() + " colocada!"), true);
				world.method_8396(null, placePos, class_3417.field_14844, class_3419.field_15254, 1.0F, 1.0F);

			} else {
				BrateLinMod.LOGGER.error("[SERVER] Failed to spawn entity of type {} for player {}. EntityType.create returned null.", class_1299.method_5890(entityType), player.method_5477().getString());
				player.method_7353(class_2561.method_43470("Falha ao criar entidade para colocar!"), true);
				// Returning here skips the clearing below, so the player keeps the carried object
				// and can try again.
				return;
			}
		} else {
			// A carried object that is not a CarriedEntity falls through to the clearing below, so
			// it is discarded with only a warning.
			BrateLinMod.LOGGER.warn("[SERVER] Player {} tried to place an unknown object type: {}. Clearing carried object.", player.method_5477().getString(), (carried != null ? carried.getClass().getName() : "null"));
		}

		// The carry state is cleared and the client is told only after a successful spawn or an
		// unrecognised object type.
		CarryDataStorage.setCarriedObject(player, null);
		ModPacketsS2C.sendClearCarriedEntityPacket(player);
	}

	/**
	 * Maps an entity type to an item stack by identity comparison against 21 fixed types. Any
	 * other type, including null, gets the field_8493 stack, which is the same stack returned for
	 * field_6093.
	 */
	public static class_1799 getSpawnEggForEntityType(class_1299<?> entityType) {
		if (entityType == class_1299.field_6085) return new class_1799(class_1802.field_8433);
		if (entityType == class_1299.field_6143) return new class_1799(class_1802.field_8299);
		if (entityType == class_1299.field_6115) return new class_1799(class_1802.field_8607);
		if (entityType == class_1299.field_6093) return new class_1799(class_1802.field_8493);
		if (entityType == class_1299.field_6132) return new class_1799(class_1802.field_8835);
		if (entityType == class_1299.field_6139) return new class_1799(class_1802.field_8117);
		if (entityType == class_1299.field_6067) return new class_1799(class_1802.field_8306);
		if (entityType == class_1299.field_6057) return new class_1799(class_1802.field_8331);
		if (entityType == class_1299.field_6074) return new class_1799(class_1802.field_8633);
		if (entityType == class_1299.field_6077) return new class_1799(class_1802.field_8086);
		if (entityType == class_1299.field_6104) return new class_1799(class_1802.field_8274);
		if (entityType == class_1299.field_6140) return new class_1799(class_1802.field_8227);
		if (entityType == class_1299.field_16281) return new class_1799(class_1802.field_16314);
		if (entityType == class_1299.field_6081) return new class_1799(class_1802.field_8132);
		if (entityType == class_1299.field_6113) return new class_1799(class_1802.field_8435);
		if (entityType == class_1299.field_6055) return new class_1799(class_1802.field_8485);
		if (entityType == class_1299.field_30052) return new class_1799(class_1802.field_30905);
		if (entityType == class_1299.field_6042) return new class_1799(class_1802.field_8346);
		if (entityType == class_1299.field_6146) return new class_1799(class_1802.field_8193);
		if (entityType == class_1299.field_22281) return new class_1799(class_1802.field_22401);
		if (entityType == class_1299.field_40116) return new class_1799(class_1802.field_40239);
		return new class_1799(class_1802.field_8493);
	}
}
