/*
 * Handles a player offering their main-hand item to Makima, changing the player's synced
 * level_makima affection value according to the item's tags. Disliked items draw a cold reaction
 * and can cost one point; they are not consumed. Liked items and super gifts are consumed (except
 * in creative), trigger a heart, a message and a sound, and add 1 or 3 points up to 9. At exactly
 * 9 the item is kept and the player is told a ring can be given. Any other item is consumed with a
 * rejection line.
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

public class MakimaGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		double level = 0;
		// A copy is taken so the tag checks below read a snapshot, while shrink acts on the live
		// hand stack.
		gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_makima;
		if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:makima_dislikes")))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7d(Makima doesn\u2019t say a single word. You feel a chill running down your spine.)"), false);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, (entity.getX()), (entity.getY() + 1), (entity.getZ()), 1, 0, 0, 0, 0);
			// Worked cases: level 5 drops to 4. Levels 0, 3 and anything from 10 upward stay
			// unchanged, but the message and particle still show.
			if (level < 10 && level > 0 && !(level == 3)) {
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.level_makima = level - 1;
					_vars.markSyncDirty();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7c-1 Affection"), true);
			}
		} else {
			if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:makima_likes")))
					|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
				// Level 9 is the cap, so the gift is not taken there. A level above 9 still passes
				// this check, consumes the item and plays the feedback, but the level < 9 guard
				// below leaves it unchanged.
				if (!(level == 9)) {
					if (!(sourceentity instanceof Player _plrCldCheck ? _plrCldCheck.getAbilities().instabuild : false))
						(sourceentity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7dMakima: \u00A7r\u00A7oYes\u2026 Keep bringing me these, and I\u2019ll offer you a reward."), false);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, (entity.getX()), (entity.getY() + 2), (entity.getZ()), 1, 0, 0, 0, 0);
					// On the server the sound goes to nearby players. On the client it is played
					// only locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_snicker")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_snicker")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (level < 9) {
						if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
							// The jump is capped at 9: level 7 or 8 becomes 9, and level 4 becomes
							// 7. The "+3" text is shown even when the real gain is smaller.
							if (level >= 7) {
								{
									WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
									_vars.level_makima = 9;
									_vars.markSyncDirty();
								}
							} else {
								{
									WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
									_vars.level_makima = level + 3;
									_vars.markSyncDirty();
								}
							}
							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("\u00A7a+3 Affection"), true);
						} else {
							// Plain liked items add one point, so level 8 becomes 9.
							if (level <= 8) {
								{
									WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
									_vars.level_makima = level + 1;
									_vars.markSyncDirty();
								}
								if (sourceentity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("\u00A7a+1 Affection"), true);
							}
						}
					}
				} else {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("She is ready to accept a ring!"), true);
				}
			} else {
				// Items in none of the three tags are still taken from the hand, except in
				// creative mode.
				if (!(sourceentity instanceof Player _plrCldCheck ? _plrCldCheck.getAbilities().instabuild : false))
					(sourceentity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dMakima: \u00A7r\u00A7oWhy don\u2019t you go and fetch me something else?"), false);
			}
		}
	}
}
