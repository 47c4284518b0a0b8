/*
 * Shows one of three Miku emoticons to the talking player from the server, plays a low note-block
 * chirp at the player's spot, then advances the "dialogue" counter that all talk procedures here
 * share. The sound plays on every call, even when the counter holds a value that picks no line.
 */
package net.mcreator.waifucraft.procedures;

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
 * Cycles through three lines of untamed dialogue; the counter is kept in the persistent data of the
 * talking player.
 */
public class MikuTalkUntamedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dialogue = 0;
		// A player with no stored counter reads 0 and gets the first emoticon.
		dialogue = entity.getPersistentData().getDouble("dialogue");
		if (dialogue == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dMiku: \u00A7r\u00A7o( \u2022_\u2022)"), false);
		} else if (dialogue == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dMiku: \u00A7r\u00A7o(\uFF61-_-\uFF61 )"), false);
		} else if (dialogue == 2) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dMiku: \u00A7r\u00A7o(\u2609_\u2609)"), false);
		}
		// Miku answers with a chirp as well as a line.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// Pitch is fixed at 0.5, lower than the 1 or 1.5 the tamed procedure uses; a null
				// player sends the sound to all nearby players.
				_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.bit")), SoundSource.NEUTRAL, 1, 0.5f);
			} else {
				_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.bit")), SoundSource.NEUTRAL, 1, 0.5f, false);
			}
		}
		// The counter steps 0, 1, 2 and wraps back to 0.
		if (dialogue == 2) {
			entity.getPersistentData().putDouble("dialogue", 0);
		} else {
			// Any value but 2 goes up by one, so 0 becomes 1 and 1 becomes 2.
			entity.getPersistentData().putDouble("dialogue", (entity.getPersistentData().getDouble("dialogue") + 1));
		}
	}
}
