/*
 * Handles the death of a Nami entity. A tamed one sends its player owner a last chat line and a
 * TOTEM_NAMI, while any other drops a single block item where it died. All the work happens on the
 * server side, and a client world returns at once.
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

public class NamiEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		if (entity instanceof TamableAnimal _tamIsTamed7 && _tamIsTamed7.m_21824_()) {
			if (((entity instanceof TamableAnimal _tamEnt8 ? _tamEnt8.m_142480_() : null)) instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("\u00A7dNami: \u00A7r\u00A7oNo way... I lost?"), (false));
			// Owners with the ability flag set get a totem only when their inventory lacks one.
			// Other owners get one on every death, so their totems can pile up.
			if (((entity instanceof TamableAnimal _tamEnt6 ? _tamEnt6.m_142480_() : null)) instanceof Player _plr) {
				if (_plr.m_150110_().f_35937_) {
					// Creative owners only get a totem if they don't already carry one
					if (!((entity instanceof TamableAnimal _tamEnt3 ? _tamEnt3.m_142480_() : null) instanceof Player _plrHasItem)
							|| !_plrHasItem.m_150109_().m_36063_(new ItemStack((ItemLike) WaifucraftModItems.TOTEM_NAMI.get()))) {
						if (((entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_142480_() : null)) instanceof Player _player) {
							ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_NAMI.get());
							_setstack.m_41764_(1);
							// giveItemToPlayer puts the stack into the inventory and drops it at
							// the player when it does not fit.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if (((entity instanceof TamableAnimal _tamEnt2 ? _tamEnt2.m_142480_() : null)) instanceof Player _player) {
						ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_NAMI.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			}
		} else {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The dropped stack appears half a block above the death point.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
