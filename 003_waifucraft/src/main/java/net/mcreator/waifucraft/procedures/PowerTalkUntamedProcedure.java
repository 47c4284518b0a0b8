/*
 * Sends the player one of three Power lines in turn, using a dialogue counter in the entity's
 * persistent data that steps 0, 1, 2 and back to 0 on each call.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PowerTalkUntamedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A missing key reads as 0, so the first call shows the opening line; only a Player on the
		// server is sent the message.
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dPower: \u00A7r\u00A7oUh, you got a problem with me?")), false);
		} else {
			if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7dPower: \u00A7r\u00A7oI could annihilate you on the spot if I wanted to, so stop pestering me!")), false);
			} else {
				if (dialogue == 2) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7dPower: \u00A7r\u00A7oI\u2019m a fiend! That means I\u2019m even stronger than devils! You better keep that in mind!")), false);
				}
			}
		}
		// After 2 the counter wraps to 0; any other value is incremented, so a value such as 3
		// shows no line and becomes 4.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
