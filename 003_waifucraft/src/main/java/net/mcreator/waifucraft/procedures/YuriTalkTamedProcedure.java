/*
 * Sends a Yuri line, either spoken or narrated, to a player's chat and advances the stored
 * counter. The married set is used once selected_level reaches 10; below that the earlier set is
 * used. The counter under "dialogue" picks the line, and the other talk procedures share it.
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
public class YuriTalkTamedProcedure {
	public static void execute(Entity entity) {
		// A null entity leaves the stored counter untouched.
		if (entity == null)
			return;
		double dialogue = 0;
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_yuri on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			if (dialogue == 0) {
				// The instanceof pattern checks the type and binds _player in one step.
				// Non-players and client-side calls skip the message, but the counter below still
				// moves.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dYuri: \u00A7r\u00A7oAh... What I wouldn't give for some wine, chocolate, a good fantasy book and a heavy rain..."), false);
			} else if (dialogue == 1) {
				// Narrated lines keep only the d colour code, so the whole text stays light purple
				// and upright, unlike the italic spoken lines.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7d(Yuri is currently reading a book. She makes a gesture to invite you to read it with her)"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dYuri: \u00A7r\u00A7oDo you also think you and I finding each other had to be fate?"), false);
			}
		} else {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dYuri: \u00A7r\u00A7oI have a few book recommendations for you, if you wish."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7d(Yuri is currently reading a book. She notices you watching her and blushes, burying her face in her book)"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dYuri: \u00A7r\u00A7oMh? Do you want some tea, perhaps?"), false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			// Talking three times from a stored 0 shows lines one, two and three and leaves 0
			// stored again.
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
