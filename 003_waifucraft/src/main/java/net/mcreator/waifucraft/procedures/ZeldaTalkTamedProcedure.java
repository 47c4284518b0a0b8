/*
 * Sends one of six Zelda lines to a player's chat and then moves the shared "dialogue" counter in
 * the entity's persistent data on by one step. A selected_level of 10 or more chooses the married
 * lines, and any lower level chooses the earlier ones. The counter picks which of the three lines
 * in the set is sent.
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
public class ZeldaTalkTamedProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any persistent data is touched.
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing key reads as 0, so a fresh player starts on the first line.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_zelda on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			if (dialogue == 0) {
				// The false flag sends the text to chat rather than the action bar, and only the
				// server side sends it.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZelda: \u00A7r\u00A7oRuling a kingdom is a hard responsibility... I'm glad to have you by my side."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZelda: \u00A7r\u00A7oThere are so many places we have yet to explore! I can hardly wait!"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZelda: \u00A7r\u00A7oI'm so hungry, I could eat an octorok!"), false);
			}
		} else {
			if (dialogue == 0) {
				// A selected_level of 9, for example, fails the test above and lands in this
				// earlier set.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZelda: \u00A7r\u00A7oIt's dangerous to go alone - perhaps I should accompany you."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZelda: \u00A7r\u00A7oHow is my favorite royal knight doing?"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZelda: \u00A7r\u00A7oHey! Listen! ...Heheh, you should see the look on your face when I say that!"), false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			// Any value other than 2 goes up by 1, so a stored 0 becomes 1 and the second line
			// shows next.
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
