/*
 * Cycles through three untamed dialogue lines, one per call. It reads the "dialogue" counter,
 * shows the matching line in chat on the server, then advances the counter 0, 1, 2 and back to 0.
 * The counter lives in the persistent data of the same entity that receives the message.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RezeTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double check = 0;
		// A missing key reads as 0, so the first call shows the greeting.
		check = entity.getPersistentData().getDouble("dialogue");
		if (check == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dReze: \u00A7r" + "\u00A7o" + "My name is Reze. What\u2019s yours?"),
						false);
		} else if (check == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal("\u00A7dReze: \u00A7r" + "\u00A7o" + "Hey\u2026 Which would you choose? The town mouse or the country mouse?"), false);
		} else if (check == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7d(Reze is softly singing to herself)"), false);
		}
		if (entity.getPersistentData().getDouble("dialogue") == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
