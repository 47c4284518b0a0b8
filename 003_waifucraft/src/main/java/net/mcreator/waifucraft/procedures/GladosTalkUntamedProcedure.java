/*
 * Prints one of three GLaDOS lines to a player and advances a counter kept in that entity's
 * persistent data, cycling 0, 1, 2 and back to 0.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GladosTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing "dialogue" key reads as 0, so a new player starts with the first line.
		dialogue = entity.getPersistentData().getDoubleOr("dialogue", 0);
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component
						.literal("\u00A7dGLaDOS: \u00A7r\u00A7oI haven't built any test chambers at the moment. Go away."), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u00A7dGLaDOS: \u00A7r\u00A7oDid you know gold pressure plates are incredibly heavy? You have to be very fat to activate them. I thought that was interesting."),
						false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u00A7dGLaDOS: \u00A7r\u00A7oStaring at me is the least productive thing you could do. Go exert the consequences of your pitifully lonely life elsewhere."),
						false);
		}
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDoubleOr("dialogue", 0) + 1));
		}
	}
}
