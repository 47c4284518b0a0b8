/*
 * Handles Natsuki's death on the server. A tamed Natsuki sends her owner an action-bar line and a
 * chat line, then gives the owner a Natsuki totem: survival owners always get one, creative owners
 * only if their inventory lacks one. An untamed Natsuki instead drops an item of a vanilla block
 * half a block above the death point.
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

public class NatsukiEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Returning on the client means the totem and the dropped item are only created
		// server-side.
		if (world.m_5776_()) {
			return;
		}
		if (entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()) {
			if (((entity instanceof TamableAnimal _entGetTam) ? _entGetTam.m_142480_() : null) instanceof Player _plr0
					&& !_plr0.f_19853_.m_5776_())
				_plr0.m_5661_(new TextComponent(("\u00A7lnatsuki.chr died")), (true));
			if (((entity instanceof TamableAnimal _entGetTam) ? _entGetTam.m_142480_() : null) instanceof Player _plr1
					&& !_plr1.f_19853_.m_5776_())
				_plr1.m_5661_(
						new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oW-What\u2019s happening?")),
						(false));
			// Example: a creative owner already carrying a totem gets nothing, and one without
			// gets exactly one. An owner that does not resolve to a Player falls through both
			// branches and gets none.
			if ((((entity instanceof TamableAnimal _entGetTam) ? _entGetTam.m_142480_() : null)) instanceof Player _plrCldCrtv3
					&& _plrCldCrtv3.m_150110_().f_35937_) {
				// Creative owners only get a totem when they don't already carry one
				if (!(((((entity instanceof TamableAnimal _entGetTam) ? _entGetTam.m_142480_() : null)) instanceof Player _plrHasItem
						&& _plrHasItem.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_NATSUKI.get()))))
						&& ((entity instanceof TamableAnimal _entGetTam) ? _entGetTam.m_142480_() : null) instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_NATSUKI.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			} else if (((entity instanceof TamableAnimal _entGetTam) ? _entGetTam.m_142480_() : null) instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_NATSUKI.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (world instanceof Level _level && !_level.m_5776_()) {
			// A pickup delay of 10 ticks keeps the drop from being collected the moment it
			// appears.
			ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
	}
}
