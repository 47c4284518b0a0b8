/*
 * Makes Yuno speak one of three lines in turn to a player, using a "dialogue" counter kept in that
 * same entity's persistent data, which wraps from 2 back to 0.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class YunoTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double message = 0;
		// An unset counter reads as 0, so the first call shows the greeting.
		message = (entity.getPersistentData().getDouble("dialogue"));
		if (message == 0) {
			// Only a server-side Player receives the chat line; for any other entity the counter
			// still advances.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((ChatFormatting.LIGHT_PURPLE + "" + "" + "Yuno: " + ChatFormatting.RESET + ChatFormatting.ITALIC + "" + "Hi sweetie!")), false);
		} else if (message == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal((ChatFormatting.LIGHT_PURPLE + ("Yuno: " + ChatFormatting.RESET + ChatFormatting.ITALIC + ("Choose me and live, or try another waifu and die.")))), false);
		} else if (message == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal(
								(ChatFormatting.LIGHT_PURPLE + ("Yuno: " + ChatFormatting.RESET + ChatFormatting.ITALIC + ("A half moon tonight. A bright half and a dark half - just like me.")))),
						false);
		}
		if (message == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
