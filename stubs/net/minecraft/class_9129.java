// Stand-in for Minecraft's class_9129 (RegistryByteBuf): a byte buffer; what is written is read back, in order, from its bytes.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Its capacity is fixed at 65536 bytes, and a write past that throws, whereas Minecraft's buffer
 * grows as needed.
 */
public class class_9129 {
	private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
	private final ByteBuffer reader = bytes.duplicate();

	public class_9129 method_10804(int value) {
		while ((value & ~0x7F) != 0) {
			bytes.put((byte) (value & 0x7F | 0x80));
			value >>>= 7;
		}
		bytes.put((byte) value);
		return this;
	}

	public int method_10816() {
		int value = 0;
		// No limit is put on how many bytes are read, whereas Minecraft rejects a VarInt longer
		// than five bytes.
		for (int shift = 0; ; shift += 7) {
			byte b = read().get();
			value |= (b & 0x7F) << shift;
			if (b >= 0) return value;
		}
	}

	public class_9129 method_52964(boolean value) {
		bytes.put((byte) (value ? 1 : 0));
		return this;
	}

	public boolean readBoolean() { return read().get() != 0; }

	public class_9129 method_53002(int value) {
		bytes.putInt(value);
		return this;
	}

	public int readInt() { return read().getInt(); }

	/**
	 * No length check is made, whereas Minecraft refuses strings longer than its maximum length.
	 */
	public class_9129 method_10814(String value) {
		byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
		method_10804(utf8.length);
		bytes.put(utf8);
		return this;
	}

	public String method_19772() {
		byte[] utf8 = new byte[method_10816()];
		read().get(utf8);
		return new String(utf8, StandardCharsets.UTF_8);
	}

	public class_9129 method_10812(class_2960 id) { return method_10814(id.toString()); }

	public class_2960 method_10810() { return class_2960.method_60654(method_19772()); }

	public class_9129 method_10817(Enum<?> value) { return method_10804(value.ordinal()); }

	public <T extends Enum<T>> T method_10818(Class<T> type) { return type.getEnumConstants()[method_10816()]; }

	/**
	 * Writes three ints, whereas Minecraft packs the position into one long.
	 */
	public class_9129 method_10807(class_2338 pos) {
		bytes.putInt(pos.method_10263()).putInt(pos.method_10264()).putInt(pos.method_10260());
		return this;
	}

	public class_2338 method_10811() { return new class_2338(readInt(), readInt(), readInt()); }

	// Each value: its name, a kind (0 string, 1 int, 2 list of doubles), then the value.
	public class_9129 method_10794(class_2487 nbt) {
		method_10804(nbt.values.size());
		for (Map.Entry<String, Object> entry : nbt.values.entrySet()) {
			method_10814(entry.getKey());
			if (entry.getValue() instanceof String s) {
				method_10804(0).method_10814(s);
			} else if (entry.getValue() instanceof Integer i) {
				method_10804(1).method_53002(i);
			} else {
				List<?> list = (List<?>) entry.getValue();
				method_10804(2).method_10804(list.size());
				list.forEach(d -> bytes.putDouble((Double) d));
			}
		}
		return this;
	}

	public class_2487 method_10798() {
		class_2487 nbt = new class_2487();
		for (int n = method_10816(); n > 0; n--) {
			String key = method_19772();
			int kind = method_10816();
			if (kind == 0) {
				nbt.values.put(key, method_19772());
			} else if (kind == 1) {
				nbt.values.put(key, readInt());
			} else {
				List<Double> list = new ArrayList<>();
				for (int i = method_10816(); i > 0; i--) list.add(read().getDouble());
				nbt.values.put(key, List.copyOf(list));
			}
		}
		return nbt;
	}

	private ByteBuffer read() {
		reader.limit(bytes.position());
		return reader;
	}
}
