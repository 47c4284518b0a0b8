/*
 * Sends the clicking player one of three chat lines in rotation. A counter under "dialogue" in the
 * player's persistent data cycles 0 → 1 → 2 → 0. The line set depends on selected_level, which
 * SaberRightClickedOnEntityProcedure copies from level_saber. The untamed talk procedure uses the
 * same key, so both share one cycle position.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SaberTalkTamedProcedure {
	/**
	 * The entity is the player who gets the message; a null entity is ignored.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing key reads as 0, so a new player starts at the first line.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or higher switches to the second set of three lines. For example,
		// level 9 uses the lower set and level 10 the higher one.
		if (((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10)) {
			if (dialogue == 0) {
				if ((entity instanceof Player _player && !_player.level().isClientSide()))
					_player.displayClientMessage(Component.literal(
							"§dArtoria: §r§oSome say I lack in humanity... I don't believe them, because my feelings for you are real."), false);
			} else if (dialogue == 1) {
				if ((entity instanceof Player _player && !_player.level().isClientSide()))
					_player.displayClientMessage(Component.literal(
							"§dArtoria: §r§oI was foolish for obsessing over a past that could not be changed. But 'tis a mistake I have learnt from, and I am only looking towards our future together, now."),
							false);
			} else if (dialogue == 2) {
				if ((entity instanceof Player _player && !_player.level().isClientSide()))
					_player.displayClientMessage(Component.literal(
							"§dArtoria: §r§oBefore, all I wanted was to be the ideal king. But now, just holding your hand is enough for me."),
							false);
			}
		} else {
			if (dialogue == 0) {
				if ((entity instanceof Player _player && !_player.level().isClientSide()))
					_player.displayClientMessage(Component.literal(
							"§dArtoria: §r§oI am Artoria Pendragon, King of knights and wielder of Excalibur. But please, do not change anything even knowing this."),
							false);
			} else if (dialogue == 1) {
				if ((entity instanceof Player _player && !_player.level().isClientSide()))
					_player.displayClientMessage(Component
							.literal("§dArtoria: §r§oI will protect you, not only by duty, but because I care about you."), false);
			} else if (dialogue == 2) {
				if ((entity instanceof Player _player && !_player.level().isClientSide()))
					_player.displayClientMessage(Component
							.literal("§dArtoria: §r§oEven if I had the Grail, all I would wish for is more time with you."), false);
			}
		}
		// Only an exact 2 resets the counter to 0. Any other value, including one that printed
		// nothing, goes up by 1.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", entity.getPersistentData().getDouble("dialogue") + 1);
		}
	}
}
