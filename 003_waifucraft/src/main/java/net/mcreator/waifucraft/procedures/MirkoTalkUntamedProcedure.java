/*
 * Sends the player the next of three untamed Rumi chat lines and advances a counter in the
 * player's persistent data, cycling 0, 1, 2 and back to 0.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MirkoTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		// The counter lives on the entity passed in, which only gets a message when it is a
		// Player. A missing key reads as 0.
		rand = entity.getPersistentData().getDouble("dialogue");
		if (rand == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7dRumi: \u00a7r\u00a7oWhat\u2019s up, Doc?"), false);
		} else if (rand == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7dRumi: \u00a7r\u00a7oAny bad guys around here?"), false);
		} else if (rand == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7dRumi: \u00a7r\u00a7oAre you some kind of villain? If you are, I'll kick you to kingdom come!"), false);
		}
		// At 2 the counter wraps to 0, and otherwise it is incremented. A value outside 0 to 2
		// therefore sends nothing and keeps rising.
		if (rand == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
