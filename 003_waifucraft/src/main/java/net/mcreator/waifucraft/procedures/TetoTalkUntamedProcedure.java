/*
 * Sends a player one of three Teto chat lines. The player's persistent "dialogue" number serves as
 * a counter that advances 0, 1, 2 and then wraps back to 0.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TetoTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing key reads as 0, so the first talk shows the first line.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		if (dialogue == 0) {
			// The message is sent only from the server, but the counter below advances on
			// whichever side runs this method.
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u00A7dTeto: \u00A7r\u00A7oYou? Me? Talking...?! But what about!"), false);
			}
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u00A7dTeto: \u00A7r\u00A7oYou\u2019re not some kind of bread thief, are you?"), false);
			}
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal("\u00A7d(Teto is singing a somber song to herself)"), false);
			}
		}
		// Cycle through the three dialogue lines
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", entity.getPersistentData().getDouble("dialogue") + 1);
		}
	}
}
