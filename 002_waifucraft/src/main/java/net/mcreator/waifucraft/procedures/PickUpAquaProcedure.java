/*
 * Gives a Player one TOTEM_AQUA item, then calls m_36335_().m_41524_ with that same item and 20;
 * other entities get nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class PickUpAquaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// giveItemToPlayer puts the one-item stack into the inventory, or drops it at the player
		// if it does not fit.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_AQUA.get());
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(WaifucraftModItems.TOTEM_AQUA.get(), 20);
	}
}
