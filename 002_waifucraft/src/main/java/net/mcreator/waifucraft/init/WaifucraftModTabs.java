/*
 * Creates the mod's single creative tab on demand. load must run before any item constructor reads
 * TAB_CREATIVE_TAB_WAIFUCRAFT, or those items receive a null tab.
 */
package net.mcreator.waifucraft.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WaifucraftModTabs {
	public static CreativeModeTab TAB_CREATIVE_TAB_WAIFUCRAFT;

	public static void load() {
		// The anonymous subclass hides the search bar and takes its icon from the
		// WAIFU_RING_CREATIVE registry object, which get() resolves only when m_6976_ is called.
		TAB_CREATIVE_TAB_WAIFUCRAFT = new CreativeModeTab("tabcreative_tab_waifucraft") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack((ItemLike) WaifucraftModItems.WAIFU_RING_CREATIVE.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
