/*
 * Cycles through three untamed Earth-Chan lines, one per call. The counter lives under "dialogue"
 * in the persistent data of the given entity; a missing key reads as 0. Messages appear only when
 * that entity is a player on the server side.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EarthChanTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A stored 0, 1 or 2 picks a line. Any other value shows nothing and keeps counting up,
		// because only 2 wraps back to 0.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dEarth-Chan: \u00A7r\u00A7oWow, I've never seen a human my size before!"), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dEarth-Chan: \u00A7r\u00A7o*cough* Sorry, my ozone layer isn\u2019t what it used to be\u2026."), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dEarth-Chan: \u00A7r\u00A7oIs it cold or am I just going through another ice age again?"), false);
		}
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
