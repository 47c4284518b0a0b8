/*
 * Reacts to a player offering their main-hand item to Natsuki by changing that player's stored
 * Natsuki affection according to the item's tag. Disliked items draw an angry reply, sound and
 * particle, and may lower affection without being taken. Liked or super items are consumed outside
 * creative, earn a thanks, chuckle and heart, and raise affection by 1 or 3 up to 9. At exactly 9
 * the item is kept and a ring hint shows instead. Any other item is consumed with a puzzled reply.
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

public class NatsukiGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		double level = 0;
		// The held stack is copied first, so the tag checks below still see the original item
		// after the real stack is shrunk.
		gift = ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy());
		// Affection is read once; every comparison and increment below uses this starting value,
		// not the freshly written one.
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_natsuki;
		// Tags are built from their ids on each call; dislikes are checked first, so an item in
		// both a dislike and a like tag counts as disliked.
		if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:natsuki_dislikes")))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dNatsuki: ") + "\u00A7r" + ("\u00A7oThis is stupid! Hmph!")), false);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + 1), entity.getZ(), 1, 0, 0, 0, 0);
			// On the server the sound goes to nearby players with no one excluded, while a client
			// call plays it only locally; this sound comes from the player's position.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ()),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_hmph")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ(),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_hmph")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Disliked gifts lower affection, except at level 3 and outside 1..9
			if (level < 10 && level > 0 && level != 3) {
				{
					// Example: level 5 becomes 4, while level 3, 0 or 10 stays unchanged; the
					// disliked item itself is never consumed.
					double _setval = level - 1;
					final double _setvalfinal = _setval;
					// Every write to level_natsuki is followed by markSyncDirty on the same
					// attachment.
					sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_natsuki = _setvalfinal;
					sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7c-1 Affection")), true);
			}
		} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:natsuki_likes")))
				|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
			// At level 9 the gift is neither consumed nor counted; above 9 it is consumed with
			// thanks but no affection change.
			if (level != 9) {
				// Creative players keep the item; others lose one from the live main-hand stack.
				if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
					(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7dNatsuki: ") + "\u00A7r" + ("\u00A7oEh? Um.. Thank you...")), false);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, 1.2f);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, 1.2f, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				if (level < 9) {
					if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
						// Super gifts add 3 affection, capped at 9
						if (level >= 7) {
							{
								// Example: level 7 or 8 jumps straight to 9, since adding 3 would
								// pass the cap.
								double _setval = 9;
								final double _setvalfinal = _setval;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_natsuki = _setvalfinal;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						} else {
							{
								// Below 7, three is added: level 4 becomes 7 and level 6 becomes
								// 9.
								double _setval = level + 3;
								final double _setvalfinal = _setval;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_natsuki = _setvalfinal;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\u00A7a+3 Affection")), true);
					} else if (level <= 8) {
						{
							// A liked gift adds 1, so 8 becomes 9; a fractional level between 8
							// and 9 passes the outer check but gets no increase here.
							double _setval = level + 1;
							final double _setvalfinal = _setval;
							sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_natsuki = _setvalfinal;
							sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\u00A7a+1 Affection")), true);
					}
				}
			} else {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("She is ready to accept a ring!")), true);
			}
		} else {
			// Untagged items, including an empty hand, are taken from non-creative players even
			// though affection is unchanged.
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
				(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dNatsuki: ") + "\u00A7r" + ("\u00A7oUhh... What do you want me to do with this?")), false);
		}
	}
}
