/*
 * Shows the clicking player one of three untamed-Zelda chat lines, in turn, and then moves the
 * turn on. The turn is a "dialogue" counter kept in the persistent data of the entity passed in,
 * and it cycles 0, 1, 2, 0. Lines are shown only when that entity is a player, but the counter
 * moves on either way.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ZeldaTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		// A missing key reads as 0, so a player's first talk shows the greeting line.
		if ((i = entity.getPersistentData().getDouble("dialogue")) == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dZelda: \u00A7r\u00A7oI am Zelda, princess of Hyrule. Is there anything I can do for you?"), false);
		} else if (i == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dZelda: \u00A7r\u00A7oThis world reminds me of my own in a way... It's just as big, and the landscape is just as breathtaking!"), false);
		} else if (i == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u00A7dZelda: \u00A7r\u00A7oMy apologies if I appear distant at times. I was told this was a common trait for wielders of the Triforce of Wisdom."),
						false);
		}
		// After the third line the counter goes back to 0; otherwise it goes up by one, for
		// example 1 becomes 2.
		if (i == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", ((entity.getPersistentData().getDouble("dialogue")) + 1));
		}
	}
}
