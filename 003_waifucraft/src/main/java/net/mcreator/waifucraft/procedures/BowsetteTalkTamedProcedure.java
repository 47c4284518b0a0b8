/*
 * Sends the player one of three Bowsette chat lines per call, picking the set by the player's
 * selected_level and the line by a counter in the player's persistent data, then advancing that
 * counter. The Cynthia, Darkness, Earth-Chan and Frieren talk procedures read and write the same
 * "dialogue" key. Talking to a different waifu therefore carries on from the count the last
 * conversation left.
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
public class BowsetteTalkTamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_bowsette on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			if (dialogue == 0) {
				// Lines are sent only from the server side, and the false flag puts them in chat
				// rather than on the action bar. A non-player entity gets no line, but its counter
				// still advances.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dBowsette: §r§oWe should rebuild the world- No, the entire galaxy in our image, my love!"), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dBowsette: §r§oHey, wanna go karting? Oh, or we could go play some tennis if you prefer! Or a board game…?"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dBowsette: §r§oAh… What I wouldn’t give for a giant bath…"), false);
			}
		} else {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dBowsette: §r§oMh… I guess you could make for a suitable minion."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dBowsette: §r§oI have to admit… You know how to treat a queen right. That’s not entirely unpleasant."), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dBowsette: §r§oYou! Fetch me another mushroom, now!"), false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
