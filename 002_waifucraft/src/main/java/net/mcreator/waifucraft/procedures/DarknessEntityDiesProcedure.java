/*
 * Handles an entity's death where m_5776_ is false. If the entity is a TamableAnimal whose
 * m_21824_ is true and whose m_142480_ owner is a Player, the owner gets a message and one
 * TOTEM_DARKNESS item. When the owner's m_150110_().f_35937_ is set, the item is given only if
 * m_36063_ finds none in the inventory. Any other entity drops an ItemEntity of Blocks.f_50112_ at
 * x, y + 0.5, z.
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

public class DarknessEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if ((entity instanceof TamableAnimal _tamIsTamed0 && _tamIsTamed0.m_21824_())) {
				// The owner is fetched again in each condition; a null or non-player owner fails
				// every instanceof test, so no message or item follows.
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dDarkness: §r§oHa, how… exhilarating..."), (false));
				// Example: with f_35937_ set and a TOTEM_DARKNESS already held, nothing is given;
				// with the flag unset a new one is given on every such death.
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _plr0 && _plr0.m_150110_().f_35937_) {
					if (!((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _plr1
							&& _plr1.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_DARKNESS.get())))) {
						if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_DARKNESS.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_DARKNESS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				// Only a Level can spawn the ItemEntity; any other LevelAccessor leaves no drop.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
						// m_32010_(10) is set on the item entity before m_7967_ adds it to the
						// level.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
