/*
 * Sends the player one of three lines, chosen by the "dialogue" counter in the player's persistent
 * data, and advances it 0 → 1 → 2 → 0. The counter is shared with SaberTalkTamedProcedure, so
 * moving between the tamed and untamed talk keeps the cycle position.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SaberTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing key reads as 0, so the first line is shown first.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		if (dialogue == 0) {
			if ((entity instanceof Player _player && !_player.level().isClientSide()))
				_player.displayClientMessage(Component.literal("§dArtoria: §r§oI ask of you... Are you my Master?"), false);
		} else if (dialogue == 1) {
			if ((entity instanceof Player _player && !_player.level().isClientSide()))
				_player.displayClientMessage(Component
						.literal("§dArtoria: §r§oFor now I prefer not to reveal my true name. Call me by my class, Saber."), false);
		} else if (dialogue == 2) {
			if ((entity instanceof Player _player && !_player.level().isClientSide()))
				_player.displayClientMessage(Component
						.literal("§dArtoria: §r§oI am unsure why I was summoned here, but I will fulfill my duties regardless."), false);
		}
		// Only a stored value of exactly 2 wraps back to 0. Any other value goes up by 1.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", entity.getPersistentData().getDouble("dialogue") + 1);
		}
	}
}
