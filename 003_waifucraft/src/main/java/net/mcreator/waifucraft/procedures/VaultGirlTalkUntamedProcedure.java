/*
 * Shows the clicking player the next of three fixed untamed lines. It cycles a "dialogue" counter
 * kept in that same player's persistent data: 0, 1, 2, then back to 0.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VaultGirlTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogueNum = 0;
		dialogueNum = 0;
		// A missing key reads as 0, so a player who has never talked to her gets the first line.
		dialogueNum = entity.getPersistentData().getDouble("dialogue");
		if (dialogueNum == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dVault Girl: §r§oWar… War never changes."), false);
		} else if (dialogueNum == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dVault Girl: §r§oYou’re not some kind of a cannibal or something, are you…? Just checking."), false);
		} else if (dialogueNum == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dVault Girl: §r§oWandering around here sure makes you wish for a nuclear winter..."), false);
		}
		if (dialogueNum == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			// The value is read again from storage rather than reusing dialogueNum, but both hold
			// the same value here.
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
