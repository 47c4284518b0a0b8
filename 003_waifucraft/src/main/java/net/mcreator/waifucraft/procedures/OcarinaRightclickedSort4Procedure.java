/*
 * Plays one of ten ocarina tunes chosen by the "song" number stored in the custom data of the item
 * in the entity's main hand, then puts both ocarina items on cooldown for that tune's length. A
 * single static method does all the work: it reads the number, works out a sound position near the
 * entity, and matches the number against values 21 to 30. On the server the sound is broadcast to
 * nearby players, and on the client it is only played locally. The cooldown is applied even when
 * no branch matches.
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

public class OcarinaRightclickedSort4Procedure {
	/**
	 * The world is only used for sound, so a LevelAccessor that is not a Level still gets the
	 * cooldown step. The cooldown itself needs the entity to be a Player.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Returning early on a null entity skips both the sound and the cooldown.
		if (entity == null)
			return;
		double song = 0;
		double localy = 0;
		double localz = 0;
		double localx = 0;
		// This stays 0 unless one of the song branches below sets it.
		double cooldown = 0;
		// A non-living entity reads from ItemStack.EMPTY, and an item without custom data falls
		// back to CustomData.EMPTY. In both cases, and when the "song" key is absent, getDouble
		// yields 0, which matches no branch here. The comparisons below are exact, so a stored
		// 21.0 matches but 21.5 matches nothing.
		song = (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(
				DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getDouble("song");
		// The offsets lift the sound one block up and shift it half a block. For example, an
		// entity at x=10.2, y=64, z=-3.7 gives (10.7, 65, -3.2), and BlockPos.containing floors
		// that to block (10, 65, -4) for the server call.
		localx = entity.getX() + 0.5;
		localy = entity.getY() + 1;
		localz = entity.getZ() + 0.5;
		// Songs 21 to 30: play the song's sound and pick its cooldown in ticks
		if (song == 21) {
			// The sound is only played when the accessor is a Level, because the play calls need
			// Level.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Passing null as the player makes the server send the sound to every nearby
					// player, including the one using the item.
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_marin")),
							SoundSource.RECORDS, (float) 1, (float) 1);
				} else {
					// On the client the sound is only heard by this client; the final false turns
					// off the distance-based delay.
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_marin")), SoundSource.RECORDS,
							(float) 1, (float) 1, false);
				}
			}
			// Cooldowns are in game ticks, so 220 ticks is 11 seconds at 20 ticks per second.
			cooldown = 220;
		} else if (song == 22) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_darkness")), SoundSource.RECORDS, (float) 1, (float) 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_darkness")),
							SoundSource.RECORDS, (float) 1, (float) 1, false);
				}
			}
			cooldown = 180;
		} else if (song == 23) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_suu")),
							SoundSource.RECORDS, (float) 1, (float) 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_suu")), SoundSource.RECORDS,
							(float) 1, (float) 1, false);
				}
			}
			cooldown = 240;
		} else if (song == 24) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// Song 24 uses the generic "ocarina" sound with a 69-tick cooldown (3.45 s),
					// the same pair song 30 uses.
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS,
							(float) 1, (float) 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS,
							(float) 1, (float) 1, false);
				}
			}
			cooldown = 69;
		} else if (song == 25) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_glados")),
							SoundSource.RECORDS, (float) 1, (float) 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_glados")), SoundSource.RECORDS,
							(float) 1, (float) 1, false);
				}
			}
			cooldown = 160;
		} else if (song == 26) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_bowsette")),
							SoundSource.RECORDS, (float) 1, (float) 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_bowsette")), SoundSource.RECORDS,
							(float) 1, (float) 1, false);
				}
			}
			cooldown = 160;
		} else if (song == 27) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_hex_maniac")),
							SoundSource.RECORDS, (float) 1, (float) 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_hex_maniac")), SoundSource.RECORDS,
							(float) 1, (float) 1, false);
				}
			}
			cooldown = 180;
		} else if (song == 28) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_power")),
							SoundSource.RECORDS, (float) 1, (float) 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_power")), SoundSource.RECORDS,
							(float) 1, (float) 1, false);
				}
			}
			cooldown = 120;
		} else if (song == 29) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_makima")),
							SoundSource.RECORDS, (float) 1, (float) 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:song_makima")), SoundSource.RECORDS,
							(float) 1, (float) 1, false);
				}
			}
			cooldown = 180;
		} else if (song == 30) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS,
							(float) 1, (float) 1);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:ocarina")), SoundSource.RECORDS,
							(float) 1, (float) 1, false);
				}
			}
			cooldown = 69;
		}
		// The cooldown goes on both ocarina items, so using either one locks out the other too.
		// When no song matched, 0 is passed here.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(WaifucraftModItems.OCARINA.get(), (int) cooldown);
		// This repeats the Player check on its own; the effect is the same as putting both
		// cooldown calls under one check.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(WaifucraftModItems.OCARINA_OF_TIME.get(), (int) cooldown);
	}
}
