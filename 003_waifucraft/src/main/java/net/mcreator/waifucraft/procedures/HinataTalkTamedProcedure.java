/*
 * Shows Hinata's talk lines. A player whose selected_level is at least 10 gets the married set and
 * anyone else gets the other set. The "dialogue" counter in the entity's persistent data picks the
 * first, second or third line of that set and is then stepped on.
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
public class HinataTalkTamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// The counter is compared only against exact values: 0, 1 and 2 each pick a line, and any
		// other value prints no message but is still incremented.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_hinata on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			// With selected_level 9 the else branch runs, and at 10 this branch does. The counter
			// is not reset when the level crosses 10, so a counter of 1 shows the second line of
			// whichever set now applies.
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dHinata: \u00A7r\u00A7oI'll always be next to you, holding your hand... walking with you!"), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dHinata: \u00A7r\u00A7o I will never go back on my word, because that is my ninja way!"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dHinata: \u00A7r\u00A7oTo other people, I might not have changed at all. But I feel like I was able to change."), false);
			}
		} else {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dHinata: \u00A7r\u00A7oI think that you are truly strong!"), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dHinata: \u00A7r\u00A7oWhenever I look at you, I feel more courage within me!"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dHinata: \u00A7r\u00A7oAm I able to change myself, even a little?"), false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			// Re-reads the stored value instead of using the local copy; nothing writes the key in
			// between, so both are equal.
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
