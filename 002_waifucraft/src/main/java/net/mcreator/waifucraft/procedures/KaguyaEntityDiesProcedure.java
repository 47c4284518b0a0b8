/*
 * Runs on a death on the server side and splits on whether the dead entity is tamed. For a tamed
 * one whose owner is a Player, it sends the owner a chat line and gives one TOTEM_KAGUYA via
 * ItemHandlerHelper, though an owner with the checked abilities flag gets it only when the
 * inventory has none yet. For an untamed one it spawns an item entity of a block stack at the
 * death point instead.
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

public class KaguyaEntityDiesProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()) {
				if ((entity instanceof TamableAnimal _tow ? _tow.m_142480_() : null) instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("§dKaguya: §r§oAh… it seems today’s defeat is mine..."), (false));
				}
				// Owners with this abilities flag cannot pile up totems across repeated deaths,
				// while other owners get a new one on every death.
				if (((entity instanceof TamableAnimal _toCheckPlr ? _toCheckPlr.m_142480_() : null) instanceof Player _plrCldCheck21 && _plrCldCheck21.m_150110_().f_35937_)) {
					if (!((entity instanceof TamableAnimal _plrCldCheck22 ? _plrCldCheck22.m_142480_() : null) instanceof Player _plr
							&& _plr.m_150109_().m_36063_(new ItemStack((WaifucraftModItems.TOTEM_KAGUYA.get()))))) {
						if ((entity instanceof TamableAnimal _toGive ? _toGive.m_142480_() : null) instanceof Player _player) {

							{
								ItemStack _setstack = new ItemStack((WaifucraftModItems.TOTEM_KAGUYA.get()));
								_setstack.m_41764_(1);
								// giveItemToPlayer puts the stack in the inventory or drops it at
								// the player when it does not fit.
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				} else {
					// When the owner lookup yields no Player, for example null, nothing is given
					// and no item is dropped.
					if ((entity instanceof TamableAnimal _toGive ? _toGive.m_142480_() : null) instanceof Player _player) {

						{
							ItemStack _setstack = new ItemStack((WaifucraftModItems.TOTEM_KAGUYA.get()));
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The drop is raised 0.5 above the given y, and it happens only in this
						// untamed branch, so a tamed death never leaves this block item.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, (new ItemStack(Blocks.f_50112_)));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}

}
