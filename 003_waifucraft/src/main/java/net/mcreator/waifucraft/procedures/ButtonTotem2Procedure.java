/*
 * Picks the totem item for the player's selected_waifu number. It handles values 1 to 20 here and
 * passes every other value to ButtonTotem3Procedure. On a match it puts a 20-tick cooldown on that
 * totem item for players and returns a new one-item stack of it. It keeps no state of its own, so
 * the result depends only on the stored variable at the moment of the call.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ButtonTotem2Procedure {
	/**
	 * Returns the chosen stack to the caller and does not place it in any inventory itself.
	 */
	public static ItemStack execute(Entity entity) {
		// A null entity yields ItemStack.EMPTY and never reaches the next page.
		if (entity == null)
			return ItemStack.EMPTY;
		double selectedwaifu = 0;
		// selected_waifu is a double and each branch tests it for exact equality. A value such as
		// 0 or 2.5 matches none of 1 to 20 and falls through to the last branch.
		selectedwaifu = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		if (selectedwaifu == 1) {
			// Cooldowns are kept per item, so these 20 ticks (one second at normal speed) apply to
			// every stack of this totem the player holds. A non-player entity gets no cooldown but
			// still receives the stack.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_HINATA.get(), (int) 20);
			// Each call builds a fresh stack of count 1, so the caller can use it without touching
			// any existing stack.
			return new ItemStack(WaifucraftModItems.TOTEM_HINATA.get());
		} else if (selectedwaifu == 2) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ZERO_TWO.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_ZERO_TWO.get());
		} else if (selectedwaifu == 3) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TAIGA.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_TAIGA.get());
		} else if (selectedwaifu == 4) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MEGUMIN.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_MEGUMIN.get());
		} else if (selectedwaifu == 5) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_YUNO.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_YUNO.get());
		} else if (selectedwaifu == 6) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TOHRU.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_TOHRU.get());
		} else if (selectedwaifu == 7) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_REM.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_REM.get());
		} else if (selectedwaifu == 8) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_RAM.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_RAM.get());
		} else if (selectedwaifu == 9) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ASUNA.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_ASUNA.get());
		} else if (selectedwaifu == 10) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NEZUKO.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_NEZUKO.get());
		} else if (selectedwaifu == 11) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_AQUA.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_AQUA.get());
		} else if (selectedwaifu == 12) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MONIKA.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_MONIKA.get());
		} else if (selectedwaifu == 13) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NAMI.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_NAMI.get());
		} else if (selectedwaifu == 14) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_SAYORI.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_SAYORI.get());
		} else if (selectedwaifu == 15) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_KAGUYA.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_KAGUYA.get());
		} else if (selectedwaifu == 16) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MYSTIA.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_MYSTIA.get());
		} else if (selectedwaifu == 17) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MIKU.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_MIKU.get());
		} else if (selectedwaifu == 18) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_VELVET.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_VELVET.get());
		} else if (selectedwaifu == 19) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_YURI.get(), (int) 20);
			return new ItemStack(WaifucraftModItems.TOTEM_YURI.get());
		} else if (selectedwaifu == 20) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NATSUKI.get(), (int) 20);
			// 20 is the highest value this page handles; 21, for example, matches no branch here
			// and is resolved by ButtonTotem3Procedure.
			return new ItemStack(WaifucraftModItems.TOTEM_NATSUKI.get());
		} else {
			// Remaining waifus are handled by the next page of totem buttons
			return ButtonTotem3Procedure.execute(entity);
		}
	}
}
