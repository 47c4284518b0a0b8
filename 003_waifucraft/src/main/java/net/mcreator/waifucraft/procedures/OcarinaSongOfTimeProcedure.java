/*
 * Handles playing the Song of Time. The player gets an action-bar notice, every player in the same
 * world gets a chat line, and the player's stored note sequence is cleared. Day time then advances
 * 500 ticks now and five more times from queued server work, 3000 ticks in all. A sound and note
 * particles mark the player's position, and both ocarina items go on a 240-tick cooldown.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class OcarinaSongOfTimeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("You played the " + "§c§l" + "Song of Time" + "§r" + "!"), true);
		(entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_song = "000000";
		(entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).markSyncDirty();
		// Iterates a copy of the world's player list; false sends the line to chat rather than to
		// the action bar used above.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if (entityiterator instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((entity.getDisplayName().getString() + " played the " + "§c§l" + "Song of Time" + "§r" + "!")), false);
		}
		if (world instanceof ServerLevel _level)
			_level.setDayTime((int) (world.dayTime() + 500));
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// With a null player the server sends the sound to everyone nearby, including the
				// one who played; the client branch only plays it locally.
				_level.playSound(null, BlockPos.containing(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_time")), SoundSource.RECORDS, 1, 1);
			} else {
				_level.playLocalSound(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_time")), SoundSource.RECORDS, 1, 1, false);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.NOTE, entity.getX(), (entity.getY() + 1), entity.getZ(), 10, 0.5, 0, 0.5, 1);
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), 240);
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), 240);
		// Each queued task reads the day time when it runs, so the steps add up: starting at 1000
		// the time becomes 1500 now, then 2000, 2500 and so on, ending at 4000 after the last
		// task.
		WaifucraftMod.queueServerWork(20, () -> {
			if (world instanceof ServerLevel _level)
				_level.setDayTime((int) (world.dayTime() + 500));
		});
		WaifucraftMod.queueServerWork(40, () -> {
			if (world instanceof ServerLevel _level)
				_level.setDayTime((int) (world.dayTime() + 500));
		});
		WaifucraftMod.queueServerWork(60, () -> {
			if (world instanceof ServerLevel _level)
				_level.setDayTime((int) (world.dayTime() + 500));
		});
		WaifucraftMod.queueServerWork(80, () -> {
			if (world instanceof ServerLevel _level)
				_level.setDayTime((int) (world.dayTime() + 500));
		});
		WaifucraftMod.queueServerWork(100, () -> {
			if (world instanceof ServerLevel _level)
				_level.setDayTime((int) (world.dayTime() + 500));
		});
	}
}
