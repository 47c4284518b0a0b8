// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInHost;

/** A loot table read from data/<ns>/loot_table/<path>.json on the class path: one roll, one item entry. */
public class LootTable {
	private static final Pattern ITEM = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]+)\"");
	/** The item entries' names, read once when the server first asks for the table. */
	private final List<String> names;

	public LootTable(ResourceLocation id) {
		List<String> found = StandInHost.readData("loot_table", id, ITEM);
		names = found == null ? List.of() : found;
	}

	public List<ItemStack> getRandomItems(LootParams params) {
		List<ItemStack> items = new ArrayList<>();
		if (!names.isEmpty())
			items.add(new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(names.get(params.level.random.nextInt(names.size()))))));
		return items;
	}
}
