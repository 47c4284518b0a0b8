// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;

public class ComposterBlock {
	/** Chance per inserted item of raising the compost level, by item. */
	public static final Map<ItemLike, Float> COMPOSTABLES = new HashMap<>();
}
