/*
 * Fills the slots of the menu a player has open with a fixed set of item stacks, one server tick
 * after the call. The restock only happens while slot 1 is empty, and slot 1 is itself given a
 * baguette, so a stocked menu is left alone until that slot is cleared.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class TetoTradesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The work is deferred one tick through the mod's server work queue, so the slot check
		// reads the menu on that later tick; the lambda keeps the entity reference until then.
		WaifucraftMod.queueServerWork(1, () -> {
			// A non-player entity, or a menu without slot access, yields ItemStack.EMPTY, whose
			// item is air, so this test passes; the instanceof checks below then keep anything
			// from being written.
			if ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu0 ? _menu0.getSlots().get(1).getItem() : ItemStack.EMPTY).getItem() == Blocks.AIR.asItem()) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.containerMenu;
					if (_menu instanceof WaifucraftModMenus.MenuAccessor _mAccess) {
						{
							// Each block builds a new stack, sets its count and stores it at one
							// index, so the open menu must expose at least twelve slots (indices 0
							// to 11) or get() throws.
							ItemStack _setstack = new ItemStack(Items.BREAD).copy();
							_setstack.setCount(2);
							_mAccess.getSlots().get(0).set(_setstack);
						}
						{
							// The baguette placed here is what makes the emptiness test on slot 1
							// fail on later calls.
							ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.BAGUETTE.get()).copy();
							_setstack.setCount(1);
							_mAccess.getSlots().get(1).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack(Items.DISC_FRAGMENT_5).copy();
							_setstack.setCount(1);
							_mAccess.getSlots().get(2).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
							_setstack.setCount(2);
							_mAccess.getSlots().get(3).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack(Items.MUSIC_DISC_CHIRP).copy();
							_setstack.setCount(1);
							_mAccess.getSlots().get(4).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
							_setstack.setCount(3);
							_mAccess.getSlots().get(5).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
							_setstack.setCount(4);
							_mAccess.getSlots().get(6).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModBlocks.PEARTO.get()).copy();
							_setstack.setCount(1);
							_mAccess.getSlots().get(7).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
							_setstack.setCount(8);
							_mAccess.getSlots().get(8).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.TETO_DRILL.get()).copy();
							_setstack.setCount(1);
							_mAccess.getSlots().get(9).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
							_setstack.setCount(10);
							_mAccess.getSlots().get(10).set(_setstack);
						}
						{
							ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.MICROPHONE.get()).copy();
							_setstack.setCount(1);
							_mAccess.getSlots().get(11).set(_setstack);
						}
						// Pushes the new slot contents to the client so the player sees them right
						// away.
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		});
	}
}
