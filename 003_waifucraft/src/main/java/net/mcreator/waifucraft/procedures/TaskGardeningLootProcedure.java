/*
 * Fills the slots of a player's open menu with random gardening loot whose kinds and amounts
 * depend on the player's selected_task_skill value. The single execute method first puts one item
 * of the stack returned by TaskReturnProcedure.execute into slot 0. It then takes one of three
 * branches: skill 0, skill 1, or any other value. In each branch a roll stored in junk picks a
 * loot set, whose stacks are written into slots 1 to 4. Every write happens only when the entity
 * is a Player whose containerMenu implements WaifucraftModMenus.MenuAccessor, so other entities or
 * menus get no slot changes.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class TaskGardeningLootProcedure {
	/**
	 * The menu's slots must reach index 4 for the last branch; skill 0 writes indices 0 to 2 and
	 * skill 1 writes indices 0 to 3.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// junk only holds the integer roll that picks the loot set; it is a double, but the whole
		// numbers from nextInt compare exactly against 1 to 5.
		double junk = 0;
		if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
			// The copy lets the count be forced to 1 without changing the returned stack itself.
			ItemStack _setstack1 = (TaskReturnProcedure.execute(entity)).copy();
			_setstack1.setCount(1);
			_menuAccessor1.getSlots().get(0).set(_setstack1);
			// Sends the changed slots to the client viewing the menu; each later group of writes
			// repeats this call.
			_plr1.containerMenu.broadcastChanges();
		}
		// Skill 0 gives the smallest yields and skill 1 larger crop pairs. Any other value,
		// negative or above 1 included, falls to the last branch.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill == 0) {
			// Mth.nextInt includes both bounds, so junk is 1, 2 or 3.
			junk = Mth.nextInt(RandomSource.create(), 1, 3);
			if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
				ItemStack _setstack1 = new ItemStack(Blocks.COARSE_DIRT).copy();
				// A roll of 0 leaves an empty stack in slot 2, which clears anything that was
				// there.
				_setstack1.setCount(Mth.nextInt(RandomSource.create(), 0, 2));
				_menuAccessor1.getSlots().get(2).set(_setstack1);
				_plr1.containerMenu.broadcastChanges();
			}
			// Slot 1 gets exactly one of three items. Slots 3 and 4 are not written in this
			// branch, so they keep whatever they held before.
			if (junk == 1) {
				if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
					ItemStack _setstack1 = new ItemStack(Items.POISONOUS_POTATO).copy();
					_setstack1.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
					_menuAccessor1.getSlots().get(1).set(_setstack1);
					_plr1.containerMenu.broadcastChanges();
				}
			} else if (junk == 2) {
				if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
					ItemStack _setstack1 = new ItemStack(Items.BEETROOT).copy();
					_setstack1.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					_menuAccessor1.getSlots().get(1).set(_setstack1);
					_plr1.containerMenu.broadcastChanges();
				}
			} else if (junk == 3) {
				if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
					ItemStack _setstack1 = new ItemStack(Items.BEETROOT_SEEDS).copy();
					_setstack1.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					_menuAccessor1.getSlots().get(1).set(_setstack1);
					_plr1.containerMenu.broadcastChanges();
				}
			}
		} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill == 1) {
			// Five crop pairs; each writes the crop to slot 1 and a seed or side item to slot 2.
			// For example, junk 4 gives 2 to 4 pumpkins in slot 1 and 1 to 3 pumpkin seeds in slot
			// 2.
			junk = Mth.nextInt(RandomSource.create(), 1, 5);
			if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
				ItemStack _setstack1 = new ItemStack(Items.BONE_MEAL).copy();
				// Bone meal goes to slot 3 and may roll 0, which leaves an empty stack; slot 4 is
				// never written in this branch.
				_setstack1.setCount(Mth.nextInt(RandomSource.create(), 0, 2));
				_menuAccessor1.getSlots().get(3).set(_setstack1);
				_plr1.containerMenu.broadcastChanges();
			}
			if (junk == 1) {
				if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
					ItemStack _setstack1 = new ItemStack(Items.POTATO).copy();
					_setstack1.setCount(Mth.nextInt(RandomSource.create(), 5, 9));
					_menuAccessor1.getSlots().get(1).set(_setstack1);
					ItemStack _setstack2 = new ItemStack(Items.POISONOUS_POTATO).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
					_menuAccessor1.getSlots().get(2).set(_setstack2);
					_plr1.containerMenu.broadcastChanges();
				}
			} else if (junk == 2) {
				if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
					ItemStack _setstack1 = new ItemStack(Items.BEETROOT).copy();
					_setstack1.setCount(Mth.nextInt(RandomSource.create(), 5, 9));
					_menuAccessor1.getSlots().get(1).set(_setstack1);
					ItemStack _setstack2 = new ItemStack(Items.BEETROOT_SEEDS).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 1, 4));
					_menuAccessor1.getSlots().get(2).set(_setstack2);
					_plr1.containerMenu.broadcastChanges();
				}
			} else if (junk == 3) {
				if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
					ItemStack _setstack1 = new ItemStack(Items.CARROT).copy();
					_setstack1.setCount(Mth.nextInt(RandomSource.create(), 4, 7));
					_menuAccessor1.getSlots().get(1).set(_setstack1);
					ItemStack _setstack2 = new ItemStack(Items.SWEET_BERRIES).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 2, 6));
					_menuAccessor1.getSlots().get(2).set(_setstack2);
					_plr1.containerMenu.broadcastChanges();
				}
			} else if (junk == 4) {
				if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
					ItemStack _setstack1 = new ItemStack(Blocks.PUMPKIN).copy();
					_setstack1.setCount(Mth.nextInt(RandomSource.create(), 2, 4));
					_menuAccessor1.getSlots().get(1).set(_setstack1);
					ItemStack _setstack2 = new ItemStack(Items.PUMPKIN_SEEDS).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					_menuAccessor1.getSlots().get(2).set(_setstack2);
					_plr1.containerMenu.broadcastChanges();
				}
			} else if (junk == 5) {
				if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
					ItemStack _setstack1 = new ItemStack(Blocks.MELON).copy();
					_setstack1.setCount(Mth.nextInt(RandomSource.create(), 2, 4));
					_menuAccessor1.getSlots().get(1).set(_setstack1);
					ItemStack _setstack2 = new ItemStack(Items.MELON_SEEDS).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					_menuAccessor1.getSlots().get(2).set(_setstack2);
					_plr1.containerMenu.broadcastChanges();
				}
			}
		} else {
			// Bone meal and wheat always fill slots 1 and 2 here. junk then picks the slot 3 crop
			// and what, if anything, goes to slot 4.
			junk = Mth.nextInt(RandomSource.create(), 1, 3);
			if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
				ItemStack _setstack1 = new ItemStack(Items.BONE_MEAL).copy();
				_setstack1.setCount(Mth.nextInt(RandomSource.create(), 2, 5));
				_menuAccessor1.getSlots().get(1).set(_setstack1);
				ItemStack _setstack2 = new ItemStack(Items.WHEAT).copy();
				_setstack2.setCount(Mth.nextInt(RandomSource.create(), 6, 18));
				_menuAccessor1.getSlots().get(2).set(_setstack2);
				_plr1.containerMenu.broadcastChanges();
			}
			if (junk == 1) {
				// Math.random() returns a value from 0 up to but not including 1, so this is about
				// a 30 percent chance. On a miss slot 4 is not written and keeps its previous
				// stack.
				if (Math.random() <= 0.3) {
					if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
						ItemStack _setstack1 = new ItemStack(Items.GOLDEN_CARROT).copy();
						_setstack1.setCount(1);
						_menuAccessor1.getSlots().get(4).set(_setstack1);
						_plr1.containerMenu.broadcastChanges();
					}
				}
				if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
					ItemStack _setstack1 = new ItemStack(Items.CARROT).copy();
					_setstack1.setCount(Mth.nextInt(RandomSource.create(), 6, 12));
					_menuAccessor1.getSlots().get(3).set(_setstack1);
					_plr1.containerMenu.broadcastChanges();
				}
			} else if (junk == 2) {
				// Only slot 3 is set for this roll, so slot 4 keeps its previous contents.
				if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
					ItemStack _setstack1 = new ItemStack(Items.POTATO).copy();
					_setstack1.setCount(Mth.nextInt(RandomSource.create(), 7, 14));
					_menuAccessor1.getSlots().get(3).set(_setstack1);
					_plr1.containerMenu.broadcastChanges();
				}
			} else if (junk == 3) {
				if (entity instanceof Player _plr1 && _plr1.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menuAccessor1) {
					ItemStack _setstack1 = new ItemStack(Blocks.SUGAR_CANE).copy();
					_setstack1.setCount(Mth.nextInt(RandomSource.create(), 3, 6));
					_menuAccessor1.getSlots().get(3).set(_setstack1);
					ItemStack _setstack2 = new ItemStack(Blocks.BAMBOO).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 5, 10));
					// Bamboo takes slot 4, replacing whatever an earlier run left there.
					_menuAccessor1.getSlots().get(4).set(_setstack2);
					_plr1.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
