/*
 * Enchants the stack in slot 3 of the player's open mod menu with one randomly chosen enchantment
 * at level 1. A roll of 1 to 10 picks the enchantment. Rolls 1 to 9 map to fixed enchantments. A
 * roll of 10 branches again on the player's capability-stored selected_task_skill. Nothing is
 * returned, and each branch looks up slot 3 again on its own rather than sharing one lookup.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class TaskLootEnchantsProcedure {
	/**
	 * If the entity is not a Player, or its open container is not a MenuAccessor, every branch
	 * enchants ItemStack.f_41583_ instead of a slot item. The menu must have at least four slots,
	 * or get(3) throws.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity exits before the roll, so nothing is enchanted.
		if (entity == null)
			return;
		// The roll is stored as a double, but the equality tests below are exact because 1 to 10
		// are exact doubles.
		double random = 0;
		// Roll 1-10 to pick the enchantment applied to the item in menu slot 3
		random = Mth.m_216271_(RandomSource.m_216327_(), (int) 1, (int) 10);
		// Each of rolls 1 to 9 applies its own fixed enchantment, so each has a one-in-ten chance.
		// For example, a roll of 4 applies the fourth listed enchantment at level 1.
		if (random == 1) {
			((entity instanceof Player _plr && _plr.f_36096_ instanceof WaifucraftModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getSlots().get((int) (3)).m_7993_() : ItemStack.f_41583_))
					.m_41663_(Enchantments.f_44977_, (int) (1));
		} else if (random == 2) {
			((entity instanceof Player _plr && _plr.f_36096_ instanceof WaifucraftModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getSlots().get((int) (3)).m_7993_() : ItemStack.f_41583_))
					.m_41663_(Enchantments.f_44986_, (int) (1));
		} else if (random == 3) {
			((entity instanceof Player _plr && _plr.f_36096_ instanceof WaifucraftModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getSlots().get((int) (3)).m_7993_() : ItemStack.f_41583_))
					.m_41663_(Enchantments.f_44984_, (int) (1));
		} else if (random == 4) {
			((entity instanceof Player _plr && _plr.f_36096_ instanceof WaifucraftModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getSlots().get((int) (3)).m_7993_() : ItemStack.f_41583_))
					.m_41663_(Enchantments.f_44965_, (int) (1));
		} else if (random == 5) {
			((entity instanceof Player _plr && _plr.f_36096_ instanceof WaifucraftModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getSlots().get((int) (3)).m_7993_() : ItemStack.f_41583_))
					.m_41663_(Enchantments.f_44987_, (int) (1));
		} else if (random == 6) {
			((entity instanceof Player _plr && _plr.f_36096_ instanceof WaifucraftModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getSlots().get((int) (3)).m_7993_() : ItemStack.f_41583_))
					.m_41663_(Enchantments.f_44982_, (int) (1));
		} else if (random == 7) {
			((entity instanceof Player _plr && _plr.f_36096_ instanceof WaifucraftModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getSlots().get((int) (3)).m_7993_() : ItemStack.f_41583_))
					.m_41663_(Enchantments.f_44967_, (int) (1));
		} else if (random == 8) {
			((entity instanceof Player _plr && _plr.f_36096_ instanceof WaifucraftModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getSlots().get((int) (3)).m_7993_() : ItemStack.f_41583_))
					.m_41663_(Enchantments.f_44988_, (int) (1));
		} else if (random == 9) {
			((entity instanceof Player _plr && _plr.f_36096_ instanceof WaifucraftModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getSlots().get((int) (3)).m_7993_() : ItemStack.f_41583_))
					.m_41663_(Enchantments.f_44980_, (int) (1));
		} else if (random == 10) {
			// When the capability is absent, a new PlayerVariables is read in its place. Only
			// selected_task_skill equal to exactly 2 takes the first enchantment; any other value
			// takes the second.
			if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).selected_task_skill == 2) {
				((entity instanceof Player _plr && _plr.f_36096_ instanceof WaifucraftModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getSlots().get((int) (3)).m_7993_() : ItemStack.f_41583_))
						.m_41663_(Enchantments.f_44962_, (int) (1));
			} else {
				((entity instanceof Player _plr && _plr.f_36096_ instanceof WaifucraftModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getSlots().get((int) (3)).m_7993_() : ItemStack.f_41583_))
						.m_41663_(Enchantments.f_44983_, (int) (1));
			}
		}
	}
}
