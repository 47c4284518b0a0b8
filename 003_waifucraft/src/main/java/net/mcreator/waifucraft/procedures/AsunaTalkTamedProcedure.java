/*
 * Picks one of two three-line sets for Asuna, shows the current line in the player's chat on the
 * server, then advances the "dialogue" counter in the player's persistent data. The set depends on
 * selected_level in the player's attached PLAYER_VARIABLES. The position comes from the same
 * "dialogue" key that the untamed procedure uses, so talking before and after taming continues one
 * sequence.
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
public class AsunaTalkTamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A player who has never talked reads 0 here, since getDouble returns 0 for a missing key,
		// and so gets the first line.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_asuna on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dAsuna: \u00A7r\u00A7oI'm not going to die, because I'm the one who will always protect you!"), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dAsuna: \u00A7r\u00A7oIt's not being in love that makes me happy, it's being in love with you!"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dAsuna: \u00A7r\u00A7oWhen I began thinking of you as I fell asleep, I stopped having nightmares. I began to look forward to seeing you."), false);
			}
		} else {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dAsuna: \u00A7r\u00A7oEven in a world like this, you are really living."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dAsuna: \u00A7r\u00A7oI was just dreaming a little... about my old life."), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dAsuna: \u00A7r\u00A7oI could cook you something!"), false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			// Re-reads the stored value instead of using dialogue, which holds the same number;
			// for example, a stored 1 shows the second line and then stores 2.
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
