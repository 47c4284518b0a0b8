/*
 * Sends the player one of three Kaguya greeting lines in turn, using a counter kept in the
 * player's persistent data under "dialogue".
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class KaguyaTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		double dialogue = 0;

		dialogue = entity.getPersistentData().getDoubleOr("dialogue", 0);
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dKaguya: §r§oWhat can I do for you?"), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dKaguya: §r§oMh? Do you need help with something?"), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dKaguya: §r§oBefore you ask - yes, I am from the Shinomiya family. You aren't dreaming."), false);
		}
		// The counter goes 0, 1, 2 and then back to 0; a stored value outside 0 to 2, such as 3,
		// prints nothing and keeps going up by one on each call.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDoubleOr("dialogue", 0) + 1));
		}
	}
}
