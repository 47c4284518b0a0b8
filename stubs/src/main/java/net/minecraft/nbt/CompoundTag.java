// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/** Keys to values: Double, Float, Integer, Long, Short, Byte, Boolean, String, CompoundTag or ListTag. */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void putLong(String key, long value) {
		values.put(key, value);
	}

	public void putFloat(String key, float value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public Tag put(String key, Tag value) {
		values.put(key, value);
		return value;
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

	public float getFloat(String key) {
		return (float) number(key);
	}

	public int getInt(String key) {
		return (int) number(key);
	}

	public int getIntOr(String key, int defaultValue) {
		return values.get(key) instanceof Number n ? n.intValue() : defaultValue;
	}

	public long getLong(String key) {
		return (long) number(key);
	}

	public boolean getBoolean(String key) {
		return number(key) != 0;
	}

	public boolean getBooleanOr(String key, boolean defaultValue) {
		return values.containsKey(key) ? getBoolean(key) : defaultValue;
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public String getStringOr(String key, String defaultValue) {
		return values.get(key) instanceof String s ? s : defaultValue;
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public Optional<CompoundTag> getCompoundOpt(String key) {
		return values.get(key) instanceof CompoundTag c ? Optional.of(c) : Optional.empty();
	}

	public ListTag getList(String key) {
		return values.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public void remove(String key) {
		values.remove(key);
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public Set<String> keySet() {
		return values.keySet();
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public CompoundTag merge(CompoundTag other) {
		for (Map.Entry<String, Object> entry : other.values.entrySet())
			values.put(entry.getKey(), entry.getValue() instanceof Tag tag ? tag.copy() : entry.getValue());
		return this;
	}

	@Override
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
			Object value = entry.getValue();
			String type = value instanceof CompoundTag ? "C" : value instanceof ListTag ? "L" : value.getClass().getSimpleName().substring(0, 2);
			out.writeUTF(type);
			out.writeUTF(entry.getKey());
			writeValue(out, value);
		}
		out.writeUTF("");
	}

	private static void writeValue(DataOutput out, Object value) throws IOException {
		if (value instanceof CompoundTag c)
			c.write(out);
		else if (value instanceof ListTag l) {
			CompoundTag items = new CompoundTag();
			for (int i = 0; i < l.size(); i++)
				items.values.put(Integer.toString(i), l.get(i));
			items.write(out);
		} else
			out.writeUTF(value.toString());
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (String type = in.readUTF(); !type.isEmpty(); type = in.readUTF()) {
			String key = in.readUTF();
			tag.values.put(key, switch (type) {
				case "C" -> read(in);
				case "L" -> {
					ListTag list = new ListTag();
					list.addAll(read(in).values.values());
					yield list;
				}
				default -> parse(type, in.readUTF());
			});
		}
		return tag;
	}

	private static Object parse(String type, String text) {
		return switch (type) {
			case "Do" -> Double.valueOf(text);
			case "Fl" -> Float.valueOf(text);
			case "In" -> Integer.valueOf(text);
			case "Lo" -> Long.valueOf(text);
			case "Sh" -> Short.valueOf(text);
			case "By" -> Byte.valueOf(text);
			case "Bo" -> Boolean.valueOf(text);
			default -> text;
		};
	}
}
