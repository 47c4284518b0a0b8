/*
 * Plays a complete song when the ocarina is used. It reads a numeric song id from the main-hand
 * item's custom data and, for ids 1001 to 1009, plays the matching waifucraft song sound and picks
 * a cooldown length in ticks. For a player, it then puts both the OCARINA and the OCARINA_OF_TIME
 * item on that cooldown. While either item is held on cooldown, the note procedures and the
 * overlay test treat it as unusable, so no notes can be recorded during the song.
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

public class OcarinaRightclickedSort1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The cooldown stays 0 unless a song id matches.
		double song = 0;
		double localy = 0;
		double localz = 0;
		double localx = 0;
		double cooldown = 0;
		// If the item has no custom data, or the data has no "song" key, the result is 0.0. No
		// branch then matches and nothing plays.
		song = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("song");
		// The sound point is half a block over in x and z and one block up. BlockPos.containing
		// then takes the block that contains this point.
		localx = entity.getX() + 0.5;
		localy = entity.getY() + 1;
		localz = entity.getZ() + 0.5;
		// Ids are compared as doubles, so only the whole values 1001 to 1009 select a song. Any
		// other value plays nothing.
		if (song == 1001) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_saria")),
							SoundSource.RECORDS, 1, 1);
				else
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_saria")), SoundSource.RECORDS, 1, 1, false);
			}
			// Cooldowns are counted in ticks. At 20 ticks per second, 140 ticks is 7 seconds.
			cooldown = 140;
		} else if (song == 1002) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_epona")),
							SoundSource.RECORDS, 1, 1);
				else
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_epona")), SoundSource.RECORDS, 1, 1, false);
			}
			// 170 ticks is 8.5 seconds.
			cooldown = 170;
		} else if (song == 1003) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_storms")),
							SoundSource.RECORDS, 1, 1);
				else
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_storms")), SoundSource.RECORDS, 1, 1, false);
			}
			cooldown = 150;
		} else if (song == 1004) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_healing")),
							SoundSource.RECORDS, 1, 1);
				else
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_healing")), SoundSource.RECORDS, 1, 1, false);
			}
			cooldown = 170;
		} else if (song == 1005) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_time")),
							SoundSource.RECORDS, 1, 1);
				else
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_time")), SoundSource.RECORDS, 1, 1, false);
			}
			// 240 ticks is 12 seconds. The same length is used for id 1007.
			cooldown = 240;
		} else if (song == 1006) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_lullaby")),
							SoundSource.RECORDS, 1, 1);
				else
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_lullaby")), SoundSource.RECORDS, 1, 1, false);
			}
			// 260 ticks (13 seconds) is the longest cooldown here.
			cooldown = 260;
		} else if (song == 1007) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_emptiness")),
							SoundSource.RECORDS, 1, 1);
				else
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_emptiness")), SoundSource.RECORDS, 1, 1, false);
			}
			cooldown = 240;
		} else if (song == 1008) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_sweden")),
							SoundSource.RECORDS, 1, 1);
				else
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_sweden")), SoundSource.RECORDS, 1, 1, false);
			}
			// 200 ticks is 10 seconds.
			cooldown = 200;
		} else if (song == 1009) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide())
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_hinata")),
							SoundSource.RECORDS, 1, 1);
				else
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_hinata")), SoundSource.RECORDS, 1, 1, false);
			}
			// 180 ticks is 9 seconds.
			cooldown = 180;
		}
		// This runs even when no id matched, and then passes a length of 0. The (int) cast is
		// exact because every value set above is a whole number.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(WaifucraftModItems.OCARINA.get(), ((int) cooldown));
		// The second ocarina item gets the same cooldown, so switching to it does not skip the
		// wait that the guards in the note procedures check.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(WaifucraftModItems.OCARINA_OF_TIME.get(), ((int) cooldown));
	}
}
