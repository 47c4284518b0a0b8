/*
 * On the server, drops the items in slots 0 to 4 of the player's open MenuAccessor menu into the
 * world. They appear as item entities one block above the entity's position. Each of the five
 * blocks builds one ItemEntity, sets its pickup delay to zero and adds it to the level. On the
 * client, or when the level is not a ServerLevel, nothing is spawned.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MenuTaskLootThisGUIIsClosedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// ItemEntity needs a concrete level and LevelAccessor is not one, so the pattern match
			// supplies the ServerLevel used for both construction and spawning.
			if (world instanceof ServerLevel _level) {
				// The +1 on Y places the drop one block above the entity's feet. When the entity
				// is not a Player, or its open menu is not a MenuAccessor, the ternary falls back
				// to ItemStack.EMPTY.
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 1), (entity.getZ()),
						(entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor ? ((Slot) ((WaifucraftModMenus.MenuAccessor) _plr.containerMenu).getSlots().get((int) ((0)))).getItem()
								: ItemStack.EMPTY));
				// A delay of 0 lets the dropped item be picked up at once.
				entityToSpawn.setPickUpDelay((int) 0);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 1), (entity.getZ()),
						(entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor ? ((Slot) ((WaifucraftModMenus.MenuAccessor) _plr.containerMenu).getSlots().get((int) ((1)))).getItem()
								: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay((int) 0);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 1), (entity.getZ()),
						(entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor ? ((Slot) ((WaifucraftModMenus.MenuAccessor) _plr.containerMenu).getSlots().get((int) ((2)))).getItem()
								: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay((int) 0);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 1), (entity.getZ()),
						(entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor ? ((Slot) ((WaifucraftModMenus.MenuAccessor) _plr.containerMenu).getSlots().get((int) ((3)))).getItem()
								: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay((int) 0);
				_level.addFreshEntity(entityToSpawn);
			}
			// The same steps repeat for slot indexes 0 to 4 with only the index changing; slot 4
			// is the last one dropped.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 1), (entity.getZ()),
						(entity instanceof Player _plr && _plr.containerMenu instanceof WaifucraftModMenus.MenuAccessor ? ((Slot) ((WaifucraftModMenus.MenuAccessor) _plr.containerMenu).getSlots().get((int) ((4)))).getItem()
								: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay((int) 0);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}
}
