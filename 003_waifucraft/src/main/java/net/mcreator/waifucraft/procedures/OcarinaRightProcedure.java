/*
 * Plays one note for the right ocarina input. It acts only on the server, and only when the
 * main-hand item is tagged waifucraft:ocarinas and, for a player, is not on cooldown. It then
 * shows a note particle and uses the stored ocarina_pitch (0, 1 or 2) to pick the note. The note
 * sets ocarina_note, adds one letter (b, f or j) to the six-letter ocarina_song history, and plays
 * the waifucraft:ocarina sound at the matching pitch. It shares the history with the left
 * procedure, so the two inputs together build one sequence.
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

public class OcarinaRightProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The empty start value is never passed to substring, because song is always overwritten
		// from player data first.
		String song = "";
		// This is the same guard as in the left procedure and the overlay test. A living entity
		// that is not a player skips the cooldown part.
		if (!world.isClientSide() && (entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.getMainHandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))
				&& (!(entity instanceof Player _plr5) || !_plr5.getCooldowns().isOnCooldown((entity instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.getMainHandItem() : ItemStack.EMPTY).getItem()))) {
			// The history is taken before branching, so the stored song is rewritten from its
			// value on entry.
			song = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_song;
			// Sends one note particle two blocks above the entity, with no spread.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.NOTE, (entity.getX()), (entity.getY() + 2), (entity.getZ()), 1, 0, 0, 0, 1);
			// If the pitch is not 0, 1 or 2, only the particle appears: nothing is recorded and no
			// sound plays.
			if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch == 0) {
				{
					// ocarina_song needs at least six characters, or substring throws
					// StringIndexOutOfBoundsException. For example, "bcdefc" becomes "cdefcb".
					WaifucraftModVariables.PlayerVariables _vars = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES));
					// This is one below the left note in the same row (3). The right side uses 2,
					// 6 and 10.
					_vars.ocarina_note = 2;
					// drop the oldest of the six recorded notes and append the one just played
					_vars.ocarina_song = song.replace(song.substring(0, 6), song.substring(1, 6) + "b");
					_vars.markSyncDirty();
				}
				if (world instanceof Level _level) {
					// With a null player, all nearby players hear the note, the one playing
					// included. The sound comes from one block above the entity.
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing((entity.getX() + 0), (entity.getY() + 1), (entity.getZ() + 0)),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, 0.707107F);
					else
						_level.playLocalSound((entity.getX() + 0), (entity.getY() + 1), (entity.getZ() + 0), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")),
								SoundSource.RECORDS, 1, 0.707107F, false);
				}
			} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch == 1) {
				{
					WaifucraftModVariables.PlayerVariables _vars = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES));
					_vars.ocarina_note = 6;
					// This is the same shift with the letter f, so "abcdef" becomes "bcdeff".
					_vars.ocarina_song = song.replace(song.substring(0, 6), song.substring(1, 6) + "f");
					_vars.markSyncDirty();
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing((entity.getX() + 0), (entity.getY() + 1), (entity.getZ() + 0)),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, 1.059463F);
					else
						_level.playLocalSound((entity.getX() + 0), (entity.getY() + 1), (entity.getZ() + 0), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")),
								SoundSource.RECORDS, 1, 1.059463F, false);
				}
			} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch == 2) {
				{
					WaifucraftModVariables.PlayerVariables _vars = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES));
					_vars.ocarina_note = 10;
					// Row 2 on this side records note 10 and the letter j.
					_vars.ocarina_song = song.replace(song.substring(0, 6), song.substring(1, 6) + "j");
					_vars.markSyncDirty();
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing((entity.getX() + 0), (entity.getY() + 1), (entity.getZ() + 0)),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, 1.587401F);
					else
						_level.playLocalSound((entity.getX() + 0), (entity.getY() + 1), (entity.getZ() + 0), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")),
								SoundSource.RECORDS, 1, 1.587401F, false);
				}
			}
		}
	}
}
