/*
 * Gives Kaguya's side of a conversation as one of six chat lines: three for a player at
 * selected_level 10 or above and three for everyone else. The entity's stored "dialogue" number
 * chooses which of the three appears and moves on by one after each call.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Cycles through three lines of tamed dialogue; the counter is kept in the persistent data of the
 * talking player.
 */
public class KaguyaTalkTamedProcedure {
	public static void execute(Entity entity) {
		// A null entity ends the call before the counter is read or written, so nothing changes.
		if (entity == null)
			return;
		double dialogue = 0;
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_kaguya on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dKaguya: \u00A7r\u00A7oI enjoy the freedom we have here. It's a nice change of pace."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dKaguya: \u00A7r\u00A7oDo you think we could watch fireworks sometime soon?"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dKaguya: \u00A7r\u00A7oYou're so hardworking, kind, and... I think that's why I love you so much."), false);
			}
		} else {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dKaguya: \u00A7r\u00A7oIf it\u2019s true love, I\u2019m prepared to even accept an explosion."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dKaguya: \u00A7r\u00A7oIsn't the scenery beautiful? I wish I could take a picture of it."), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dKaguya: \u00A7r\u00A7oThe merit of your courage comes from the intensity of your fear. That's what true strength is!"), false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			// Writing 0 after the third line keeps the stored value within 0 to 2; a value already
			// above 2 goes through the else branch instead.
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			// Unlike the messages, this write is not limited to the server side.
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
