/*
 * Sends a player the next line of a three-line chat cycle. The position is kept in the player's
 * persistent dialogue value, which advances 0 to 1 to 2 and back to 0.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DarknessTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A player with no stored value reads 0 and gets the first line.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// Only players receive messages; any other entity just has its counter advanced.
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dDarkness: " + "\u00A7r" + "\u00A7o" + "Do you need help with something?")), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dDarkness: " + "\u00A7r" + "\u00A7o" + "Those 'creeper' things sure are something... I'd love to fight more of those.")), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dDarkness: " + "\u00A7r" + "\u00A7o" + "I am an adventurer of the crusader class.")), false);
		}
		// Values outside 0 to 2 print nothing and keep incrementing, so 3 becomes 4 rather than
		// wrapping.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
