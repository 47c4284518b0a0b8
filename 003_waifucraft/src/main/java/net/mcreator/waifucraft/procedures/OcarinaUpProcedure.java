/*
 * Plays one upward ocarina note, acting only on the server and only when the main-hand item is in
 * the ocarinas tag and not on cooldown. The player's stored pitch (0, 1 or 2) picks a note number
 * of 4, 8 or 12, a letter to append to the note history, and the pitch of the shared ocarina
 * sound. The history is a rolling window: the oldest character is dropped and the new letter
 * added, so its length stays at six.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class OcarinaUpProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String song = "";
		// The cooldown check also covers the Song of Time procedure's 240-tick cooldown when the
		// held ocarina is one of the two items it cools down, so notes are refused while that
		// song's effects run.
		if (!world.isClientSide() && (entity instanceof LivingEntity _livEnt0 ? _livEnt0.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas"))) && !(entity instanceof Player _plr2 && _plr2.getCooldowns().isOnCooldown(entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY))) {
			// Read once before the branches; each branch builds the new history from this value.
			song = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_song;
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.NOTE, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 1);
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch == 0) {
				{
					WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.ocarina_note = 4;
					// Shift left by one: with song "000000" this gives "00000d", and a further
					// note at pitch 1 gives "0000dh". A history shorter than six characters makes
					// substring throw.
					_vars.ocarina_song = song.replace(song.substring(0, 6), song.substring(1, 6) + "d");
					_vars.markSyncDirty();
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The server branch is the one taken, because the outer check already
						// requires a server world; the sound goes to all nearby players at pitch
						// multiplier 0.890899.
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, 0.890899f);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 1), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, 0.890899f, false);
					}
				}
			} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch == 1) {
				{
					WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.ocarina_note = 8;
					// Same shift as the pitch 0 branch, appending h and storing note number 8.
					_vars.ocarina_song = song.replace(song.substring(0, 6), song.substring(1, 6) + "h");
					_vars.markSyncDirty();
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, 1.33484f);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 1), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, 1.33484f, false);
					}
				}
			} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch == 2) {
				{
					WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					// Last of the three pitches. Any other pitch value plays nothing and leaves
					// the history unchanged, though the particle above has already been sent.
					_vars.ocarina_note = 12;
					_vars.ocarina_song = song.replace(song.substring(0, 6), song.substring(1, 6) + "l");
					_vars.markSyncDirty();
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, 1.887749f);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 1), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, 1.887749f, false);
					}
				}
			}
		}
	}
}
