/*
 * Calls MenuTaskLootSortProcedure on the server when slot 0 of the open MenuAccessor menu is
 * empty. That procedure repeats the same empty check itself before dispatching by task type.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MenuTaskLootWhileThisGUIIsOpenTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			Entity player = entity;
			ItemStack itemstack = ItemStack.EMPTY;
			// A non-Player entity, or a different open menu, leaves itemstack as EMPTY, so the
			// sort procedure is still called.
			if(player instanceof Player && ((Player)player).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
				itemstack = ((Slot) menu.getSlots().get((int) (0))).getItem();
			}
			if ((itemstack).getItem() == ItemStack.EMPTY.getItem()) {
				MenuTaskLootSortProcedure.execute(world, entity);
			}
		}
	}
}
