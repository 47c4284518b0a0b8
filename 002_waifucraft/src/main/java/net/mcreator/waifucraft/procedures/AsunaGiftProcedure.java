/*
 * Handles a gift from the player to Asuna. The main-hand item is copied, level_asuna is read once
 * from the PLAYER_VARIABLES data, and item tags pick the branch. Liked and super gifts raise the
 * value, are consumed and bring hearts and a giggle. Disliked ones may lower it and bring angry
 * particles and a drum note. When the source is a Player, each path ends by closing the player's
 * open container.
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
import net.minecraft.world.level.block.Blocks;

/**
 * Takes the gift in the player's main hand: a liked one raises level_asuna, a disliked one lowers
 * it, and any other is taken without change.
 */
public class AsunaGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		double level = 0;
		// A copy is kept so the tag checks still see the item after the live stack is shrunk
		// below.
		gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// Every later write is computed from this snapshot, not from a fresh read.
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_asuna;
		// An empty main hand yields ItemStack.EMPTY, whose item is air, so it falls to the Gift
		// slot empty branch.
		if (gift.getItem() != Blocks.AIR.asItem()) {
			// This test runs first, so an item in both a liked tag and asuna_dislikes is treated
			// as liked.
			if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:asuna_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
				// Liked gifts raise infatuation by 1 up to 9; from 9 on it stays, since reaching
				// 10 takes the proposal.
				// A super gift adds 3 instead, still stopping at 9.
				if (level < 9) {
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						// For example, level 7 with a super gift gives min(9, 10) = 9, and level 4
						// with a liked gift gives 5.
						_vars.level_asuna = Math.min(9, level + (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) ? 3 : 1));
						_vars.markSyncDirty();
					}
				} else {
					// The true flag shows this on the action bar instead of in chat; the gift is
					// still consumed below.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("She is ready to be your waifu!"), true);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dAsuna: \u00A7r\u00A7oThank you!"), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				// On the server the sound goes to nearby players with no one excluded (null
				// player), while a client-side level only plays it locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 2), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 2), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:asuna_dislikes")))) {
				// Disliked gifts lower infatuation by 1 only in the range 1 to 9, so it never goes
				// below 0 and a married value of 10 is never changed.
				// Level 3 is kept as well, so a tamed waifu never falls below 3 and stays hers.
				if (level < 10 && level > 0 && level != 3) {
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						// For example, level 5 becomes 4, while 0, 3 and 10 stay as they are.
						_vars.level_asuna = level - 1;
						_vars.markSyncDirty();
					}
				}
				// Unlike the liked branch, the disliked item is not shrunk, so it stays in the
				// player's hand.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dAsuna: \u00A7r\u00A7oWhat would this do to protect me?"), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Pitch 2 plays the drum note higher than the giggle, which uses pitch 1.
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 2), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 2), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			} else {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dAsuna: \u00A7r\u00A7oThis is for me...?"), false);
			}
			// Runs after all three tag branches, so the screen closes whether or not the gift was
			// taken.
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		} else {
			// The true flag sends this to the action bar; nothing is consumed and level_asuna is
			// untouched.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Gift slot empty"), true);
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
