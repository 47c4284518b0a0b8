/*
 * Shows a greeting from Velvet to the player. The line is chosen by two values: the player's
 * velvet_infatuation tier (below 5, 5 to below 10, or 10 and above) and a counter stored as "line"
 * in the player's persistent data. The counter selects one of three lines per tier and then moves
 * on 0 → 1 → 2 → 0, so repeated greetings cycle through the tier's lines. Each call reads the
 * counter first and writes it back last.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VelvetGreetingProcedure {

	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		double dialogue = 0;
		dialogue = (sourceentity.getPersistentData().getDouble("line"));
		// A missing capability falls back to a fresh PlayerVariables object and uses its
		// velvet_infatuation.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).velvet_infatuation >= 10) {
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(new TextComponent(
							"\u00A7dVelvet: \u00A7r\u00A7oYou take your own path. No regard for logic, or reason, just your own emotions\u2026 That\u2019s something I love about you."),
							(false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(new TextComponent(
							"\u00A7dVelvet: \u00A7r\u00A7oThis world\u2026 It\u2019s so beautiful, and peaceful. I wish my brother could\u2019ve been summoned there with me."),
							(false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(new TextComponent("\u00A7dVelvet: \u00A7r\u00A7oSay... Why do you think birds fly?"), (false));
			}
		} else {
			// Only reached when infatuation is below 10; values from 5 up to 10 fall to the middle
			// tier.
			if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).velvet_infatuation < 5) {
				if (dialogue == 0) {
					if (sourceentity instanceof Player _player && !_player.level.isClientSide())
						_player.displayClientMessage(
								new TextComponent("\u00A7dVelvet: \u00A7r\u00A7oIf you get in my way, I won\u2019t hesitate to devour you."),
								(false));
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player _player && !_player.level.isClientSide())
						_player.displayClientMessage(new TextComponent("\u00A7dVelvet: \u00A7r\u00A7oI mind my own business, and you mind yours."), (false));
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player _player && !_player.level.isClientSide())
						_player.displayClientMessage(new TextComponent("\u00A7dVelvet: \u00A7r\u00A7oThis is a waste of time."), (false));
				}
			} else {
				if (dialogue == 0) {
					if (sourceentity instanceof Player _player && !_player.level.isClientSide())
						_player.displayClientMessage(new TextComponent(
								"\u00A7dVelvet: \u00A7r\u00A7oWhere I\u2019m from, I\u2019m probably the most wanted criminal in the world. Are you sure you still want to stay near me?"),
								(false));
				} else if (dialogue == 1) {
					if (sourceentity instanceof Player _player && !_player.level.isClientSide())
						_player.displayClientMessage(new TextComponent("\u00A7dVelvet: \u00A7r\u00A7oYou\u2019re brave, I\u2019ll give you that."), (false));
				} else if (dialogue == 2) {
					if (sourceentity instanceof Player _player && !_player.level.isClientSide())
						_player.displayClientMessage(new TextComponent("\u00A7d(Velvet grumbles something to herself. You're not sure she heard you..)"), (false));
				}
			}
		}
		if (dialogue == 2) {
			sourceentity.getPersistentData().putDouble("line", 0);
		} else {
			sourceentity.getPersistentData().putDouble("line", (sourceentity.getPersistentData().getDouble("line") + 1));
		}
	}
}
