/*
 * Fills the open menu's slots with randomized logging rewards, using the same slot layout as the
 * hunting table. Slot 0 receives a one-count copy of TaskReturnProcedure's stack, then
 * selected_task_skill (0, 1, or any other value) selects a table for slots 1 to 3. Most log stacks
 * come from TaskLootLogsProcedure, whose stack is copied before its count is overwritten. The top
 * tier can also draw blocks from the vanilla saplings or logs tags. Counts use Mth.nextInt with
 * inclusive bounds, and each group of slot writes ends with broadcastChanges.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class TaskLoggingLootProcedure {
	/**
	 * A null entity returns early. The random draws still run when the player has no matching menu
	 * open; only the slot writes are skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
			{
				ItemStack _setstack = (TaskReturnProcedure.execute(entity)).copy();
				_setstack.setCount(1);
				_menu.getSlots().get(0).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		}
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill == 0) {
			// Tier 0 rolls r as 1 or 2, which picks either a sapling or a dead bush for slot 2.
			// The sticks in slot 1 are given either way.
			r = Mth.nextInt(RandomSource.create(), 1, 2);
			if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
				ItemStack _setstack = (new ItemStack(Items.STICK)).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
				_menu.getSlots().get(1).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			if (r == 1) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.OAK_SAPLING)).copy();
					// A count range of 0 to 1 means half of the sapling rolls leave slot 2 empty.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
					_menu.getSlots().get(2).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (r == 2) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Blocks.DEAD_BUSH)).copy();
					_setstack.setCount(1);
					_menu.getSlots().get(2).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill == 1) {
			// In tier 1, a selected_task_waifu of exactly 4 replaces the logs in slot 1 with 3 to
			// 6 charcoal. Any other value takes logs.
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_waifu == 4) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.CHARCOAL)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 3, 6));
					_menu.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (TaskLootLogsProcedure.execute()).copy();
					// This count of 8 to 14 replaces whatever count the stack from
					// TaskLootLogsProcedure carried.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 8, 14));
					_menu.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Slots 2 and 3 are filled the same way in both branches. An apple count of 0 empties
			// slot 3 one time in three.
			if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
				ItemStack _setstack = (new ItemStack(Items.STICK)).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 8));
				_menu.getSlots().get(2).set(_setstack);
				ItemStack _setstack2 = (new ItemStack(Items.APPLE)).copy();
				_setstack2.setCount(Mth.nextInt(RandomSource.create(), 0, 2));
				_menu.getSlots().get(3).set(_setstack2);
				_player.containerMenu.broadcastChanges();
			}
		} else {
			// In the top tier the sapling for slot 3 is rolled on every run. r then decides
			// between an apple outcome and a stick-heavy outcome for slots 1 and 2.
			r = Mth.nextInt(RandomSource.create(), 1, 2);
			if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
				// A random block is drawn from the saplings tag, with air as the fallback if the
				// tag is empty. A count of 0, one roll in four, also leaves slot 3 empty.
				ItemStack _setstack = (new ItemStack((BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("minecraft:saplings")), RandomSource.create())
						.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value())).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 3));
				_menu.getSlots().get(3).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			if (r == 1) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (TaskLootLogsProcedure.execute()).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 10, 18));
					_menu.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				// The golden apple needs r == 1 (one in two) and then this 0.2 roll, about 10% of
				// top-tier runs overall. Otherwise 1 to 4 normal apples go into slot 2.
				if (Math.random() <= 0.2) {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (new ItemStack(Items.GOLDEN_APPLE)).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (new ItemStack(Items.APPLE)).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 4));
						_menu.getSlots().get(2).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			} else if (r == 2) {
				// 40% of the r == 2 runs take 12 to 16 of a random block from the logs tag. The
				// rest take 14 to 22 of TaskLootLogsProcedure's stack.
				if (Math.random() <= 0.4) {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (new ItemStack((BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("minecraft:logs")), RandomSource.create())
								.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value())).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 12, 16));
						_menu.getSlots().get(1).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (TaskLootLogsProcedure.execute()).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 14, 22));
						_menu.getSlots().get(1).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
				// In this branch sticks fill slot 2, so no apple is written, unlike the r == 1
				// branch.
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.STICK)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 3, 9));
					_menu.getSlots().get(2).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
