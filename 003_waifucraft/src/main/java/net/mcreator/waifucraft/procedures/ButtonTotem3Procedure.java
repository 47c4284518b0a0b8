/*
 * Maps the entity's selected_waifu code to a totem item for codes 21 through 40. It puts the
 * chosen item on a 20-tick cooldown for a player and returns a fresh one-item stack of it. Any
 * other code goes unchanged to ButtonTotem4Procedure.execute, which covers the next range and
 * falls back to a plain totem of undying, so every non-null entity gets some item stack. No state
 * is kept here; the only data read is the entity's PLAYER_VARIABLES attachment.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ButtonTotem3Procedure {
	/**
	 * Returns ItemStack.EMPTY for a null entity; otherwise the result depends only on
	 * selected_waifu. The cooldown is a side effect that happens whether or not the caller ever
	 * gives the returned stack to the player.
	 */
	public static ItemStack execute(Entity entity) {
		if (entity == null)
			return ItemStack.EMPTY;
		// The code is held as a double and compared with exact equality, so a fractional value
		// such as 21.5 matches no branch and falls through to ButtonTotem4Procedure.
		double item_select = 0;
		item_select = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		// Every branch follows one pattern: the cooldown is added only when the entity is a
		// Player, but the stack is returned for any entity type. For example, selected_waifu 24
		// puts the Zelda totem on cooldown for 20 ticks, one second at the normal tick rate, and
		// returns one of it.
		if (item_select == 21) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MARIN.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_MARIN.get());
		} else if (item_select == 22) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_DARKNESS.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_DARKNESS.get());
		} else if (item_select == 23) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_SUU.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_SUU.get());
		} else if (item_select == 24) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ZELDA.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_ZELDA.get());
		} else if (item_select == 25) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_GLADOS.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_GLADOS.get());
		} else if (item_select == 26) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_BOWSETTE.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_BOWSETTE.get());
		} else if (item_select == 27) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_HEX_MANIAC.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_HEX_MANIAC.get());
		} else if (item_select == 28) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_POWER.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_POWER.get());
		} else if (item_select == 29) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MAKIMA.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_MAKIMA.get());
		} else if (item_select == 30) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TOGA.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_TOGA.get());
		} else if (item_select == 31) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_OCHACO.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_OCHACO.get());
		} else if (item_select == 32) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NAGATORO.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_NAGATORO.get());
		} else if (item_select == 33) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ASUKA.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_ASUKA.get());
		} else if (item_select == 34) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_INTERNET.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_INTERNET.get());
		} else if (item_select == 35) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TETO.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_TETO.get());
		} else if (item_select == 36) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_PEACH.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_PEACH.get());
		} else if (item_select == 37) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_FRIEREN.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_FRIEREN.get());
		} else if (item_select == 38) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ALBEDO.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_ALBEDO.get());
		} else if (item_select == 39) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_CYNTHIA.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_CYNTHIA.get());
		} else if (item_select == 40) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_RIAS.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_RIAS.get());
		}
		// Codes outside 21–40, such as 0 or 51, are handed on rather than rejected here. The next
		// procedure re-reads the same attachment, so it sees the same value unless something
		// changes it in between.
		return ButtonTotem4Procedure.execute(entity);
	}
}
