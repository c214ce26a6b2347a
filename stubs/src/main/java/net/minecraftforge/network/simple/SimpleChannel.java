// Stand-in for Forge: a network channel; client and server share one JVM here, so a message sent to the server is encoded, decoded and handled at once, for the player whose client sent it.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Every channel made joins a static list so connectAll can point each at the player the client
 * plays as; that player becomes every message's sender, null before any connect, where Forge takes
 * it from the connection.
 */
public class SimpleChannel {
	private static final List<SimpleChannel> CHANNELS = new ArrayList<>();

	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();
	private ServerPlayer clientPlayer;

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
		CHANNELS.add(this);
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (messages.values().stream().anyMatch(m -> m.index() == index))
			throw new IllegalArgumentException("Message index " + index + " is already registered on " + name);
		messages.put(messageType, new Message<>(index, encoder, decoder, messageConsumer));
	}

	public Integer indexOf(Class<?> messageType) {
		Message<?> message = messages.get(messageType);
		return message == null ? null : message.index();
	}

	public void connect(ServerPlayer player) {
		this.clientPlayer = player;
	}

	// the client in this JVM now plays as this player, on every channel
	public static void connectAll(ServerPlayer player) {
		for (SimpleChannel channel : CHANNELS)
			channel.connect(player);
	}

	@SuppressWarnings("unchecked")
	public <M> void sendToServer(M message) {
		Message<M> registered = (Message<M>) messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registered.encoder().accept(message, buffer);
		M received = registered.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(clientPlayer);
		registered.handler().accept(received, () -> context);
	}
}
