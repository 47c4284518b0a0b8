/*
 * Shows one of three untamed greeting lines to a player, chosen by a "dialogue" counter in that
 * player's persistent data, then advances the counter so repeated talks cycle through the lines.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MakimaTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing key reads as 0, so the first talk shows the introduction.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dMakima: \u00A7r\u00A7oMy name is Makima, I'm a devil hunter. Pleased to meet you."), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dMakima: \u00A7r\u00A7oI like people... In much the same way people like dogs."), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal("\u00A7dMakima: \u00A7r\u00A7oTell me if you need anything. People need to help each other out, after all."), false);
		}
		// Worked cycle: 0 becomes 1, 1 becomes 2, and 2 wraps to 0. A stored value outside 0 to 2
		// shows no line and keeps increasing by one.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
