// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Object> implements Tag {
	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		for (Object value : this)
			copy.add(value instanceof Tag tag ? tag.copy() : value);
		return copy;
	}
}
