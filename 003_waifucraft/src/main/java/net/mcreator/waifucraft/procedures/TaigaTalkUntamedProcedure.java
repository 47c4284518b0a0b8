/*
 * Sends the untamed Taiga line that matches the player's shared "dialogue" counter and moves the
 * counter one step, with no level check, so the same three lines show at any level.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Cycles through three lines of untamed dialogue; the counter is kept in the persistent data of the
 * talking player.
 */
public class TaigaTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		dialogue = entity.getPersistentData().getDouble("dialogue");
		if (dialogue == 0) {
			// The section-sign codes colour the speaker name, reset, and set the line in italics;
			// the false argument sends it to chat rather than the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dTaiga: \u00A7r\u00A7oWhat are you doing here? This better not be your attempt to mark your territory, stupid dog."), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dTaiga: \u00A7r\u00A7o..."), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dTaiga: \u00A7r\u00A7oYou stalker."), false);
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
