/*
 * Plays song_time from a button press, on the server only, when the entity's main-hand item is
 * tagged waifucraft:ocarinas. The sound plays at the entity, one note particle rises above it, and
 * both ocarina items get a 240-tick cooldown. Afterwards a player's open container is closed
 * whether or not the song played.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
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

public class ButtonSongTimeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once with no effect.
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// The off hand is not checked; an entity that is not living is given ItemStack.EMPTY
			// for the tag test.
			if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player argument excludes no listener, so the pressing player also
						// hears it. Each coordinate is floored: z=9.5 plus 0.5 gives 10.0, which
						// is block 10.
						_level.playSound(null, BlockPos.containing(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_time")), SoundSource.RECORDS, 1, 1);
					} else {
						_level.playLocalSound(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_time")), SoundSource.RECORDS, 1,
								1, false);
					}
				}
				// One NOTE particle with zero offsets appears two blocks above the entity's feet.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.NOTE, entity.getX(), entity.getY() + 2, entity.getZ(), 1, 0, 0, 0, 1);
				// 240 ticks is 12 seconds at 20 ticks per second. Both ocarinas are cooled down,
				// so the other item cannot play sooner.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), (int) 240);
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), (int) 240);
			}
			// Sits outside the ocarina branch, so a player's menu closes whether or not a song
			// played.
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
