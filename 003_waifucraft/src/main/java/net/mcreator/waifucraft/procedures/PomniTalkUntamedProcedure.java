/*
 * Shows a player the next of three untamed Pomni lines, then advances a counter stored under
 * "dialogue" in that player's own persistent data. The counter cycles 0, 1, 2 and back to 0, and
 * each value picks the matching line.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PomniTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing key reads as 0, so the first call shows the first line.
		dialogue = (entity.getPersistentData().getDouble("dialogue"));
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dPomni: \u00A7r\u00A7oHuh? Where am I\u2026? How do I leave?!"), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal(
								"\u00A7dPomni: \u00A7r\u00A7oEverything is made of blocks! \u2026I\u2019M made of blocks! What\u2019s going on?!"),
						false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dPomni: \u00A7r\u00A7o My name? My name is, uh... Oh, God! Why can't I remember my NAME?!"), false);
		}
		// Trace: 0 shows line one and stores 1, 1 stores 2, and 2 shows line three and resets to
		// 0. Any other stored value shows no line and is incremented by one.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
