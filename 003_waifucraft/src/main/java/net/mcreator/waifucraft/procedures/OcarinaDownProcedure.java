/*
 * Plays one ocarina note, on the server only, for an entity holding an item tagged
 * waifucraft:ocarinas whose item is not on cooldown. The player's ocarina_pitch of 0, 1 or 2 picks
 * the note. Each of these sets ocarina_note, shifts one letter into the rolling ocarina_song and
 * plays the ocarina sound at its own pitch. The stored song is the value
 * OcarinaItemInHandTick2Procedure compares against its tunes.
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

public class OcarinaDownProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String comparator = "";

		if (!world.isClientSide()) {
			// The cooldown check looks at the held item's type. A non-player entity has no
			// cooldowns and passes.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))
					&& !((entity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).getItem()) : false))) {
				// comparator holds the song before this note. It must be at least six characters
				// long, since substring(0, 6) and substring(1, 6) throw on anything shorter.
				comparator = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_song;
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.NOTE, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 1);
				// Any pitch other than 0, 1 or 2 leaves the note and song unchanged; only the
				// particle above has been shown.
				if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch == 0) {
					// update note and song
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.ocarina_note = 1;
						// The oldest letter is dropped and the new one appended. With "hgehge"
						// stored, substring(1, 6) is "gehge" and the result is "gehgea". replace
						// swaps the first place where the first six letters occur, which for a
						// six-letter song is the whole string.
						_vars.ocarina_song = comparator.replace(comparator.substring(0, 6), comparator.substring(1, 6) + "a");
						_vars.markSyncDirty();
					}
					// play the note
					{
						Level _level = world instanceof Level _lvl ? _lvl : null;
						if (_level != null) {
							// The sound plays one block above the entity, and each pitch branch
							// differs only in the pitch argument passed here.
							if (!_level.isClientSide())
								_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, (float) 0.66742);
							else
								_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, (float) 0.66742, false);
						}
					}
				} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch == 1) {
					// update note and song
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.ocarina_note = 5;
						// This is the same shift as for pitch 0, but it appends "e", so "hgehge"
						// becomes "gehgee".
						_vars.ocarina_song = comparator.replace(comparator.substring(0, 6), comparator.substring(1, 6) + "e");
						_vars.markSyncDirty();
					}
					// play the note
					{
						Level _level = world instanceof Level _lvl ? _lvl : null;
						if (_level != null) {
							if (!_level.isClientSide())
								_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, (float) 0.943874);
							else
								_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, (float) 0.943874, false);
						}
					}
				} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_pitch == 2) {
					// update note and song
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.ocarina_note = 9;
						// This is the same shift again, appending "i".
						_vars.ocarina_song = comparator.replace(comparator.substring(0, 6), comparator.substring(1, 6) + "i");
						_vars.markSyncDirty();
					}
					// play the note
					{
						Level _level = world instanceof Level _lvl ? _lvl : null;
						if (_level != null) {
							if (!_level.isClientSide())
								_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, (float) 1.414214);
							else
								_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS, 1, (float) 1.414214, false);
						}
					}
				}
			}
		}
	}
}
