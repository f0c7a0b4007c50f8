// Stand-in for Minecraft's class_9139 (PacketCodec): encodes a value into a buffer and decodes one from it.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_9139<B, V> {
	V decode(B buf);

	void encode(B buf, V value);

	static <B, V> class_9139<B, V> method_56437(BiConsumer<B, V> encoder, Function<B, V> decoder) {
		return new class_9139<>() {
			public V decode(B buf) { return decoder.apply(buf); }

			public void encode(B buf, V value) { encoder.accept(buf, value); }
		};
	}

	static <B, V> class_9139<B, V> method_56438(BiConsumer<V, B> encoder, Function<B, V> decoder) {
		return method_56437((buf, value) -> encoder.accept(value, buf), decoder);
	}
}
