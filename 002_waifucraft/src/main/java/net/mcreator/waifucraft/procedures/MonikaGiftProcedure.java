/*
 * Handles a gift from sourceentity to entity, judged by a copy of the giver's main-hand stack.
 * Liked items (monika_likes tag, note block, super_gifts tag) are used up and raise the giver's
 * level_monika toward 9. Disliked items stay in hand and may lower it, and any other item is used
 * up with no level change. The liked and disliked outcomes also show one particle and play a sound
 * two blocks above entity. The giver's container is closed afterwards, including when the hand is
 * empty.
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
 * Takes the gift in the player's main hand: a liked one raises level_monika, a disliked one lowers
 * it, and any other is taken without change.
 */
public class MonikaGiftProcedure {
	/**
	 * entity only places the particle and the sound. sourceentity supplies the gift, owns the
	 * level_monika that changes and receives every message. A null in either returns before
	 * anything happens.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		double level = 0;
		// The tag tests read this copy, while each shrink acts on the stack still in the hand.
		gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// Read once, so both the raise and the lowering are computed from this snapshot.
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_monika;
		// An empty hand yields an empty stack, whose item is air, so control goes to the Gift slot
		// empty branch.
		if (gift.getItem() != Blocks.AIR.asItem()) {
			if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:monika_likes"))) || gift.getItem() == Blocks.NOTE_BLOCK.asItem() || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
				// Infatuation goes up by one only while it is below 9, so a liked gift can take it
				// to 9 but never past that. At 9 or more the player gets the ready message, but
				// the gift is still used up.
				// A super gift adds 3 instead, still stopping at 9.
				if (level < 9) {
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						// Examples: level 4 with a liked gift becomes 5, and level 7 with a super
						// gift gives min(9, 10) = 9.
						_vars.level_monika = Math.min(9, level + (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) ? 3 : 1));
						_vars.markSyncDirty();
					}
				} else {
					// The true argument shows this above the hotbar instead of in chat.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("She is ready to be your waifu!"), true);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dMonika: \u00A7r\u00A7oAww, you studied my page in the book. How thoughtful!"), false);
				// One particle at exactly that point, with zero spread and speed.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				// On the server the sound plays with no player left out, so everyone nearby hears
				// it; on the client it plays only locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 2), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 2), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:monika_dislikes")))) {
				// A disliked gift is not taken; it lowers the level only between 1 and 9.
				// Level 3 is kept as well, so a tamed waifu never falls below 3 and stays hers.
				if (level < 10 && level > 0 && level != 3) {
					{
						// Examples: 5 drops to 4, and 4 drops to 3, where it then stays. 2 drops
						// to 1, and 1 drops to 0. Levels 0, 3 and 10 are left as they are. The
						// disliked item is never shrunk.
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.level_monika = level - 1;
						_vars.markSyncDirty();
					}
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dMonika: \u00A7r\u00A7oDid I scare you? Ahaha! You're so cute."), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 2), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 2), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			} else {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				// An item in neither tag and not a note block was shrunk by one just above, with
				// level_monika unchanged.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dMonika: \u00A7r\u00A7oDid you accidently give me this?"), false);
			}
			// Reached for every non-empty gift, disliked ones included.
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Gift slot empty"), true);
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
