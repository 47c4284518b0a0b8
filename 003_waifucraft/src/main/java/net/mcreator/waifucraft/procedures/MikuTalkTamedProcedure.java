/*
 * Shows one of Miku's emoticon lines to the talking player and plays a note-block chirp at the
 * player's position, choosing both by whether selected_level has reached 10. The line index comes
 * from the player's shared "dialogue" counter, which is advanced after the sound, so every call
 * both speaks and moves the sequence on.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Cycles through three lines of tamed dialogue; the counter is kept in the persistent data of the
 * talking player.
 */
public class MikuTalkTamedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A missing key reads as 0; any value besides 0, 1 and 2 skips all six messages but still
		// gets the sound.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		// A selected_level of 10 or more (copied from level_miku on the last right-click) switches
		// to the lines for a married waifu.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10) {
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dMiku: \u00A7r\u00A7o(\u2665\u03C9\u2665*)"), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dMiku: \u00A7r\u00A7o(\u03A6\u03C9\u03A6)"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dMiku: \u00A7r\u00A7o(\u203F!\u203F)"), false);
			}
		} else {
			// Example: selected_level 9 with a counter of 2 lands in this branch and shows the
			// third unmarried emoticon.
			if (dialogue == 0) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dMiku: \u00A7r\u00A7o(\u00B4\uFF61\u2022 \u1D55 \u2022\uFF61`)"), false);
			} else if (dialogue == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dMiku: \u00A7r\u00A7o(\u2726 \u203F \u2726)"), false);
			} else if (dialogue == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dMiku: \u00A7r\u00A7o(\u00B0\u25E1\u00B0)"), false);
			}
		}
		// Miku answers with a chirp as well as a line, higher once married.
		float pitch = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_level >= 10 ? 1.5f : 1;
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// On the server, a null player makes the level send the sound to every nearby
				// player, the talker included, at volume 1.
				_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.bit")), SoundSource.NEUTRAL, 1, pitch);
			} else {
				// On a client the sound plays only for that local listener, with no distance delay
				// (the final false).
				_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.bit")), SoundSource.NEUTRAL, 1, pitch, false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
