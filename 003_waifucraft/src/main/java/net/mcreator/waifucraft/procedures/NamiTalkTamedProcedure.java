/*
 * Chooses between Nami's married and unmarried line sets by the player's selected_level, sends the
 * line at the shared "dialogue" index to the player from the server, and then advances that index.
 * Because the index key is shared with the other talk procedures, the line shown also depends on
 * whom the player last talked to.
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
public class NamiTalkTamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing key reads as 0, giving the first line of whichever set applies.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_nami on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dNami: \u00A7r\u00A7oNow that we're married, I expect 90% of profits!"), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dNami: \u00A7r\u00A7oYou may be a moron, but at least you're my moron."), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dNami: \u00A7r\u00A7oMake sure to keep those big spiders far away from me!"), false);
			}
		} else {
			// Example: selected_level 9 and counter 1 give the treasure line here, and the counter
			// then becomes 2.
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dNami: \u00A7r\u00A7oMaybe you're not such an idiot."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dNami: \u00A7r\u00A7oWhat good is the treasure if I'm alone?"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dNami: \u00A7r\u00A7oLife is like a pencil that will surely run out, but will leave the beautiful writing of life."), false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			// After the third line the counter returns to 0, so the next talk, with either set,
			// starts at the first line.
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			// Values other than 2 rise by one; a value outside 0 to 2 matched no branch above, so
			// nothing was shown.
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
