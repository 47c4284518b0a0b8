// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Keys to values: Double, Boolean, String or a nested tag. */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void put(String key, Tag value) {
		values.put(key, value);
	}

	/**
	 * Only nested compounds come back; a stored number or string gives null, unlike the game,
	 * which returns its tag.
	 */
	public Tag get(String key) {
		return values.get(key) instanceof Tag tag ? tag : null;
	}

	private double number(String key) {
		Object value = values.get(key);
		return value instanceof Number n ? n.doubleValue() : value instanceof Boolean b && b ? 1 : 0;
	}

	public double getDouble(String key) {
		return number(key);
	}

	public double getDoubleOr(String key, double defaultValue) {
		return values.get(key) instanceof Number n ? n.doubleValue() : defaultValue;
	}

	public boolean getBoolean(String key) {
		return number(key) != 0;
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public String getStringOr(String key, String defaultValue) {
		return values.get(key) instanceof String s ? s : defaultValue;
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	/**
	 * Nested compounds are replaced whole, not merged key by key as in the game.
	 */
	public CompoundTag merge(CompoundTag other) {
		values.putAll(other.values);
		return this;
	}

	/**
	 * Nested compounds stay shared, unlike the game's deep copy.
	 */
	public CompoundTag copy() {
		return new CompoundTag().merge(this);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag other && values.equals(other.values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}

	/** Writes the compound as typed entries, the wire form a byte buffer carries. */
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			out.writeUTF(entry.getValue().getClass().getSimpleName().substring(0, 2));
			out.writeUTF(entry.getKey());
			out.writeUTF(entry.getValue().toString());
		}
		out.writeUTF("");
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (String type = in.readUTF(); !type.isEmpty(); type = in.readUTF()) {
			String key = in.readUTF();
			String text = in.readUTF();
			tag.values.put(key, type.equals("Do") ? Double.valueOf(text) : type.equals("Bo") ? Boolean.valueOf(text) : text);
		}
		return tag;
	}
}
