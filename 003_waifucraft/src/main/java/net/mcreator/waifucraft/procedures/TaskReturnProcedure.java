/*
 * Turns the player's selected_task_waifu value into a totem item stack. Values 1 to 20 each map to
 * one totem. Any other value is passed on to TaskReturn2Procedure.execute, and its stack is
 * returned unchanged.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class TaskReturnProcedure {
	public static ItemStack execute(Entity entity) {
		// A null entity yields ItemStack.EMPTY instead of a totem, so callers always receive a
		// stack object.
		if (entity == null)
			return ItemStack.EMPTY;
		double cds = 0;
		// Each branch needs an exact match with a whole number. For example, 2 gives
		// TOTEM_ZERO_TWO, while 0 or 21 skips all twenty branches.
		cds = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu;
		if (cds == 1) {
			return new ItemStack(WaifucraftModItems.TOTEM_HINATA.get());
		} else if (cds == 2) {
			return new ItemStack(WaifucraftModItems.TOTEM_ZERO_TWO.get());
		} else if (cds == 3) {
			return new ItemStack(WaifucraftModItems.TOTEM_TAIGA.get());
		} else if (cds == 4) {
			return new ItemStack(WaifucraftModItems.TOTEM_MEGUMIN.get());
		} else if (cds == 5) {
			return new ItemStack(WaifucraftModItems.TOTEM_YUNO.get());
		} else if (cds == 6) {
			return new ItemStack(WaifucraftModItems.TOTEM_TOHRU.get());
		} else if (cds == 7) {
			return new ItemStack(WaifucraftModItems.TOTEM_REM.get());
		} else if (cds == 8) {
			return new ItemStack(WaifucraftModItems.TOTEM_RAM.get());
		} else if (cds == 9) {
			return new ItemStack(WaifucraftModItems.TOTEM_ASUNA.get());
		} else if (cds == 10) {
			return new ItemStack(WaifucraftModItems.TOTEM_NEZUKO.get());
		} else if (cds == 11) {
			return new ItemStack(WaifucraftModItems.TOTEM_AQUA.get());
		} else if (cds == 12) {
			return new ItemStack(WaifucraftModItems.TOTEM_MONIKA.get());
		} else if (cds == 13) {
			return new ItemStack(WaifucraftModItems.TOTEM_NAMI.get());
		} else if (cds == 14) {
			return new ItemStack(WaifucraftModItems.TOTEM_SAYORI.get());
		} else if (cds == 15) {
			return new ItemStack(WaifucraftModItems.TOTEM_KAGUYA.get());
		} else if (cds == 16) {
			return new ItemStack(WaifucraftModItems.TOTEM_MYSTIA.get());
		} else if (cds == 17) {
			return new ItemStack(WaifucraftModItems.TOTEM_MIKU.get());
		} else if (cds == 18) {
			return new ItemStack(WaifucraftModItems.TOTEM_VELVET.get());
		} else if (cds == 19) {
			return new ItemStack(WaifucraftModItems.TOTEM_YURI.get());
		} else if (cds == 20) {
			return new ItemStack(WaifucraftModItems.TOTEM_NATSUKI.get());
		}
		// This is reached only when no branch matched, for example with a value of 21.
		return TaskReturn2Procedure.execute(entity);
	}
}
