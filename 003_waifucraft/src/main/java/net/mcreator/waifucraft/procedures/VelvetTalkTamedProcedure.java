/*
 * Sends one of six Velvet lines to a player's chat and then advances a counter. The player's
 * selected_level picks the married set or the earlier set of three. The number stored under
 * "dialogue" in the entity's persistent data picks the line within that set. The other talk
 * procedures use the same key on the same entity, so one counter runs across all of them.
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
public class VelvetTalkTamedProcedure {
	public static void execute(Entity entity) {
		// A null entity returns here, before the counter is read, so nothing is shown and nothing
		// is stored.
		if (entity == null)
			return;
		double dialogue = 0;
		// An entity that has never stored the key reads 0, so its first call shows the first line
		// of the chosen set.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_velvet on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			if (dialogue == 0) {
				// Only a Player on the logical server gets the text, and the false flag puts it in
				// chat rather than the action bar.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dVelvet: \u00A7r\u00A7oYou take your own path. No regard for logic, or reason, just your own emotions\u2026 That\u2019s something I love about you."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dVelvet: \u00A7r\u00A7oThis world\u2026 It\u2019s so beautiful, and peaceful. I wish my brother could\u2019ve been summoned there with me."), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dVelvet: \u00A7r\u00A7oSay... Why do you think birds fly?"), false);
			}
		} else {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dVelvet: \u00A7r\u00A7oWhere I\u2019m from, I\u2019m probably the most wanted criminal in the world. Are you sure you still want to stay near me?"), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dVelvet: \u00A7r\u00A7oYou\u2019re brave, I\u2019ll give you that."), false);
			} else if (dialogue == 2) {
				// This line has no speaker name and no r or o code after the d code, so the whole
				// text stays light purple and upright.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7d(Velvet grumbles something to herself. You're not sure she heard you..)"), false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			// The test uses the value read at the start, so a stored 2 shows the third line and
			// resets to 0.
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
