/*
 * Sends the player one of three Ochaco lines in turn, using a "dialogue" counter kept in that
 * player entity's persistent data. The counter goes 0 to 1 to 2 and back to 0, so repeated calls
 * cycle through the lines. A stored value outside 0 to 2 prints nothing and just keeps counting
 * up.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class OchacoTalkUntamedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		dialogue = entity.getPersistentData().getDouble("dialogue");
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dOchaco: \u00A7r\u00A7oGiving up isn't an option for me! I'm going to be a hero!"), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dOchaco: \u00A7r\u00A7oPlus Ultra!"), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dOchaco: \u00A7r\u00A7oYour face is red. Are you sick?"), false);
		}
		// Only the third line resets the counter; every other value, including unexpected ones, is
		// incremented.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", entity.getPersistentData().getDouble("dialogue") + 1);
		}
	}
}
