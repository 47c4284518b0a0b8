/*
 * Sends GLaDOS's next chat line to a player. The player's selected_level picks one of two sets of
 * three lines, and the shared "dialogue" counter picks one line within that set. The counter is
 * read first, the branch is chosen and the message sent, and only then is the counter written
 * back.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Cycles through three lines of tamed dialogue; the counter is kept in the persistent data of the
 * talking player.
 */
public class GladosTalkTamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// Every talk procedure shown reads and writes this same "dialogue" key, so talking to
		// different characters moves one common counter on the same entity: a player who last saw
		// Frieren's first line gets GLaDOS's second.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_glados on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			if (dialogue == 0) {
				// Messages are sent only from the server side, and the false argument puts them in
				// chat rather than the action bar.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dGLaDOS: \u00a7r\u00a7oI used to want you gone, but now I want you close to me."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dGLaDOS: \u00a7r\u00a7oI love you more than both of your parents ever did. Which isn't saying much actually."), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dGLaDOS: \u00a7r\u00a7oI suppose there are worse things than being stuck with you. You know what they say about life and lemons..."), false);
			}
		} else {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dGLaDOS: \u00a7r\u00a7oThis environment is unsuitable for creating any tests. How do you get your kicks? By clapping rocks together?"), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dGLaDOS: \u00a7r\u00a7oThis world is full of primitive creatures. It's depressing. That includes you, by the way."), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dGLaDOS: \u00a7r\u00a7oI wonder if this is what she felt? I thought I had erased her..."), false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			// Example: a stored 2 shows the third line and then 0 is written, so the next call
			// starts over at the first line.
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
