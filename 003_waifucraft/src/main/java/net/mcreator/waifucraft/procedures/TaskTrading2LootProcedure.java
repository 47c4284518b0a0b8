/*
 * Fills the player's open mod menu with a task reward. Slot 0 gets one item copied from the stack
 * TaskReturnProcedure returns, and slot 1 gets barrier blocks whose count range grows with the
 * player's selected_task_skill. For any skill other than 0, a roll then picks what goes into slot
 * 2, and on one roll into slot 3 as well. A slot is written only when the entity is a Player whose
 * containerMenu implements MenuAccessor, and each write is followed by broadcastChanges so the
 * menu's viewers see it. Slots that a branch does not write keep whatever they held before.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class TaskTrading2LootProcedure {
	/**
	 * A null entity returns before anything is read. Other non-player entities still reach the
	 * skill checks, but all their slot writes are skipped by the Player and MenuAccessor guards.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Holds the roll that chooses the slot-2 reward. For skill 0 it stays 0, so no roll branch
		// runs.
		double random = 0;
		ItemStack it = ItemStack.EMPTY;
		if (entity instanceof Player) {
			if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
				// The stack is copied before setCount(1), so the stack handed back is not shrunk
				// and slot 0 holds exactly one of it.
				it = TaskReturnProcedure.execute(entity).copy();
				it.setCount(1);
				menu.getSlots().get(0).set(it);
				((Player) entity).containerMenu.broadcastChanges();
			}
		}
		// Skill 0 fills only slot 1, with a single barrier block, and leaves slots 2 and 3
		// untouched.
		if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill == 0) {
			{
				ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
				_setstack.setCount(1);
				if (entity instanceof Player) {
					if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
						menu.getSlots().get(1).set(_setstack);
						((Player) entity).containerMenu.broadcastChanges();
					}
				}
			}
		} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill == 1) {
			{
				// Mth.nextInt includes both bounds, so the roll is 1, 2 or 3, and slot 1 below
				// gets 2 to 8 blocks. Each call builds a fresh RandomSource.
				random = (double) Mth.nextInt(RandomSource.create(), 1, 3);
				ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 8));
				if (entity instanceof Player) {
					if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
						menu.getSlots().get(1).set(_setstack);
						((Player) entity).containerMenu.broadcastChanges();
					}
				}
			}
			if (random == 1) {
				{
					ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
					// The count can be 0, and a zero-count ItemStack is empty, so on this roll
					// slot 2 is left empty about one time in three.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 2));
					if (entity instanceof Player) {
						if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
							menu.getSlots().get(2).set(_setstack);
							((Player) entity).containerMenu.broadcastChanges();
						}
					}
				}
			} else if (random == 2) {
				{
					ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
					// A count of 0 or 1 means slot 2 is empty about half the time on this roll.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
					if (entity instanceof Player) {
						if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
							menu.getSlots().get(2).set(_setstack);
							((Player) entity).containerMenu.broadcastChanges();
						}
					}
				}
			} else if (random == 3) {
				{
					ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
					if (entity instanceof Player) {
						if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
							menu.getSlots().get(2).set(_setstack);
							((Player) entity).containerMenu.broadcastChanges();
						}
					}
				}
			}
		} else {
			{
				// Every skill value other than 0 or 1, including negatives and values above 2,
				// lands here. The roll is 1 to 6, and slot 1 gets 4 to 12 blocks.
				random = (double) Mth.nextInt(RandomSource.create(), 1, 6);
				ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 4, 12));
				if (entity instanceof Player) {
					if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
						menu.getSlots().get(1).set(_setstack);
						((Player) entity).containerMenu.broadcastChanges();
					}
				}
			}
			if (random == 1) {
				{
					ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
					// As on the skill-1 rolls, a count of 0 leaves slot 2 empty.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
					if (entity instanceof Player) {
						if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
							menu.getSlots().get(2).set(_setstack);
							((Player) entity).containerMenu.broadcastChanges();
						}
					}
				}
			} else if (random == 2) {
				{
					ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
					// Roll 2 puts 1 to 3 blocks in slot 2, so this roll never leaves it empty.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					if (entity instanceof Player) {
						if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
							menu.getSlots().get(2).set(_setstack);
							((Player) entity).containerMenu.broadcastChanges();
						}
					}
				}
			} else if (random == 3) {
				{
					ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
					_setstack.setCount(1);
					if (entity instanceof Player) {
						if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
							menu.getSlots().get(2).set(_setstack);
							((Player) entity).containerMenu.broadcastChanges();
						}
					}
				}
			} else if (random == 4) {
				{
					// Roll 4 is the only case that also writes slot 3. Every other roll leaves
					// slot 3 as it was.
					ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
					_setstack.setCount(1);
					if (entity instanceof Player) {
						if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
							menu.getSlots().get(2).set(_setstack);
							((Player) entity).containerMenu.broadcastChanges();
						}
					}
				}
				{
					ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
					_setstack.setCount(1);
					if (entity instanceof Player) {
						if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
							menu.getSlots().get(3).set(_setstack);
							((Player) entity).containerMenu.broadcastChanges();
						}
					}
				}
			} else if (random == 5) {
				// Math.random() returns a value in [0, 1), so this branch runs about 70% of the
				// time. Both branches put one barrier block in slot 2.
				if (Math.random() >= 0.3) {
					{
						ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
						_setstack.setCount(1);
						if (entity instanceof Player) {
							if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
								menu.getSlots().get(2).set(_setstack);
								((Player) entity).containerMenu.broadcastChanges();
							}
						}
					}
				} else {
					{
						ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
						_setstack.setCount(1);
						if (entity instanceof Player) {
							if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
								menu.getSlots().get(2).set(_setstack);
								((Player) entity).containerMenu.broadcastChanges();
							}
						}
					}
				}
			} else if (random == 6) {
				{
					// Roll 6 always puts exactly one block in slot 2.
					ItemStack _setstack = new ItemStack(Blocks.BARRIER).copy();
					_setstack.setCount(1);
					if (entity instanceof Player) {
						if (((Player) entity).containerMenu instanceof WaifucraftModMenus.MenuAccessor menu) {
							menu.getSlots().get(2).set(_setstack);
							((Player) entity).containerMenu.broadcastChanges();
						}
					}
				}
			}
		}
	}
}
