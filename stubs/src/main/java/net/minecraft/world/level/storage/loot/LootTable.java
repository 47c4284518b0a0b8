// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.level.storage.loot;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** A loot table read from data/<ns>/loot_table/<path>.json on the class path: one roll, one item entry. */
public class LootTable {
	private static final Pattern ITEM = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]+)\"");
	/** The item entries' names, read once when the server first asks for the table. */
	private final List<String> names = new ArrayList<>();

	public LootTable(ResourceLocation id) {
		try (InputStream in = LootTable.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json")) {
			if (in != null) {
				Matcher entry = ITEM.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (entry.find())
					names.add(entry.group(1));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public List<ItemStack> getRandomItems(LootParams params) {
		List<ItemStack> items = new ArrayList<>();
		if (!names.isEmpty())
			items.add(new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(names.get(params.level.random.nextInt(names.size()))))));
		return items;
	}
}
