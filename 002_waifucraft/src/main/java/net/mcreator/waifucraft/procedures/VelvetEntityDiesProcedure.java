/*
 * Handles the death of a Velvet entity on the server. A tamed one whose owner is a player sends
 * that owner a chat line and gives back a Velvet totem. An untamed one drops a block item at its
 * position. A creative-mode owner (instabuild) gets a totem only if their inventory holds none
 * already, while a survival owner always gets one. A tamed Velvet whose owner is missing or not a
 * player gives nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class VelvetEntityDiesProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.isClientSide() == false) {
			if ((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())) {
				if (((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null)) instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(new TextComponent("\u00A7dMiku: \u00A7r\u00A7oLaphi\u2026 Arthur\u2026 Celica\u2026 I\u2019m home\u2026"), (false));
				// The owner is looked up again for each check; only a player owner in instabuild
				// mode takes this path.
				if (((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null)) instanceof Player _plr && (_plr.getAbilities().instabuild)) {
					if (!(((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null)) instanceof Player _playerHasItem
							&& _playerHasItem.getInventory().contains(new ItemStack(WaifucraftModItems.TOTEM_VELVET.get())))) {
						if ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_VELVET.get());
							_setstack.setCount(1);
							// giveItemToPlayer adds the stack to the inventory, dropping it at the
							// player when there is no room.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_VELVET.get());
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The drop spawns half a block above the death point, and the 10-tick
						// pickup delay keeps it from being picked up at once.
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y + 0.5), (z), new ItemStack(Blocks.f_50112_));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}
}
