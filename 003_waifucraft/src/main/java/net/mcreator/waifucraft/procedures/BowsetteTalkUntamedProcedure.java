/*
 * Sends the player one of three chat lines, chosen by a "dialogue" counter in that entity's
 * persistent data, then advances the counter 0→1→2→0.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BowsetteTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing key reads as 0, so the first call shows the first line.
		dialogue = entity.getPersistentData().getDoubleOr("dialogue", 0);
		if (dialogue == 0) {
			// false sends the line to chat rather than the action bar; the § sequences are
			// Minecraft formatting codes.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dBowsette: §r§oMove out of the way! I have to find waifus to kidnap!"), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dBowsette: §r§oI’m the biggest, baddest brute around! Don’t you forget it!"), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dBowsette: §r§oThere’s way too much greenery here. Where’s the lava?!"), false);
		}
		// The counter advances for non-players too. A stored value outside 0–2, such as 5, prints
		// nothing and only increments.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDoubleOr("dialogue", 0) + 1));
		}
	}
}
