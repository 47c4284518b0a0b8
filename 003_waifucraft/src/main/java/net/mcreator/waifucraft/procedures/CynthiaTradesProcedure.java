/*
 * Fills six slots of the player's open menu with a fixed set of items and emerald counts, one tick
 * after the call, on the server work queue. It writes only while slot 1 is empty, so once that
 * slot holds an item, later runs leave every slot as it is. It ends by broadcasting the changes.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class CynthiaTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The work is queued one tick ahead, and the player's containerMenu is read at that point,
		// so only a menu exposing MenuAccessor at that moment gets filled.
		WaifucraftMod.queueServerWork(1, () -> {
			if ((entity instanceof Player ? ((Player) entity).containerMenu : null) instanceof WaifucraftModMenus.MenuAccessor menu) {
				// fill the trade slots only while the first price slot is still empty
				if ((menu.getSlots().get(1).getItem()).getItem() == Blocks.AIR.asItem()) {
					{
						ItemStack _setstack = new ItemStack(Items.MUSIC_DISC_RELIC).copy();
						_setstack.setCount(1);
						menu.getSlots().get(0).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(6);
						menu.getSlots().get(1).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(3);
						menu.getSlots().get(2).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.HEART_POTTERY_SHERD).copy();
						_setstack.setCount(1);
						menu.getSlots().get(3).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
						_setstack.setCount(9);
						menu.getSlots().get(4).set(_setstack);
					}
					{
						ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.GARCHOMP_PICKAXE.get()).copy();
						_setstack.setCount(1);
						menu.getSlots().get(5).set(_setstack);
					}
					// broadcastChanges pushes the six new stacks to the player's client.
					if (entity instanceof Player _player)
						_player.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
