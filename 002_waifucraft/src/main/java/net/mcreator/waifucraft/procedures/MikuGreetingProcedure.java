/*
 * Greets the player with an emoticon line and a note-block bit sound, both chosen by the player's
 * miku_infatuation tier: 10 or more, below 5, or 5 to 9 in between. The line index is a double
 * stored under "line" in the player's persistent data. It is read once at the start, picks the
 * emoticon, and is then advanced so the next call shows the following line. The pitch marks the
 * tier: 1.5 for the top, 0.5 for the lowest and 1 for the middle.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MikuGreetingProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double dialogue = 0;
		// dialogue holds the index for the whole call, so the write at the end does not change
		// which emoticon was chosen.
		dialogue = sourceentity.getPersistentData().m_128459_("line");
		// A missing capability falls back to a fresh PlayerVariables, so the tier then follows its
		// default miku_infatuation.
		if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).miku_infatuation >= 10) {
			// Only 0, 1 and 2 select a line. Any other stored value sends no message, though the
			// sound below still plays.
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o(\u2665\u03C9\u2665*)")), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o(\u03A6\u03C9\u03A6)")), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o(\u203F!\u203F)")), (false));
			}
			if (world instanceof Level _level) {
				// Both branches split on m_5776_ and pass the same position, volume 1 and pitch
				// 1.5, so the tier sounds alike either way.
				if (!_level.m_5776_())
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.note_block.bit")))), SoundSource.NEUTRAL, (float) 1,
							(float) 1.5);
				else
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.note_block.bit")))), SoundSource.NEUTRAL, (float) 1, (float) 1.5, false);
			}
		} else if ((sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).miku_infatuation < 5) {
			// Reached only for infatuation below 5, since 10 and over was taken by the first
			// branch.
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o( \u2022_\u2022)")), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o(\uFF61-_-\uFF61 )")), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o(\u2609_\u2609)")), (false));
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.note_block.bit")))), SoundSource.NEUTRAL, (float) 1,
							(float) 0.5);
				else
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.note_block.bit")))), SoundSource.NEUTRAL, (float) 1, (float) 0.5, false);
			}
		} else {
			// Leaves infatuation from 5 up to, but not including, 10.
			if (dialogue == 0) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o(\u00B4\uFF61\u2022 \u1D55 \u2022\uFF61`)")), (false));
			} else if (dialogue == 1) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o(\u2726 \u203F \u2726)")), (false));
			} else if (dialogue == 2) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o(\u00B0\u25E1\u00B0)")), (false));
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.note_block.bit")))), SoundSource.NEUTRAL, (float) 1,
							(float) 1);
				else
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.note_block.bit")))), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
			}
		}
		// cycle through the three greeting lines
		if (dialogue == 2) {
			// Example: 0 becomes 1, 1 becomes 2 and 2 resets to 0, so three calls show a tier's
			// lines in order.
			sourceentity.getPersistentData().m_128347_("line", (double) 0);
		} else {
			// The increment re-reads the stored value instead of using dialogue, and the two match
			// since nothing wrote "line" in between.
			sourceentity.getPersistentData().m_128347_("line", (sourceentity.getPersistentData().m_128459_("line") + 1));
		}
	}
}
