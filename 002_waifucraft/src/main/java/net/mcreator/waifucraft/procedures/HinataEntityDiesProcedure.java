/*
 * Reacts to Hinata's death, doing nothing unless the level is server side. A tamed Hinata tells
 * her owner she wasn't strong enough and gives that owner a TOTEM_HINATA. An untamed one spawns a
 * single block item half a block above the given position.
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

public class HinataEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (entity instanceof TamableAnimal _tamIsTame0 && _tamIsTame0.m_21824_()) {
				// The owner is looked up again for each step, and if it is not a Player every
				// action in the tamed branch is skipped.
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dHinata: \u00A7r\u00A7oIt looks like I wasn't strong enough..."), (false));
				// creative owners only get the totem if they don't already have one
				if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
					// With the abilities flag set, no totem is given when the inventory already
					// holds one; with it unset, a totem is given on every death.
					if (!((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player ? _player.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_HINATA.get())) : false)) {
						if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _setstack) {
							ItemStack _setstktoinv = new ItemStack(WaifucraftModItems.TOTEM_HINATA.get());
							_setstktoinv.m_41764_(1);
							// giveItemToPlayer drops whatever does not fit, so a full inventory
							// does not lose the totem.
							ItemHandlerHelper.giveItemToPlayer(_setstack, _setstktoinv);
						}
					}
				} else {
					if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _setstack) {
						ItemStack _setstktoinv = new ItemStack(WaifucraftModItems.TOTEM_HINATA.get());
						_setstktoinv.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_setstack, _setstktoinv);
					}
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
