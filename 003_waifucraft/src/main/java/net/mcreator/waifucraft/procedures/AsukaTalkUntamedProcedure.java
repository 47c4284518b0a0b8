/*
 * Shows the player one of three fixed Asuka lines in turn and keeps the turn counter in the
 * player's own persistent data under the key dialogue.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AsukaTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue_count = 0;
		// A missing key reads as 0, so the first call shows the first line.
		dialogue_count = entity.getPersistentData().getDouble("dialogue");
		if (dialogue_count == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"§dAsuka: §r§oI'm Asuka Langley Soryu, the best Evangelion pilot! So don't talk to me unless you have a good reason to."),
						false);
		} else if (dialogue_count == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component
						.literal("§dAsuka: §r§oYou're boring, pathetic, AND useless. I don't even know why I'm taking the time to tell you this... I hope I at least made it clear."),
						false);
		} else if (dialogue_count == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dAsuka: §r§oYou're such an idiot! If only Kaji was here instead..."), false);
		}
		// After the third line the counter returns to 0, giving the cycle 0, 1, 2, 0. Any other
		// value shows no line and is only incremented.
		if (dialogue_count == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", entity.getPersistentData().getDouble("dialogue") + 1);
		}
	}
}
