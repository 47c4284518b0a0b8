/*
 * Handles handing Sayori the item in the giver's main hand. Item tags sort it into liked or super
 * gifts, disliked gifts and all others, and each kind gets its own change to level_sayori, chat
 * line, sound and particles. The held stack is copied first, so later checks see the item as it
 * was before it was used up, while the shrink calls act on the real hand stack. Infatuation is
 * read once into a local and written back through the player's data attachment. Every path ends by
 * closing the giver's open container, and an empty hand only shows a notice.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Takes the gift in the player's main hand: a liked one raises level_sayori, a disliked one lowers
 * it, and any other is taken without change.
 */
public class SayoriGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		double level = 0;
		// The copy matters: the shrink in the liked branch can empty the real stack, yet the
		// cookie check below still sees the cookie through this copy.
		gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// Read once; both update branches compute from this snapshot, not from the live value.
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_sayori;
		// An empty hand yields the air item, which routes to the "Gift slot empty" notice at the
		// end.
		if (gift.getItem() != Blocks.AIR.asItem()) {
			if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:sayori_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
				// Liked gifts raise infatuation by 1 only while it is below 9, so a liked gift
				// never lifts it past 9; from 9 on the player only gets the ready message.
				// A super gift adds 3 instead, still stopping at 9.
				if (level < 9) {
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						// Worked values: 7 with a super gift gives min(9, 10) = 9, 5 with a liked
						// gift gives 6, and 8 with a super gift gives 9.
						_vars.level_sayori = Math.min(9, level + (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) ? 3 : 1));
						_vars.markSyncDirty();
					}
				} else {
					// The true flag sends this message to the action bar rather than chat, and the
					// gift is still used up below even though the level does not change.
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("She is ready to be your waifu!"), true);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				// Cookies get their own reply, three happy-villager particles and the eating sound
				// at pitch 1.2; other liked gifts get the giggle line and sound.
				if (gift.getItem() == Items.COOKIE) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7dSayori: \u00A7r\u00A7o:D"), false);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, entity.getX(), (entity.getY() + 2), entity.getZ(), 3, 0.1, 0.1, 0.1, 0);
					// On the server the sound is broadcast with no player excluded; on a client it
					// only plays locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 2), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.eat")), SoundSource.NEUTRAL, 1, 1.2f);
						} else {
							_level.playLocalSound(entity.getX(), (entity.getY() + 2), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.eat")), SoundSource.NEUTRAL, 1, 1.2f, false);
						}
					}
				} else {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7dSayori: \u00A7r\u00A7oUwah! F-for me?"), false);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 2), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(entity.getX(), (entity.getY() + 2), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				// Every liked or super gift ends with one heart particle, whichever reply was
				// shown.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:sayori_dislikes")))) {
				// Disliked gifts lower infatuation by 1 only for values from 1 to 9: zero does not
				// go negative, and 10 or more is never reduced.
				// Level 3 is kept as well, so a tamed waifu never falls below 3 and stays hers.
				if (level < 10 && level > 0 && level != 3) {
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						// For example 5 becomes 4 and 1 becomes 0, while 0, 3 and 10 are left as
						// they are.
						_vars.level_sayori = level - 1;
						_vars.markSyncDirty();
					}
				}
				// Blindness lasts 20 ticks, one second, at amplifier 0. Unlike the other branches
				// this one never shrinks the stack, so the disliked item stays in the hand.
				if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 20, 0, true, true));
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dSayori: \u00A7r\u00A7oGet that away from me!!"), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 2), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:jumpscare")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 2), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:jumpscare")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dSayori: \u00A7r\u00A7oThis is for me...? I guess it's the thought that counts!"), false);
			}
			// Runs after each of the three gift branches, so the container closes whether the gift
			// was liked, disliked or neutral.
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		} else {
			// With an air item in hand nothing is used up; the notice goes to the action bar and
			// the container still closes.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Gift slot empty"), true);
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
