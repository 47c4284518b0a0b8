/*
 * Runs when the Sayori entity dies, and does nothing when world.m_5776_() is true. If she was
 * tamed, her owner from m_142480_ gets two messages and a TOTEM_SAYORI item. An untamed Sayori
 * drops an item entity of Blocks.f_50112_ half a block above the death point instead. Each owner
 * step reads the owner again and does nothing when it is not a Player.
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

public class SayoriEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
			return;
		}
		if (entity instanceof TamableAnimal _tamIsTamed0 && _tamIsTamed0.m_21824_()) {
			if ((entity instanceof TamableAnimal _tamOwner0 ? _tamOwner0.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("§lsayori.chr died"), (true));
			if ((entity instanceof TamableAnimal _tamOwner2 ? _tamOwner2.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("§dSayori: §r§o...I’ve always been a burden to you anyways…"), (false));
			// Creative owners only get the totem if they don't already carry one
			if ((entity instanceof TamableAnimal _tamOwner9 ? _tamOwner9.m_142480_() : null) instanceof Player _plrCldCM6
					&& _plrCldCM6.m_150110_().f_35937_) {
				// m_36063_ looks for a TOTEM_SAYORI stack in the inventory; in the else branch an
				// owner without the flag gets a totem on every death, even when one is already
				// held.
				if (!(((entity instanceof TamableAnimal _tamOwner10 ? _tamOwner10.m_142480_() : null) instanceof Player _player
						&& _player.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_SAYORI.get()))))) {
					if ((entity instanceof TamableAnimal _tamOwner13 ? _tamOwner13.m_142480_() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_SAYORI.get());
						_setstack.m_41764_(1);
						// Forge's giveItemToPlayer puts the stack into the inventory and drops any
						// part that does not fit near the player.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				if ((entity instanceof TamableAnimal _tamOwner16 ? _tamOwner16.m_142480_() : null) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_SAYORI.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} else {
			// World must be a Level to build and add the ItemEntity; a LevelAccessor that is not a
			// Level gets no drop.
			if (world instanceof Level _level && !_level.m_5776_()) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
