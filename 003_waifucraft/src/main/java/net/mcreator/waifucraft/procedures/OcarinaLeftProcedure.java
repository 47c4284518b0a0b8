/*
 * Plays one note for the left ocarina input. It acts only on the server, and only when the
 * entity's main-hand item is tagged waifucraft:ocarinas and, for a player, that item is not on
 * cooldown. It then shows a note particle and reads the stored ocarina_pitch (0, 1 or 2) to choose
 * the note. The note sets ocarina_note, adds its letter to the six-letter ocarina_song history in
 * the player variables, and plays the waifucraft:ocarina sound at the matching pitch.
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

public class OcarinaLeftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The empty start value is never used by substring, because song is always loaded from
		// player data before any branch reads it.
		String song = "";
		// This runs the same held-item and cooldown test as the overlay procedure, but only on the
		// server. A living entity that is not a player skips the cooldown part, and any other
		// entity has an empty hand, so it fails the tag test.
		if (!world.isClientSide() && (entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.getMainHandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))
				&& (!(entity instanceof Player _plr5) || !_plr5.getCooldowns().isOnCooldown((entity instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.getMainHandItem() : ItemStack.EMPTY).getItem()))) {
			// The history is read once, before any branch runs, so the chosen branch rewrites the
			// song as it was when the method was entered.
			song = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_song;
			// Sends one note particle two blocks above the entity's feet, with no spread.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.NOTE, (entity.getX()), (entity.getY() + 2), (entity.getZ()), 1, 0, 0, 0, 1);
			// If ocarina_pitch is outside 0 to 2, no branch matches. The particle still appears,
			// but no note is recorded and no sound plays.
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch == 0) {
				{
					// ocarina_song must hold at least six characters, or substring(0, 6) throws
					// StringIndexOutOfBoundsException. For example, "abcdef" becomes "bcdefc".
					WaifucraftModVariables.PlayerVariables _vars = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES));
					// The right procedure uses 2, 6 and 10 for the same pitch rows, so each of the
					// six notes has its own number.
					_vars.ocarina_note = 3;
					// drop the oldest of the six recorded notes and append the one just played
					_vars.ocarina_song = song.replace(song.substring(0, 6), song.substring(1, 6) + "c");
					_vars.markSyncDirty();
				}
				if (world instanceof Level _level) {
					// Passing a null player to playSound makes everyone nearby hear the note, the
					// player holding the ocarina included. The sound comes from the block one
					// above the entity.
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing((entity.getX() + 0), (entity.getY() + 1), (entity.getZ() + 0)),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, 0.793701F);
					else
						_level.playLocalSound((entity.getX() + 0), (entity.getY() + 1), (entity.getZ() + 0), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")),
								SoundSource.RECORDS, 1, 0.793701F, false);
				}
			} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch == 1) {
				{
					WaifucraftModVariables.PlayerVariables _vars = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES));
					// The note number steps up by four from row to row: 3, 7, 11 on this side.
					_vars.ocarina_note = 7;
					// This is the same shift as in row 0, with the letter g, so "abcdef" becomes
					// "bcdefg".
					_vars.ocarina_song = song.replace(song.substring(0, 6), song.substring(1, 6) + "g");
					_vars.markSyncDirty();
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing((entity.getX() + 0), (entity.getY() + 1), (entity.getZ() + 0)),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, 1.189207F);
					else
						_level.playLocalSound((entity.getX() + 0), (entity.getY() + 1), (entity.getZ() + 0), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")),
								SoundSource.RECORDS, 1, 1.189207F, false);
				}
			} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch == 2) {
				{
					WaifucraftModVariables.PlayerVariables _vars = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES));
					// This is the highest left note. Row 2 appends the letter k.
					_vars.ocarina_note = 11;
					_vars.ocarina_song = song.replace(song.substring(0, 6), song.substring(1, 6) + "k");
					_vars.markSyncDirty();
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing((entity.getX() + 0), (entity.getY() + 1), (entity.getZ() + 0)),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, 1.781797F);
					else
						_level.playLocalSound((entity.getX() + 0), (entity.getY() + 1), (entity.getZ() + 0), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")),
								SoundSource.RECORDS, 1, 1.781797F, false);
				}
			}
		}
	}
}
