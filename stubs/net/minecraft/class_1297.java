// Stand-in for Minecraft's class_1297 (Entity): identity, position and distance, name and the data it saves.
package net.minecraft;

import java.util.List;
import java.util.UUID;

public class class_1297 {
	private static int lastId;
	private final int id = ++lastId;
	class_1299<?> type;
	class_1937 world;
	private boolean removed;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yaw, pitch;
	private List<Double> motion = List.of(0.0, 0.0, 0.0);
	private int portalCooldown;
	private class_2561 customName;

	public int method_5628() { return id; }

	public class_1299<?> method_5864() { return type; }

	public class_2561 method_5477() { return customName != null ? customName : type.method_5897(); }

	public void method_5665(class_2561 name) { customName = name; }

	public UUID method_5667() { return uuid; }

	public void method_5826(UUID uuid) { this.uuid = uuid; }

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

	public double method_5649(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }

	public double method_5858(class_1297 other) { return method_5649(other.x, other.y, other.z); }

	public float method_36454() { return yaw; }

	public float method_36455() { return pitch; }

	public boolean method_5805() { return !removed; }

	public void method_31472() {
		removed = true;
		if (world instanceof class_3218 serverWorld) serverWorld.remove(this);
	}

	/**
	 * This stub writes only these six keys and stores the UUID as a string, while Minecraft's
	 * Entity also saves keys such as Air, Fire and OnGround and stores the UUID as four ints.
	 */
	public class_2487 method_5647(class_2487 nbt) {
		nbt.values.put("Pos", List.of(x, y, z));
		nbt.values.put("Rotation", List.of((double) yaw, (double) pitch));
		nbt.values.put("Motion", motion);
		nbt.values.put("UUID", uuid.toString());
		nbt.values.put("PortalCooldown", portalCooldown);
		if (customName != null) nbt.values.put("CustomName", customName.getString());
		return nbt;
	}

	@SuppressWarnings("unchecked")
	public void method_5651(class_2487 nbt) {
		if (nbt.values.get("Pos") instanceof List<?> pos) {
			List<Double> p = (List<Double>) pos;
			x = p.get(0);
			y = p.get(1);
			z = p.get(2);
		}
		if (nbt.values.get("Rotation") instanceof List<?> rotation) {
			yaw = ((List<Double>) rotation).get(0).floatValue();
			pitch = ((List<Double>) rotation).get(1).floatValue();
		}
		if (nbt.values.get("Motion") instanceof List<?> m) motion = (List<Double>) m;
		if (nbt.values.get("UUID") instanceof String u) uuid = UUID.fromString(u);
		if (nbt.values.get("PortalCooldown") instanceof Integer cooldown) portalCooldown = cooldown;
		if (nbt.values.get("CustomName") instanceof String name) customName = class_2561.method_43470(name);
	}

	/**
	 * The tests match on this text, which has its own format: id, type id, quoted name, position,
	 * angles and UUID. Minecraft's Entity prints a different format.
	 */
	@Override
	public String toString() {
		return "entity " + id + " " + (type != null ? class_1299.method_5890(type) : "player") + " \"" + method_5477().getString()
				+ "\" at (" + x + ", " + y + ", " + z + ") yaw " + yaw + " pitch " + pitch + " uuid " + uuid;
	}
}
