/*
 * Handles the death of a Monika entity on the server. If the entity was tamed, its owner, when
 * that is a Player, gets an action-bar notice and a chat line. The owner also receives one
 * TOTEM_MONIKA: in creative mode only if the inventory lacks one, otherwise every time. If the
 * entity was untamed, a single block item is dropped at the death position instead.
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

public class MonikaEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (entity instanceof TamableAnimal _tamIsTamedRes ? _tamIsTamedRes.isTame() : false) {
				// The owner is looked up again for each step; when getOwner yields null or a
				// non-player, the instanceof test fails and that step is skipped.
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(new TextComponent("\u00A74\u00A7lCannot find: monika.chr"), (true));
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(new TextComponent(
							"\u00A7dMonika: \u00A7r\u00A7oI\u2019m not really dead since my code is still intact, so I\u2019m counting on you to bring me back!"),
							(false));
				// Creative owners get a totem only when they don't already hold one, so repeated
				// deaths in creative don't pile up totems.
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) instanceof Player _playerCheckCreative
						&& _playerCheckCreative.getAbilities().instabuild) {
					if (!(((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) instanceof Player _playerHasItem)
							&& _playerHasItem.getInventory().contains(new ItemStack(WaifucraftModItems.TOTEM_MONIKA.get(), 1)))) {
						if ((entity instanceof TamableAnimal _tamByEnt ? _tamByEnt.getOwner() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MONIKA.get());
							_setstack.setCount(1);
							// giveItemToPlayer puts the stack into the inventory and drops
							// whatever doesn't fit at the player.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if ((entity instanceof TamableAnimal _tamByEnt ? _tamByEnt.getOwner() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MONIKA.get());
						_setstack.setCount(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				if (world instanceof Level _level && !_level.isClientSide()) {
					// The item spawns half a block above the death coordinates and gets the
					// standard pickup delay before it can be collected.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
					entityToSpawn.setDefaultPickUpDelay();
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
}
