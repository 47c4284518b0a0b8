/*
 * Plays waifucraft:song_cynthia from the server when the entity holds an item from the
 * waifucraft:ocarinas tag in its main hand, emits one note particle above it and starts a 180-tick
 * cooldown on both ocarina items. A player's open menu is closed after every server-side call,
 * whether or not the song played.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ButtonSongCynthiaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// A main-hand item outside the tag skips the sound, particle and cooldowns but not the
			// menu close.
			if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Sound comes from the block holding the offset point, e.g. x 4.6 plus 0.5
						// gives 5.1, block 5.
						_level.playSound(null, BlockPos.containing(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5),
								(SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_cynthia")), SoundSource.RECORDS, 1, 1);
					} else {
						_level.playLocalSound(entity.getX() + 0.5, entity.getY() + 1, entity.getZ() + 0.5,
								(SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_cynthia")), SoundSource.RECORDS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.sendParticles(ParticleTypes.NOTE, entity.getX(), entity.getY() + 2, entity.getZ(), 1, 0, 0, 0, 1);
				}
				// 180 ticks is nine seconds at 20 ticks per second.
				if (entity instanceof Player _plr)
					_plr.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA.get()), 180);
				if (entity instanceof Player _plr)
					_plr.getCooldowns().addCooldown(new ItemStack(WaifucraftModItems.OCARINA_OF_TIME.get()), 180);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
