/*
 * Speaks one of three untamed-dialogue lines to a player, chosen by the player's "dialogue"
 * counter, then advances it. Counter values 0, 1 and 2 each show a line; after 2 the counter wraps
 * back to 0.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class NamiTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double count = 0;
		count = entity.getPersistentData().getDouble("dialogue");
		if (count == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dNami: \u00A7r\u00A7oIf you think I'm just another cute girl, you're dead wrong.")), false);
		} else if (count == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dNami: \u00A7r\u00A7oSorry, but I don't have time to fool around with you.")), false);
		} else if (count == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dNami: \u00A7r\u00A7oI told you not to get in my way!")), false);
		}
		// A value outside 0–2 shows nothing and is still incremented, so for example 5 becomes 6
		// and never wraps.
		if (count == 2) {
			{
				double _setval = 0;
				entity.getPersistentData().putDouble("dialogue", _setval);
			}
		} else {
			{
				double _setval = (entity.getPersistentData().getDouble("dialogue") + 1);
				entity.getPersistentData().putDouble("dialogue", _setval);
			}
		}
	}
}
