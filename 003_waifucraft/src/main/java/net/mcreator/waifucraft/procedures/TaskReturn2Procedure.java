/*
 * Turns the player's selected_task_waifu value, read from the PLAYER_VARIABLES attachment, into a
 * new totem item stack for ids 21 to 40. Every other id is passed to TaskReturn3Procedure, which
 * covers 41 to 50 and falls back to the vanilla Totem of Undying.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class TaskReturn2Procedure {
	/**
	 * Builds a new single-item stack on every call, and returns ItemStack.EMPTY only when the
	 * entity is null.
	 */
	public static ItemStack execute(Entity entity) {
		if (entity == null)
			return ItemStack.EMPTY;
		double i = 0;
		// The value is compared as a double, so only the exact whole numbers 21 to 40 match a
		// branch; 21.5, for example, falls through to the next stage.
		i = (double) ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_waifu);
		if ((i == 21)) {
			return new ItemStack(WaifucraftModItems.TOTEM_MARIN.get());
		} else if ((i == 22)) {
			return new ItemStack(WaifucraftModItems.TOTEM_DARKNESS.get());
		} else if ((i == 23)) {
			return new ItemStack(WaifucraftModItems.TOTEM_SUU.get());
		} else if ((i == 24)) {
			return new ItemStack(WaifucraftModItems.TOTEM_ZELDA.get());
		} else if ((i == 25)) {
			return new ItemStack(WaifucraftModItems.TOTEM_GLADOS.get());
		} else if ((i == 26)) {
			return new ItemStack(WaifucraftModItems.TOTEM_BOWSETTE.get());
		} else if ((i == 27)) {
			return new ItemStack(WaifucraftModItems.TOTEM_HEX_MANIAC.get());
		} else if ((i == 28)) {
			return new ItemStack(WaifucraftModItems.TOTEM_POWER.get());
		} else if ((i == 29)) {
			return new ItemStack(WaifucraftModItems.TOTEM_MAKIMA.get());
		} else if ((i == 30)) {
			return new ItemStack(WaifucraftModItems.TOTEM_TOGA.get());
		} else if ((i == 31)) {
			return new ItemStack(WaifucraftModItems.TOTEM_OCHACO.get());
		} else if ((i == 32)) {
			return new ItemStack(WaifucraftModItems.TOTEM_NAGATORO.get());
		} else if ((i == 33)) {
			return new ItemStack(WaifucraftModItems.TOTEM_ASUKA.get());
		} else if ((i == 34)) {
			return new ItemStack(WaifucraftModItems.TOTEM_INTERNET.get());
		} else if ((i == 35)) {
			return new ItemStack(WaifucraftModItems.TOTEM_TETO.get());
		} else if ((i == 36)) {
			return new ItemStack(WaifucraftModItems.TOTEM_PEACH.get());
		} else if ((i == 37)) {
			return new ItemStack(WaifucraftModItems.TOTEM_FRIEREN.get());
		} else if ((i == 38)) {
			return new ItemStack(WaifucraftModItems.TOTEM_ALBEDO.get());
		} else if ((i == 39)) {
			return new ItemStack(WaifucraftModItems.TOTEM_CYNTHIA.get());
		} else if ((i == 40)) {
			return new ItemStack(WaifucraftModItems.TOTEM_RIAS.get());
		} else {
			// Ids below 21 or above 40 land here; TaskReturn3Procedure reads the same attachment
			// value again rather than receiving it as an argument.
			return TaskReturn3Procedure.execute(entity);
		}
	}
}
