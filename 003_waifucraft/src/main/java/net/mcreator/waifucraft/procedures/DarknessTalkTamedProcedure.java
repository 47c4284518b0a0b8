/*
 * Sends the player one of three Darkness chat lines per call and then advances a counter in the
 * player's persistent data. The player's selected_level picks the married or the friendly set, and
 * the counter picks the line. The "dialogue" key is shared with the other talk procedures. Talking
 * to Darkness after another waifu therefore continues from that waifu's count rather than starting
 * at 0.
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
public class DarknessTalkTamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_darkness on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			if (dialogue == 0) {
				// The message is sent only from the server side and into chat, because the flag is
				// false. A non-player caller gets no message, but the counter below still updates.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dDarkness: \u00A7r\u00A7oYou know, I can see the way you're ogling at my body... Don't stop."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dDarkness: \u00A7r\u00A7oNow that we're a thing, I think we should do something about your bubbly consumption. It's not nearly enough!"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dDarkness: \u00A7r\u00A7oI love it when we fight monsters together, we should do that more often!"), false);
			}
		} else {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dDarkness: \u00A7r\u00A7oSay, where do you find those things you give me? I'm asking for a friend."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dDarkness: \u00A7r\u00A7oYou know... I don't say often just how much I value our friendship. Thank you for everything."), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dDarkness: \u00A7r\u00A7oI can help you in the mines if you want... That's an interesting environment~"), false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			// Re-reading the tag gives the same value as dialogue. A stored value above 2 shows no
			// line and only increases.
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
