/*
 * Reacts to Miku's death, but only when m_5776_ on the world is false. A tamed Miku (m_21824_)
 * sends a sad line to the Player from m_142480_ and gives that player one TOTEM_MIKU. An untamed
 * one drops a Blocks.f_50112_ item where she died.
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

public class MikuEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false) {
				if ((entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o( \u2565\u03C9\u2565 )")), (false));
				// creative owners only get a totem if they don't already have one
				if (((entity instanceof TamableAnimal _tamEnt2 ? _tamEnt2.m_142480_() : null) instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
					// m_36063_ is asked about a fresh TOTEM_MIKU stack, and when it reports true
					// no totem is given.
					if (!((entity instanceof TamableAnimal _tamEnt3 ? _tamEnt3.m_142480_() : null) instanceof Player _playerHasItem
							&& _playerHasItem.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_MIKU.get())))) {
						if ((entity instanceof TamableAnimal _tamEnt4 ? _tamEnt4.m_142480_() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MIKU.get());
							_setstack.m_41764_(1);
							// giveItemToPlayer fills the inventory and drops what doesn't fit at
							// the player, so a full inventory doesn't lose the totem.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					// Owners outside the f_35937_ branch get a totem on every tamed death, even
					// when they already hold one.
					if ((entity instanceof TamableAnimal _tamEnt5 ? _tamEnt5.m_142480_() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MIKU.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The drop is raised half a block above the death point, and m_32010_ gets
						// 10 before the entity is added to the level.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
