/*
 * Sends one of six Zero Two lines to a player's chat, chosen by selected_level and by the counter
 * under "dialogue", then advances that counter. ZeroTwoTalkUntamedProcedure reads and writes the
 * same key on the same entity. Because of that, talk before and after taming continues one
 * sequence rather than restarting it.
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
public class ZeroTwoTalkTamedProcedure {
	public static void execute(Entity entity) {
		// Returns at once for a null entity, so neither a message nor a counter write happens.
		if (entity == null)
			return;
		double dialogue = 0;
		// This is the only read that drives both the branch choice and the wrap test.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_zerotwo on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			if (dialogue == 0) {
				// Non-players and client-side calls skip this message, but they still advance the
				// counter below.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZero Two: \u00A7r\u00A7oLet me get a taste of you - after all... you are now my darling!"), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZero Two: \u00A7r\u00A7oFound you, my darling!"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZero Two: \u00A7r\u00A7oDon't worry, we'll always be together until we die."), false);
			}
		} else {
			// Levels below 10 land here, including 0 for a player whose level was never raised.
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZero Two: \u00A7r\u00A7oI think I've taken a liking to you. How would you feel about being my darling?"), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZero Two: \u00A7r\u00A7oI like the look in your eyes - it makes my heart race."), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dZero Two: \u00A7r\u00A7oDarling, wanna run away with me? I can get you out of here."), false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			// A stored 2 shows the third line and wraps to 0, so the fourth talk repeats the first
			// line.
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
