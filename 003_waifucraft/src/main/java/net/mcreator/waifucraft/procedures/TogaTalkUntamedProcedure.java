/*
 * Sends a player the next of three fixed Toga chat lines and advances a counter kept in that
 * entity's persistent data, so repeated calls cycle through the lines.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TogaTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing key reads as 0, so the first call shows the first line. For example, 0 prints
		// the first line and stores 1, while 2 prints the third line and stores 0.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dToga: §r§oI'm Toga, Himiko Toga! I love blood!"), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dToga: §r§oI just wanna love, live, and die my way. My normal way. I wanna be even more like the people I love."), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dToga: §r§oLife is too hard! I wanna make a world that's easier to live in!"), false);
		}
		// Wraps after the third line so the next call starts again at the first.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
