/*
 * Handles a gift passed from sourceentity to entity. The main-hand stack is copied so that the tag
 * checks use a fixed snapshot, and level_suu is read once from the giver's player data. One of
 * three branches then runs: liked or super, disliked, or anything else. Each branch updates
 * level_suu where it applies, takes one item from the live main-hand stack and sends feedback at
 * the receiver's position. Every gift, and an empty hand too, ends by closing the giver's open
 * container.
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
 * Takes the gift in the player's main hand: a liked one raises level_suu, a disliked one lowers
 * it, and any other is taken without change.
 */
public class SuuGiftProcedure {
	/**
	 * entity is the receiver, whose position places the particles and sounds; sourceentity is the
	 * giver, whose hand, data and messages are used. If either is null, the method returns before
	 * anything changes.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		double level = 0;
		// The copy keeps the checked item type fixed even though shrink(1) later edits the real
		// stack. A giver that is not a LivingEntity yields an empty stack and falls into the empty
		// branch.
		gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// Read once; every update below is computed from this snapshot rather than from a fresh
		// read of the field.
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_suu;
		// An empty stack reports air as its item, so this test separates an empty hand from a real
		// gift.
		if (gift.getItem() != Blocks.AIR.asItem()) {
			// Super gifts enter this branch even without the suu_likes tag, so they always get the
			// liked reply, particle and sound.
			if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:suu_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
				// Infatuation goes up by one only while below 9, so it can reach at most 9 through
				// gifts; at 9 or more the ready message is shown instead.
				// A super gift adds 3 instead, still stopping at 9.
				if (level < 9) {
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						// Example: level 7 with a super gift gives min(9, 10) = 9, and level 4
						// with a liked gift gives 5.
						_vars.level_suu = Math.min(9, level + (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) ? 3 : 1));
						_vars.markSyncDirty();
					}
				} else {
					// At level 9 or above nothing changes, yet the item below is still consumed
					// and the liked feedback still plays.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("She is ready to be your waifu!"), true);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				// Passing false sends the text to chat, while the ready message above passes true
				// to show it in the action bar.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dSuu: §r§oMmmmh, my favorite! Thank you Master!"), false);
				// One heart, two blocks above the receiver, with zero spread and zero speed; only
				// a ServerLevel sends particles this way.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// With a null player, the server plays the sound for everyone nearby,
						// while the client branch only plays it locally; both use volume 1 and
						// pitch 1.
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 2), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 2), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:suu_dislikes")))) {
				// Infatuation drops by one only while strictly between 0 and 10. A value of 0
				// stays at 0, and 10 or more is never lowered by a disliked gift.
				// Level 3 is kept as well, so a tamed waifu never falls below 3 and stays hers.
				if (level < 10 && level > 0 && level != 3) {
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						// Example: level 5 becomes 4, while levels 0, 3 and 10 stay as they are,
						// and the item is consumed either way.
						_vars.level_suu = level - 1;
						_vars.markSyncDirty();
					}
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dSuu: §r§oOw! Ow! Ow!"), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Uses the same server and client sound pattern as the liked branch, with
						// pitch 2 for a higher drum hit.
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 2), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 2), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			} else {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dSuu: §r§oMmmmh, yummy!"), false);
			}
			// This runs on both sides for every non-empty gift, after the branch's feedback.
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		} else {
			// Passing true puts the notice in the action bar; nothing is consumed and level_suu is
			// left untouched.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Gift slot empty"), true);
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
