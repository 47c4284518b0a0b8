/*
 * Maps selected_task_waifu ids 41 to 50 to their totem items and returns a vanilla Totem of
 * Undying for any other id. A non-null entity therefore always gets a non-empty stack.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class TaskReturn3Procedure {
	public static ItemStack execute(Entity entity) {
		// This is the only empty result; every other path builds a new stack.
		if (entity == null)
			return ItemStack.EMPTY;
		double i = 0;
		i = (double) ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_waifu);
		if ((i == 41)) {
			return new ItemStack(WaifucraftModItems.TOTEM_POMNI.get());
		} else if ((i == 42)) {
			return new ItemStack(WaifucraftModItems.TOTEM_EARTH_CHAN.get());
		} else if ((i == 43)) {
			return new ItemStack(WaifucraftModItems.TOTEM_KOMI.get());
		} else if ((i == 44)) {
			return new ItemStack(WaifucraftModItems.TOTEM_REI.get());
		} else if ((i == 45)) {
			return new ItemStack(WaifucraftModItems.TOTEM_MIRKO.get());
		} else if ((i == 46)) {
			return new ItemStack(WaifucraftModItems.TOTEM_SABER.get());
		} else if ((i == 47)) {
			return new ItemStack(WaifucraftModItems.TOTEM_LUCOA.get());
		} else if ((i == 48)) {
			return new ItemStack(WaifucraftModItems.TOTEM_VAULT_GIRL.get());
		} else if ((i == 49)) {
			return new ItemStack(WaifucraftModItems.TOTEM_REZE.get());
		} else if ((i == 50)) {
			return new ItemStack(WaifucraftModItems.TOTEM_ALEX.get());
		} else {
			// Catch-all for ids outside 41 to 50, which includes ids that TaskReturn2Procedure
			// forwarded without a match.
			return new ItemStack(Items.TOTEM_OF_UNDYING);
		}
	}
}
