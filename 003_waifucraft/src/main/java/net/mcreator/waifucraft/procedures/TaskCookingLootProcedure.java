/*
 * Fills a player's open task menu with the results of a finished cooking task. Slot 0 receives one
 * copy of the stack chosen by TaskReturnProcedure, slot 1 receives a cooked reward, and some
 * outcomes also place a second item in slot 2. The reward is chosen first by the player's
 * selected_task_skill (0, 1 or any other value), then by selected_task_waifu, and otherwise by a
 * roll from 1 to 5. Nothing is written unless the entity is a Player whose containerMenu
 * implements MenuAccessor, and each write is followed by broadcastChanges so the client sees it.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class TaskCookingLootProcedure {
	/**
	 * The method returns nothing; its effect is the slot contents. The open menu needs at least
	 * slots 0, 1 and 2, since get(index) is called directly. Slot 2 is only overwritten by
	 * two-item outcomes, so in every other case it keeps whatever it held before.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// rand stays 0 on the skill 0 path, where no roll is made. On the other paths it holds a
		// whole number from 1 to 5 stored in a double, so the == comparisons against integer
		// literals are exact.
		double rand = 0;
		if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
			// The returned stack is copied before its count is forced to 1, so the stack held by
			// TaskReturnProcedure is not changed. For example, a returned stack of 3 still yields
			// a single item in slot 0.
			ItemStack _setstack = (TaskReturnProcedure.execute(entity)).copy();
			_setstack.setCount(1);
			_mem.getSlots().get(0).set(_setstack);
			// broadcastChanges pushes the changed slot to the client, and each later branch calls
			// it again after its own writes.
			_player.containerMenu.broadcastChanges();
		}
		// Skill 0 makes no random roll and always gives one item in slot 1: charcoal for waifu 35
		// and inedible slop for any other waifu.
		if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill == 0) {
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu == 35) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(Items.CHARCOAL).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.INEDIBLE_SLOP.get()).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_skill == 1) {
			// The roll is taken before the waifu checks, so it is drawn even when a waifu-specific
			// reward ignores it; only waifu 35 and the fallback branches read it. Mth.nextInt with
			// 1 and 5 gives 1 to 5 inclusive, each equally likely.
			rand = Mth.nextInt(RandomSource.create(), 1, 5);
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu == 35) {
				// Waifu 35 gets a golden baguette when the roll is 1, one chance in five, and a
				// plain baguette on the other four values.
				if (rand == 1) {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.GOLDEN_BAGUETTE.get()).copy();
						_setstack.setCount(1);
						_mem.getSlots().get(1).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.BAGUETTE.get()).copy();
						_setstack.setCount(1);
						_mem.getSlots().get(1).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu == 12) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.RICE_BALLS.get()).copy();
					_setstack.setCount(2);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu == 24) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.MONSTER_CUPCAKE.get()).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu == 25) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(Items.CAKE).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu == 17) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.LEEK.get()).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu == 27) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.SINISTEA.get()).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (rand == 1) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(Items.COOKIE).copy();
					_setstack.setCount(6);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (rand == 2) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(Items.COOKED_CHICKEN).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					ItemStack _setstack2 = new ItemStack(Items.PUMPKIN_PIE).copy();
					_setstack2.setCount(1);
					_mem.getSlots().get(2).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (rand == 3) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(Items.CAKE).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (rand == 4) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(Items.BREAD).copy();
					_setstack.setCount(2);
					_mem.getSlots().get(1).set(_setstack);
					ItemStack _setstack2 = new ItemStack(Items.MUSHROOM_STEW).copy();
					_setstack2.setCount(1);
					_mem.getSlots().get(2).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (rand == 5) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(Items.COOKED_SALMON).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					ItemStack _setstack2 = new ItemStack(Items.BAKED_POTATO).copy();
					_setstack2.setCount(2);
					_mem.getSlots().get(2).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			}
		} else {
			// Any skill value other than 0 or 1 lands here, including negative or larger values.
			// This table gives bigger stacks than skill 1, such as 12 cookies instead of 6, and
			// again rolls before checking the waifu.
			rand = Mth.nextInt(RandomSource.create(), 1, 5);
			// Waifus 6, 16, 18 and 20 get fixed rewards that ignore the roll. Waifu 16 is the only
			// one of them that also fills slot 2, with 2 grilled lamprey.
			if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu == 6) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.ROASTED_DRAGON_TAIL.get()).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu == 16) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.DANGO.get()).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					ItemStack _setstack2 = new ItemStack(WaifucraftModItems.GRILLED_LAMPREY.get()).copy();
					_setstack2.setCount(2);
					_mem.getSlots().get(2).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu == 18) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.QUICHE.get()).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu == 20) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.COCOACAT_CUPCAKE.get()).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES).selected_task_waifu == 36) {
				// Waifu 36 uses its own Math.random draw rather than rand. Values up to 0.2 give
				// spaghetti, roughly one time in five, and the rest give a cake.
				if (Math.random() <= 0.2) {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.LOTSA_SPAGHETTI.get()).copy();
						_setstack.setCount(1);
						_mem.getSlots().get(1).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					// This branch writes slot 1, and slot 2 is not set here.
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
						ItemStack _setstack = new ItemStack(Items.CAKE).copy();
						_setstack.setCount(1);
						_mem.getSlots().get(1).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			} else if (rand == 1) {
				// This is the fallback roll for other waifus at this skill. A roll of 1 gives only
				// 12 cookies in slot 1, while rolls 2, 3 and 4 also fill slot 2; for example, a
				// roll of 2 gives 2 cooked beef and 5 baked potatoes.
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(Items.COOKIE).copy();
					_setstack.setCount(12);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (rand == 2) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(Items.COOKED_BEEF).copy();
					_setstack.setCount(2);
					_mem.getSlots().get(1).set(_setstack);
					ItemStack _setstack2 = new ItemStack(Items.BAKED_POTATO).copy();
					_setstack2.setCount(5);
					_mem.getSlots().get(2).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (rand == 3) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					// A roll of 3 reuses rewards that appear elsewhere: rice balls, as for waifu
					// 12 at skill 1 but 3 instead of 2, plus one dango, as for waifu 16.
					ItemStack _setstack = new ItemStack(WaifucraftModItems.RICE_BALLS.get()).copy();
					_setstack.setCount(3);
					_mem.getSlots().get(1).set(_setstack);
					ItemStack _setstack2 = new ItemStack(WaifucraftModItems.DANGO.get()).copy();
					_setstack2.setCount(1);
					_mem.getSlots().get(2).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (rand == 4) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(Items.GOLDEN_APPLE).copy();
					_setstack.setCount(1);
					_mem.getSlots().get(1).set(_setstack);
					ItemStack _setstack2 = new ItemStack(Items.APPLE).copy();
					_setstack2.setCount(2);
					_mem.getSlots().get(2).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (rand == 5) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _mem) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.OCTOPUS_SAUSAGES.get()).copy();
					// A roll of 5 gives 5 octopus sausages in slot 1 and, like a roll of 1, leaves
					// slot 2 unchanged.
					_setstack.setCount(5);
					_mem.getSlots().get(1).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
