/*
 * Reacts to Zelda dying, and only when world.m_5776_() is false. If the entity is a TamableAnimal
 * whose m_21824_() holds, the player from m_142480_() gets a farewell chat line and one
 * TOTEM_ZELDA. When that player's f_35937_ holds, the inventory is checked for a totem first. Any
 * other entity drops an ItemEntity of Blocks.f_50112_ where it died.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class ZeldaEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()) {
				// The m_142480_() lookup is repeated in each check; when it yields null or a
				// non-player, no message or totem is given.
				if ((entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oNo... My people... You... Need me..."), false);
				if (((entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_142480_() : null) instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					// creative owners only get a totem if they don't already carry one
					if (!((entity instanceof TamableAnimal _tamEnt2 ? _tamEnt2.m_142480_() : null) instanceof Player _playerHasItem
							&& _playerHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) WaifucraftModItems.TOTEM_ZELDA.get())))) {
						if ((entity instanceof TamableAnimal _tamEnt3 ? _tamEnt3.m_142480_() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_ZELDA.get());
							_setstack.m_41764_(1);
							// giveItemToPlayer receives a stack whose count is set to one.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if ((entity instanceof TamableAnimal _tamEnt2 ? _tamEnt2.m_142480_() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_ZELDA.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Spawned half a block above the given y, with m_32010_ called with 10
						// before it is added to the level.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
