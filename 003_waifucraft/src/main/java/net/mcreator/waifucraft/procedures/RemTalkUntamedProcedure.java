/*
 * Steps through three chat lines for an untamed Rem, using a counter kept in the given entity's
 * persistent data. The same entity must be a player for any line to show, and lines are sent only
 * on the server side. Each call shows the line for the current value, then advances the counter 0,
 * 1, 2 and back to 0.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RemTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// An unset key reads as 0, so the first call shows the first line.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dRem: §r§oIs something the matter, sir?"), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dRem: §r§oWhen you stare at me with such dramatic eyes, it makes me uncomfortable."), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dRem: §r§oPlease excuse me, strangers are only trouble."), false);
		}
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
