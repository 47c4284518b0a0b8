/*
 * Plays one of ten songs when an ocarina is used, choosing the track from a "song" number stored
 * in the custom data of the item in the user's main hand, and then puts both ocarina items on the
 * player's cooldown. A single static method reads the number, picks a matching sound event and
 * cooldown length in one if-else chain, plays the sound, and sets the cooldown. The cooldown is
 * applied after the chain, so a number that matches no branch still reaches it, but with a length
 * of 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class OcarinaRightclickedSort2Procedure {
	/**
	 * Returns at once for a null entity; any other entity is handled, though only a LivingEntity
	 * can supply a song number and only a Player receives the cooldown.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double song = 0;
		double localy = 0;
		double localz = 0;
		double localx = 0;
		// Stays 0 unless one of the ten branches assigns it, so the final cooldown calls get 0 for
		// an unknown song.
		double cooldown = 0;
		// A non-living entity yields ItemStack.EMPTY, and a stack without custom data yields
		// CustomData.EMPTY, so both cases read the default of 0 and match no branch.
		song = (double) (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDoubleOr("song", 0));
		// The sound source sits half a block over in x and z and one block up from the entity's
		// feet, e.g. an entity at (10, 64, -3) gives (10.5, 65, -2.5).
		localx = entity.getX() + 0.5;
		localy = entity.getY() + 1;
		localz = entity.getZ() + 0.5;
		// Each branch compares the double to an exact whole number, so only the values 1 to 10
		// select a song; fractional or larger values play nothing.
		if (song == 1) {
			if (world instanceof Level _level) {
				// On the server, a null player in playSound sends the sound to all nearby players,
				// including the user; on the client the sound is played only locally, without an
				// existing world position being snapped to a block.
				if (!_level.isClientSide()) {
					// BlockPos.containing floors the offset coordinates to whole block
					// coordinates, so the server-side sound position is block-aligned rather than
					// exact.
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_hinata")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_hinata")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			// Cooldowns are counted in game ticks, at 20 per second, so 180 here blocks reuse for
			// 9 seconds; the other lengths follow the same scale, e.g. 240 is 12 seconds.
			cooldown = 180;
		} else if (song == 2) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_zerotwo")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_zerotwo")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			cooldown = 160;
		} else if (song == 3) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_taiga")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_taiga")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			cooldown = 180;
		} else if (song == 4) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_megumin")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_megumin")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			cooldown = 240;
		} else if (song == 5) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_yuno")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_yuno")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			cooldown = 180;
		} else if (song == 6) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_tohru")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_tohru")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			cooldown = 120;
		} else if (song == 7) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_rem")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_rem")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			cooldown = 200;
		} else if (song == 8) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_ram")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_ram")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			cooldown = 200;
		} else if (song == 9) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_asuna")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_asuna")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			cooldown = 140;
		} else if (song == 10) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_nezuko")), SoundSource.RECORDS, 1, 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_nezuko")), SoundSource.RECORDS, 1, 1, false);
				}
			}
			cooldown = 140;
		}
		// Cooldowns are set on the player only, so a mob triggering this still plays the song but
		// gets no cooldown.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), (int) cooldown);
		// Both ocarina items receive the same cooldown, so playing either one also locks the other
		// for the same number of ticks.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), (int) cooldown);
	}
}
