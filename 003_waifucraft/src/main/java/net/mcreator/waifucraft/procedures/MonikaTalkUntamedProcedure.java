/*
 * Cycles one player through three untamed-Monika lines using a "dialogue" counter in the player's
 * persistent data: 0 asks for their real name, 1 is a shy remark, 2 tells the real-world time, and
 * the counter then goes back to 0.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Calendar;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MonikaTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A player with no stored counter reads 0, so the first talk always starts at the username
		// line.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal("\u00a7dMonika: \u00a7r\u00a7o" + entity.getDisplayName().getString() + " is your username? Interesting... What is your real one?"), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7dMonika: \u00a7r\u00a7oI'm not very good with people..."), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal("\u00a7dMonika: \u00a7r\u00a7oIt is " + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":" + Calendar.getInstance().get(Calendar.MINUTE) + " in your world."),
						false);
		}
		// The counter advances only after the message is shown, so the next call says the next
		// line.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", entity.getPersistentData().getDouble("dialogue") + 1);
		}
	}
}
