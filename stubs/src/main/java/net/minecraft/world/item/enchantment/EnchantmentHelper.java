// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.item.enchantment;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class EnchantmentHelper {
	/** Puts one of the offered enchantments on the stack, stronger for higher levels; a book becomes an enchanted book. */
	public static ItemStack enchantItem(RandomSource random, ItemStack stack, int level, Stream<Holder<Enchantment>> options) {
		List<Holder<Enchantment>> list = options.toList();
		ItemStack result = stack.is(Items.BOOK) ? new ItemStack(Items.ENCHANTED_BOOK, stack.getCount()) : stack.copy();
		if (!list.isEmpty())
			result.enchant(list.get(random.nextInt(list.size())), 1 + level / 10);
		return result;
	}
}
