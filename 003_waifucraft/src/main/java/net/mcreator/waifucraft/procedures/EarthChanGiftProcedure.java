/*
 * Responds when a player hands Earth-Chan the item in their main hand, and changes that player's
 * stored affection level for her. Disliked items lower affection by 1 within a limited range and
 * are not consumed. Liked items, saplings and super gifts are consumed and raise affection by 1,
 * or by 3 for super gifts, up to a cap of 9. At level 9 the item is kept and the player is told
 * she will accept a ring. Any other item is consumed with no change to affection.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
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

public class EarthChanGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		var gift = ItemStack.EMPTY;
		var level = 0.0;
		// The held stack is copied before anything shrinks it. At count 1 the shrink would empty
		// the live stack, and the tag check further down would then fail, so later checks read
		// this copy.
		gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_earthchan;
		if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:earthchan_dislikes")))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dEarth-Chan: §r§o*cough* I… I would rather not…"), false);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, (entity.getX()), (entity.getY() + 1), (entity.getZ()), 1, 0.0, 0.0, 0.0, 0);
			if (world instanceof Level _level) {
				// The server plays the sound with a null player so every nearby client hears it. A
				// client-side call plays it only locally.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_hmph")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_hmph")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}

			// Lowers affection only for levels strictly between 0 and 10, excluding 3. So 5 drops
			// to 4, while 0 and 3 stay unchanged and never go below 0.
			if (level < 10 && level > 0 && !(level == 3)) {
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.level_earthchan = level - 1;
					// Marks the player variables so the new level is synced; every affection write
					// here is followed by this call.
					_vars.markSyncDirty();
				}

				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§c-1 Affection"), true);
			}
		} else if (gift.is(ItemTags.create(ResourceLocation.parse("minecraft:saplings")))
				|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:earthchan_likes")))
				|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
			// At exactly 9 the gift is neither consumed nor counted. Any other level, including
			// one above 9, consumes the item, but only levels below 9 gain affection.
			if (!(level == 9)) {
				// Creative players keep the item; shrink acts on the live held stack, not on the
				// gift copy.
				if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild))
					(sourceentity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dEarth-Chan: §r§oAw, thank you! This will do wonders for the Amazon Rainforest!"), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, (entity.getX()), (entity.getY() + 2), (entity.getZ()), 1, 0.0, 0.0, 0.0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (level < 9) {
					// This check reads the gift copy taken before the shrink, so it still matches
					// after the last item in hand was used up.
					if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
						// Super gifts add 3 but clamp to 9. For example, 5 becomes 8, while 7 or 8
						// become 9.
						if (level >= 7) {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_earthchan = 9;
								_vars.markSyncDirty();
							}
						} else {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_earthchan = level + 3;
								_vars.markSyncDirty();
							}
						}

						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§a+3 Affection"), true);
					} else {
						// Ordinary liked gifts add 1, so 8 becomes 9, which is the cap.
						if (level <= 8) {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_earthchan = level + 1;
								_vars.markSyncDirty();
							}

							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("§a+1 Affection"), true);
						}
					}
				}
			} else {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She is ready to accept a ring!"), true);
			}
		} else {
			// Unlisted items, including an empty hand where shrink changes nothing, are taken
			// outside creative mode but leave affection unchanged.
			if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild))
				(sourceentity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dEarth-Chan: §r§oOh! A gift from a human! Usually it’s the other way around, haha…"), false);
		}
	}
}
