/*
 * Builds a "Loot Quality" tooltip line from the stack's custom data tag.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class TooltipGiftBagProcedure {
	public static String execute(ItemStack itemstack) {
		String skill = "";
		// A stack with no custom data reads as an empty tag, so a missing "task_loot" flag shows
		// "???"; a task_skill of 0 shows Bad, 1 shows Moderate, and any other value, such as 2 or
		// 0.5, shows Good.
		if (!((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("task_loot"))) {
			skill = ("§d???");
		} else if (((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("task_skill") == 0)) {
			skill = ("§cBad");
		} else if (((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("task_skill") == 1)) {
			skill = ("§6Moderate");
		} else {
			skill = ("§aGood");
		}
		return (("Loot Quality: " + skill));
	}
}
