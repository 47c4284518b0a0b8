/*
 * One tick after it is called, this fills the player's open mod menu with a fixed trade layout,
 * but only when slot 1 is empty. Slots 0 to 5 receive four books, one emerald, one emerald, one
 * bookshelf, one trident and eight grenades. The new contents are then broadcast to the client.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ReiTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The work waits one tick on the mod's server queue. The entity is captured by the lambda,
		// so the player's open menu is read when the task runs, not at call time.
		WaifucraftMod.queueServerWork(1, () -> {
			ItemStack resultslot = ItemStack.EMPTY;
			// If the entity is not a player, or its menu is not a MenuAccessor, resultslot stays
			// EMPTY, whose item is air. The test below then passes, and the inner instanceof
			// checks stop any write.
			if (entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _slots3) {
				resultslot = _slots3.getSlots().get(1).getItem();
			}
			// An empty slot 1 reads as air. A non-empty slot 1 leaves every slot as it is, so a
			// second call does not overwrite a filled layout.
			if ((resultslot).getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _current = _player.containerMenu;
					if (_current instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack2 = new ItemStack(Items.BOOK).copy();
						_setstack2.setCount(4);
						_menu.getSlots().get(0).set(_setstack2);
						ItemStack _setstack3 = new ItemStack(Items.EMERALD).copy();
						_setstack3.setCount(1);
						_menu.getSlots().get(1).set(_setstack3);
						ItemStack _setstack4 = new ItemStack(Items.EMERALD).copy();
						_setstack4.setCount(1);
						_menu.getSlots().get(2).set(_setstack4);
						ItemStack _setstack5 = new ItemStack(Blocks.BOOKSHELF).copy();
						_setstack5.setCount(1);
						_menu.getSlots().get(3).set(_setstack5);
						ItemStack _setstack6 = new ItemStack(Items.TRIDENT).copy();
						_setstack6.setCount(1);
						_menu.getSlots().get(4).set(_setstack6);
						ItemStack _setstack7 = new ItemStack(WaifucraftModItems.GRENADE.get()).copy();
						_setstack7.setCount(8);
						_menu.getSlots().get(5).set(_setstack7);
						// Without this broadcast, the client may keep showing the old slot
						// contents.
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		});
	}
}
