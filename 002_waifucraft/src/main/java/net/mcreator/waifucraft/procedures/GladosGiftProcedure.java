/*
 * Handles a gift to GLaDOS from sourceentity's main hand, with effects shown around entity. The
 * gift is sorted in this order: liked or super gift, cake, disliked, and anything else. The gift
 * is classified from a copy, while consuming it shrinks the live held stack. level_glados is read
 * once into level and written back through the player's data, followed by markSyncDirty. Each
 * branch ends by closing the player's open container, and an empty hand only shows a notice before
 * closing it.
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Takes the gift in the player's main hand: a liked one raises level_glados, a disliked one lowers
 * it, and any other is taken without change.
 */
public class GladosGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		double level = 0;
		// Copying keeps gift fixed for the tag tests below even after the held stack is shrunk,
		// which is why each shrink fetches the main-hand stack again.
		gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// Every change below is computed from this one snapshot, not from a fresh read.
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_glados;
		if (gift.getItem() != Blocks.AIR.asItem()) {
			// An item tagged as both liked and super gift takes the +3 step, because the super tag
			// is checked again when the new level is worked out.
			if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:glados_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
				// A liked gift raises infatuation by 1 up to a cap of 9, then no further. At 9 and
				// above the player is told she is ready. The gift is used up either way.
				// A super gift adds 3 instead, still stopping at 9.
				if (level < 9) {
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						// For example, level 7 with a super gift gives min(9, 10) = 9, and level 0
						// with a liked gift gives 1.
						_vars.level_glados = Math.min(9, level + (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) ? 3 : 1));
						_vars.markSyncDirty();
					}
				} else {
					// The true flag sends this line to the action bar rather than to chat.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("She is ready to be your waifu!"), true);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dGLaDOS: \u00a7r\u00a7oThis will be *really* helpful for my next experiment..."), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				// On the server the sound plays for nearby players, with no player excluded; on a
				// client it plays only locally. The pitch is drawn between 0.5 and 0.9 from a new
				// RandomSource on each call.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 2), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.bit")), SoundSource.NEUTRAL, 1, (float) Mth.nextDouble(RandomSource.create(), 0.5, 0.9));
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 2), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.bit")), SoundSource.NEUTRAL, 1, (float) Mth.nextDouble(RandomSource.create(), 0.5, 0.9), false);
					}
				}
			} else if (gift.getItem() == Items.CAKE) {
				// A cake is neither consumed nor counted; it only gets a reply.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dGLaDOS: \u00a7r\u00a7oWhat? Did you expect me to say something special? I am not going to give you that satisfaction."), false);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:glados_dislikes")))) {
				// A disliked gift is not taken; it lowers the level only between 1 and 9.
				// Level 3 is kept as well, so a tamed waifu never falls below 3 and stays hers.
				if (level < 10 && level > 0 && level != 3) {
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						// For example, 5 becomes 4 and 4 becomes 3, after which 3 stays as it is.
						// 2 becomes 1, while 0 and 10 are left unchanged.
						_vars.level_glados = level - 1;
						_vars.markSyncDirty();
					}
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dGLaDOS: \u00a7r\u00a7oIf I had neurotoxin at my disposition I would make sure to use it on you right now."), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 2), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, (float) Mth.nextDouble(RandomSource.create(), 0.5, 0.9));
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 2), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, (float) Mth.nextDouble(RandomSource.create(), 0.5, 0.9), false);
					}
				}
			} else {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dGLaDOS: \u00a7r\u00a7oIt's no surprise your parents abandoned you if this is what you consider a good gift."), false);
			}
			// The container closes after every non-empty branch, whether or not the gift was
			// taken.
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		} else {
			// An empty main hand ends up here because a copied empty stack's item is air, so
			// nothing is consumed or changed.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Gift slot empty"), true);
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
