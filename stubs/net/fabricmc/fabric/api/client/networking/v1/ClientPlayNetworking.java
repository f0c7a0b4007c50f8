// Stand-in for Fabric API's ClientPlayNetworking: the client's receivers, and sends to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	/** The server end of the client's connection: the player it plays as on the server, set by the game. */
	public static class_3222 serverPlayer;
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { RECEIVERS.put(id, handler); }

	public static void send(class_8710 payload) { ServerPlayNetworking.receive(serverPlayer, PayloadTypeRegistry.playC2S().transmit(payload)); }

	/** Hands a payload that the server sent to the receiver of its id, on the client. */
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(T payload) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) Objects.requireNonNull(RECEIVERS.get(payload.method_56479()), "no receiver");
		class_310 client = class_310.method_1551();
		client.execute(() -> handler.receive(payload, new Context(client)));
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_310 client) {
	}
}
