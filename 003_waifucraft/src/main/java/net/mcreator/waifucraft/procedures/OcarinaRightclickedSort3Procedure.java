/*
 * Plays one of ten songs at the player, picked by a "song" number saved in the custom data of the
 * item in their main hand, and then puts both ocarina items on a cooldown as long as that song.
 * The number is read once, and a chain of exact comparisons picks a sound id and a cooldown length
 * in ticks. The sound is started on whichever side the call runs on. No state is kept between
 * calls.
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

public class OcarinaRightclickedSort3Procedure {
	/**
	 * The entity can be any entity. The ocarina cooldowns are only applied when it is a player.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each local starts at 0 so that a song number with no matching branch leaves cooldown at
		// 0.
		double song = 0;
		double localy = 0;
		double localz = 0;
		double localx = 0;
		double cooldown = 0;
		// A non-living entity reads from the empty stack, and an item with no custom data reads
		// from an empty tag. Both yield the default 0, which matches no branch.
		song = (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
				.getDoubleOr("song", 0));
		// The sound is placed half a block over on x and z and one block above the entity's own
		// coordinates.
		localx = entity.getX() + 0.5;
		localy = entity.getY() + 1;
		localz = entity.getZ() + 0.5;
		// Only the exact values 11 through 20 are handled, because the double is tested with ==. A
		// stored value such as 11.5 falls through to the cooldown step with a cooldown of 0.
		if (song == 11) {
			if (world instanceof Level _level) {
				// On the server, playSound with a null player sends the sound to every nearby
				// client, the user included. On the client, playLocalSound plays it for this
				// client only.
				if (!_level.isClientSide()) {
					// BlockPos.containing floors the three coordinates to a block position, so the
					// fractional offsets only matter through that rounding.
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_aqua")), SoundSource.RECORDS, 1, 1);
				} else {
					// The final false turns off the distance delay, so the client hears the sound
					// at once, at volume 1 and pitch 1 in the records category.
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_aqua")), SoundSource.RECORDS, 1,
							1, false);
				}
			}
			// Cooldowns are in game ticks, so 160 ticks at 20 ticks per second locks the ocarinas
			// for 8 seconds.
			cooldown = 160;
		} else if (song == 12) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_monika")), SoundSource.RECORDS, 1,
							1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_monika")), SoundSource.RECORDS, 1, 1,
							false);
				}
			}
			cooldown = 180;
		} else if (song == 13) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_nami")), SoundSource.RECORDS, 1,
							1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_nami")), SoundSource.RECORDS, 1, 1,
							false);
				}
			}
			// 100 ticks gives the shortest lock in this chain, which is 5 seconds.
			cooldown = 100;
		} else if (song == 14) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_sayori")), SoundSource.RECORDS, 1,
							1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_sayori")), SoundSource.RECORDS, 1, 1,
							false);
				}
			}
			cooldown = 180;
		} else if (song == 15) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_kaguya")), SoundSource.RECORDS, 1,
							1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_kaguya")), SoundSource.RECORDS, 1, 1,
							false);
				}
			}
			cooldown = 180;
		} else if (song == 16) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_mystia")), SoundSource.RECORDS, 1,
							1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_mystia")), SoundSource.RECORDS, 1, 1,
							false);
				}
			}
			// 200 ticks gives the longest lock here, which is 10 seconds.
			cooldown = 200;
		} else if (song == 17) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_miku")), SoundSource.RECORDS, 1,
							1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_miku")), SoundSource.RECORDS, 1, 1,
							false);
				}
			}
			cooldown = 160;
		} else if (song == 18) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_velvet")), SoundSource.RECORDS, 1,
							1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_velvet")), SoundSource.RECORDS, 1, 1,
							false);
				}
			}
			cooldown = 180;
		} else if (song == 19) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_yuri")), SoundSource.RECORDS, 1,
							1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_yuri")), SoundSource.RECORDS, 1, 1,
							false);
				}
			}
			cooldown = 160;
		} else if (song == 20) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_natsuki")), SoundSource.RECORDS, 1,
							1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_natsuki")), SoundSource.RECORDS, 1, 1,
							false);
				}
			}
			// The last branch sets 140 ticks, which is 7 seconds. Other song values leave the
			// cooldown at 0.
			cooldown = 140;
		}
		// The cooldown is set even when no branch matched, and the double is cast to int for
		// addCooldown.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), (int) (cooldown));
		// The other ocarina item gets the same length, so playing either one blocks both for the
		// duration of the song.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), (int) (cooldown));
	}
}
