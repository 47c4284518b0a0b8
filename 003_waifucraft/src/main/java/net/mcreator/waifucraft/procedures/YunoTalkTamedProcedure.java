/*
 * Sends one of six Yuno lines to a player's chat, then steps on the counter stored under
 * "dialogue" in the entity's persistent data. The player's selected_level picks the set, and the
 * counter picks the line within it. The message goes out only on the server side, but the counter
 * is written on either side.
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
public class YunoTalkTamedProcedure {
	public static void execute(Entity entity) {
		// With no entity there is nothing to read or write, so the call ends here.
		if (entity == null)
			return;
		double dialogue = 0;
		// Both the line choice and the wrap test below use this one read, not the value stored
		// afterwards.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_yuno on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dYuno: \u00A7r\u00A7oYour future belongs to me."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dYuno: \u00A7r\u00A7oDon't worry, Yuno will always protect you."), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dYuno: \u00A7r\u00A7oSugarbear, I'm the only friend you need."), false);
			}
		} else {
			// A stored value other than 0, 1 or 2, such as 0.5, matches no branch here, so nothing
			// is shown for that call.
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dYuno: \u00A7r\u00A7oAs long as I protect you, my future as your wife will still be there."), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dYuno: \u00A7r\u00A7oI may only be good for killing people, but I hope you will still love me."), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dYuno: \u00A7r\u00A7oI'm not crazy. What's crazy is that the world refuses to let me be with you."), false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			// The stored number is read again here, and it still equals dialogue because nothing
			// wrote it in between. For example, a stored 1 becomes 2, so the third line comes
			// next.
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
