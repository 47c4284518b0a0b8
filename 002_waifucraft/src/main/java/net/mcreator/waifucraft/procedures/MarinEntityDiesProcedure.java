/*
 * Runs when Marin dies, and only when world.m_5776_() is false. A tamed Marin sends a chat line to
 * her owner when that owner is a Player, and gives the owner a TOTEM_MARIN. An owner whose
 * abilities flag f_35937_ is set gets the totem only while the inventory holds none; any other
 * player owner always gets one. An untamed Marin instead drops one Blocks.f_50112_ item half a
 * block above the given position.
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

public class MarinEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) {
				if ((entity instanceof TamableAnimal _tamGetOwn ? _tamGetOwn.m_142480_() : null) instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oI'm so lame...")), false);
				}
				if ((entity instanceof TamableAnimal _tamCrOwn ? _tamCrOwn.m_142480_() : null) instanceof Player _plr && _plr.m_150110_().f_35937_) {
					// Stops duplicates for flagged owners: if a TOTEM_MARIN is already in the
					// inventory, no new one is given.
					if (!((entity instanceof TamableAnimal _ownerTam ? _ownerTam.m_142480_() : null) instanceof Player _plr2 && _plr2.m_150109_().m_36063_(new ItemStack((ItemLike) WaifucraftModItems.TOTEM_MARIN.get())))) {
						if ((entity instanceof TamableAnimal _ownerTam ? _ownerTam.m_142480_() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_MARIN.get());
							_setstack.m_41764_(1);
							// giveItemToPlayer inserts the one-item stack and drops whatever does
							// not fit near the player, so a full inventory does not lose the
							// totem.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					// Non-player owners also reach this branch, but the Player test then gives
					// nothing.
					if ((entity instanceof TamableAnimal _ownerTam ? _ownerTam.m_142480_() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_MARIN.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The spawn position is derived from the x, y and z arguments, not from
						// the entity.
						ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y + 0.5), (z), new ItemStack(Blocks.f_50112_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
