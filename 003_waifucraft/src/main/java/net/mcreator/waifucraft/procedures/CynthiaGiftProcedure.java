/*
 * Handles a gift to Cynthia from the item in the source entity's main hand and changes
 * level_cynthia in the source entity's player variables. The gift's tags choose one of three
 * branches: disliked, liked or super, and anything else. Each branch sends chat text, and the
 * first two also spawn particles and play a sound at the target entity. Affection is read once at
 * the start, and every write is computed from that snapshot and then passed to markSyncDirty.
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

/**
 * Handles a gift from the source entity's main hand, adjusting level_cynthia: dislikes -1, likes +1,
 * super gifts +3, capped at 9.
 */
public class CynthiaGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// entity supplies the position for effects, and sourceentity supplies the held item and
		// the variables.
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		double level = 0;
		// A copy is kept so the tag checks still see the gift after the held stack is shrunk.
		gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// Any level written below comes from this value and not from a re-read of the variables.
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_cynthia;
		// Dislikes are checked first, so an item tagged both disliked and liked counts as
		// disliked. This branch never shrinks the held stack, so the player keeps the item.
		if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:cynthia_dislikes")))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7dCynthia: \u00a7r\u00a7oI'd rather you kept this one."), false);
			// sendParticles exists only on ServerLevel, so on the client no particles are spawned
			// here.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, (entity.getX()), (entity.getY() + 1), (entity.getZ()), 1, 0, 0, 0, 0);
			// On the server a null player sends the sound to everyone nearby, and on the client it
			// plays only locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing((entity.getX()), (entity.getY() + 1), (entity.getZ())), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_hmph")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_hmph")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Level 0 cannot go lower, and level 3 (tamed) is never lost this way.
			if (level < 10 && level > 0 && level != 3) {
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					// For example, level 5 becomes 4. Levels of 10 or more are left alone by the
					// level < 10 test.
					_vars.level_cynthia = level - 1;
					_vars.markSyncDirty();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7c-1 Affection"), true);
			}
		} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:cynthia_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
			// At level 9 a liked gift is kept; she is ready for a ring instead.
			if (level != 9) {
				// Players in creative (instabuild) keep the gift. Otherwise one item is taken from
				// the live held stack, not from the copy.
				if (!(sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dCynthia: \u00a7r\u00a7oWhat a lovely find. Thank you."), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, (entity.getX()), (entity.getY() + 2), (entity.getZ()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing((entity.getX()), (entity.getY() + 1), (entity.getZ())), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, 1.2f);
					} else {
						_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, 1.2f, false);
					}
				}
				// At level 10 or more the gift is still taken and thanked for, but affection stays
				// the same.
				if (level < 9) {
					// Super gifts add 3, capped at 9; other liked gifts add 1.
					if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
						{
							WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							// Level 7 or 8 becomes 9, and level 5 becomes 8.
							_vars.level_cynthia = level >= 7 ? 9 : level + 3;
							_vars.markSyncDirty();
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00a7a+3 Affection"), true);
					} else {
						{
							WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							// Since level < 9 here, the result is at most 9.
							_vars.level_cynthia = level + 1;
							_vars.markSyncDirty();
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00a7a+1 Affection"), true);
					}
				}
			} else {
				// At level 9 the gift is kept, with no particles or sound, only this action-bar
				// hint.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She is ready to accept a ring!"), true);
			}
		} else {
			// Any other gift is taken but leaves affection unchanged.
			if (!(sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			// This is the only text for a plain gift: no particles, sound or affection change.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7dCynthia: \u00a7r\u00a7oThank you. I'll study it later."), false);
		}
	}
}
