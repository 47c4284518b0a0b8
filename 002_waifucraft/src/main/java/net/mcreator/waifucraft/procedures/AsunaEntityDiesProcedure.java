/*
 * Reacts to the entity's death, only while world.m_5776_() is false. A TamableAnimal for which
 * m_21824_ is true sends its Player owner from m_142480_ a farewell line and gives that owner one
 * TOTEM_ASUNA. An owner whose m_150110_().f_35937_ is set gets the totem only if m_36063_ finds
 * none already held. Any other entity drops an ItemEntity of Blocks.f_50112_ half a block above
 * its position.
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

public class AsunaEntityDiesProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// A non-TamableAnimal counts as untamed here and takes the drop branch.
			if (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) {
				if ((entity instanceof TamableAnimal _tamable ? _tamable.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dAsuna: \u00A7r\u00A7oW-what's going to happen to me in real life...?"), false);
				if ((entity instanceof TamableAnimal _tamable ? _tamable.m_142480_() : null) instanceof Player _plr7 && _plr7.m_150110_().f_35937_) {
					// The _player binding comes from the second instanceof, so the give runs only
					// when the owner is a Player who lacks the totem.
					if ((!((entity instanceof TamableAnimal _tamable ? _tamable.m_142480_() : null) instanceof Player _playerHasItem
							&& _playerHasItem.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_ASUNA.get())))
							&& (entity instanceof TamableAnimal _tamable ? _tamable.m_142480_() : null) instanceof Player _player)) {
						ItemStack _setstack = (new ItemStack(WaifucraftModItems.TOTEM_ASUNA.get()));
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else {
					if ((entity instanceof TamableAnimal _tamable ? _tamable.m_142480_() : null) instanceof Player _player) {
						ItemStack _setstack = (new ItemStack(WaifucraftModItems.TOTEM_ASUNA.get()));
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				if (world instanceof Level _level && !_level.m_5776_()) {
					// The item spawns at y + 0.5 and gets m_32010_(10) before m_7967_ adds it to
					// the level.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
