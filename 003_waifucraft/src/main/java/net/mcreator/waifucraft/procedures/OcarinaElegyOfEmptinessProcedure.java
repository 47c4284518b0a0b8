/*
 * Finishes one song for a player. It announces the song to the player and to all players in the
 * world, resets ocarina_song to "000000" and flags it for sync, and plays the song sound and note
 * particles one block above the entity. It also starts the ocarina cooldowns. Messages and
 * particles need the server side, while the sound has both a server and a client branch, so a
 * client call only plays the sound locally.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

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

/**
 * Plays the Elegy of Emptiness and resets the player's note buffer.
 */
public class OcarinaElegyOfEmptinessProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The action bar line goes to the player; every player in this world reads it in chat.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("You played the " + "\u00a7c\u00a7l" + "Elegy of Emptiness" + "\u00a7r" + "!"), true);
		(entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).ocarina_song = "000000";
		(entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).markSyncDirty();
		// The player list is copied first, so the loop walks a fixed snapshot; each entry gets a
		// chat line naming the entity.
		for (Entity entityiterator : new ArrayList<>(world.players())) {
			if (entityiterator instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal((entity.getDisplayName().getString() + " played the " + "\u00a7c\u00a7l" + "Elegy of Emptiness" + "\u00a7r" + "!")), false);
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// A null player in playSound excludes nobody, so nearby clients, the player
				// included, hear it.
				_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_emptiness")), SoundSource.RECORDS, 1, 1);
			} else {
				_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_emptiness")), SoundSource.RECORDS, 1, 1, false);
			}
		}
		// Ten particles spread up to 0.5 blocks along x and z and not at all along y.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.NOTE, entity.getX(), (entity.getY() + 1), entity.getZ(), 10, 0.5, 0, 0.5, 1);
		// Both ocarinas rest for 100 ticks, so the song cannot be played again at once.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), 100);
		// Cooldowns are set per item, so switching to the other ocarina does not skip the wait.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), 100);
	}
}
