// Stand-in for Fabric API's ServerPlayNetworking: the server's receivers, and sends to the player's client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { RECEIVERS.put(id, handler); }

	public static void send(class_3222 player, class_8710 payload) { ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().transmit(payload)); }

	/** Hands a payload that the player's client sent to the receiver of its id, on the server. */
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(class_3222 player, T payload) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) Objects.requireNonNull(RECEIVERS.get(payload.method_56479()), "no receiver");
		player.server.execute(() -> handler.receive(payload, new Context(player)));
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_3222 player) {
		public MinecraftServer server() { return player.server; }
	}
}
