/*
 * Fills the first six slots of the player's open mod menu with fixed stacks one server tick after
 * the call: 20 carrots, an emerald, 5 golden carrots, an emerald, 8 golden carrots and a golden
 * apple. It then pushes the changes to the client.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class MirkoTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The work is deferred by one tick and reads whatever containerMenu the player has open at
		// that time. A non-player entity, or a menu that is not a MenuAccessor, does nothing.
		WaifucraftMod.queueServerWork(1, () -> {
			// Slot 1 serves as the filled marker. Once it holds the emerald, later calls find a
			// non-empty slot and leave every slot as it is, so the stacks are only rewritten after
			// slot 1 has been emptied.
			if ((entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack0 = new ItemStack(Items.CARROT).copy();
					_setstack0.setCount(20);
					_menu.getSlots().get(0).set(_setstack0);
					ItemStack _setstack1 = new ItemStack(Items.EMERALD).copy();
					_setstack1.setCount(1);
					_menu.getSlots().get(1).set(_setstack1);
					ItemStack _setstack2 = new ItemStack(Items.GOLDEN_CARROT).copy();
					_setstack2.setCount(5);
					_menu.getSlots().get(2).set(_setstack2);
					ItemStack _setstack3 = new ItemStack(Items.EMERALD).copy();
					_setstack3.setCount(1);
					_menu.getSlots().get(3).set(_setstack3);
					ItemStack _setstack4 = new ItemStack(Items.GOLDEN_CARROT).copy();
					_setstack4.setCount(8);
					_menu.getSlots().get(4).set(_setstack4);
					ItemStack _setstack5 = new ItemStack(Items.GOLDEN_APPLE).copy();
					_setstack5.setCount(1);
					_menu.getSlots().get(5).set(_setstack5);
					_player.containerMenu.broadcastChanges();
				}
			}
		});
	}
}
