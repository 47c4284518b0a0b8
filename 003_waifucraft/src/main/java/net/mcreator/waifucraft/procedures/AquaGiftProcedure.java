/*
 * Handles a gift held in the giver's main hand and offered to Aqua, choosing one reaction from
 * item tags and the giver's level_aqua value. Items tagged aqua_dislikes give the giver Unluck,
 * put Aqua in action 6 for a while and can cost one affection level. Items in neither aqua_likes
 * nor super_gifts are used up with a flat reply. Liked or super gifts are used up and grant Luck
 * unless the level is 9; below 9 they also raise the level by 1 or 3. At exactly 9 the gift is
 * kept and only a ring prompt is shown. Temporary ACTION and MOVEMENT_MODE values are undone later
 * through queueServerWork.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AquaGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack hand = ItemStack.EMPTY;
		double level = 0;
		// The hand stack is copied so that the later tag and BUBBLY checks still see the gift
		// after shrink(1) empties the real stack; a stack of one drops to zero, while the copy
		// still reports the item.
		hand = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// level_aqua is read once from the giver, so every branch below compares against and
		// updates from this snapshot.
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_aqua;
		// The dislike tag is tested first, so an item that is also tagged as liked or as a super
		// gift is still treated as disliked.
		if (hand.is(ItemTags.create(ResourceLocation.parse("waifucraft:aqua_dislikes")))) {
			if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.UNLUCK, 200, 0, true, true));
			// SELECTED on Aqua lasts 60, the same number as the delay queued below.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 60, 1, false, false));
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dAqua: §r§oAre you an idiot?"), false);
			// sendParticles runs only on a ServerLevel, so no angry particle is spawned from the
			// client side here.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, (entity.getX()), (entity.getY() + 1), (entity.getZ()), 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_hmph")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_hmph")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Action 6 and movement mode 1 are set only when Aqua has these attributes; otherwise
			// nothing is stored.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
				_livingEntity.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(6);
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
				_livingEntity.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(1);
			// After the 60 delay, each attribute goes back to 0 only if it still holds the value
			// set here, so a different action or mode applied in the meantime stays in place.
			WaifucraftMod.queueServerWork(60, () -> {
				if (((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)) ? _livingEntity.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 6) {
					if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
						_livingEntity.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
				}
				if (((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)) ? _livingEntity.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) == 1) {
					if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
						_livingEntity.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(0);
				}
			});
			// Affection drops by one only for levels strictly between 0 and 10 other than 3: level
			// 5 becomes 4, while 0, 3 and 10 stay unchanged.
			if (level < 10 && level > 0 && !(level == 3)) {
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.level_aqua = level - 1;
					_vars.markSyncDirty();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§c-1 Affection"), true);
			}
		} else if (!hand.is(ItemTags.create(ResourceLocation.parse("waifucraft:aqua_likes"))) && !hand.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
			// Players with instabuild (creative mode) keep the item; everyone else loses one from
			// the real main-hand stack, not from the copy.
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
				ItemStack _stktoremove = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
				_stktoremove.shrink(1);
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dAqua: §r§oI wasn't expecting much..."), false);
		} else if (!(level == 9)) {
			// Liked or super gifts reach this branch at any level except 9, including levels above
			// 9, which use up the item but gain nothing below.
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
				ItemStack _stktoremove = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
				_stktoremove.shrink(1);
			}
			if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.LUCK, 200, 0, true, true));
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dAqua: §r§oPerfect for a goddess such as myself!"), false);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, (entity.getX()), (entity.getY() + 2), (entity.getZ()), 1, 0, 0, 0, 0);
			// BUBBLY gets a longer reaction: SELECTED for 80, action 5 with movement mode 1, the
			// Aqua song at pitch 2 and a giggle, with the attributes reset after an 80 delay.
			if (hand.getItem() == WaifucraftModItems.BUBBLY.get()) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 80, 1, false, false));
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
					_livingEntity.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(5);
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
					_livingEntity.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(1);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_aqua")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:song_aqua")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// As with the dislike reset, each value returns to 0 only if it still holds 5 or
				// 1.
				WaifucraftMod.queueServerWork(80, () -> {
					if (((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)) ? _livingEntity.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 5) {
						if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
							_livingEntity.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
					}
					if (((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)) ? _livingEntity.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) == 1) {
						if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
							_livingEntity.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(0);
					}
				});
			} else {
				// Any other liked or super gift only plays a chuckle at pitch 1.2.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, 1.2f);
					} else {
						_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, 1.2f, false);
					}
				}
			}
			if (level < 9) {
				// Super gifts add 3 but cap at 9: level 4 becomes 7, while 7 or 8 become 9; the +3
				// message is shown even when the gain is capped.
				if (hand.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
					if (level >= 7) {
						{
							WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.level_aqua = 9;
							_vars.markSyncDirty();
						}
					} else {
						{
							WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.level_aqua = level + 3;
							_vars.markSyncDirty();
						}
					}
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§a+3 Affection"), true);
				} else if (level <= 8) {
					{
						// Under level < 9 this holds for every whole level, so 5 becomes 6; a
						// fractional level above 8 gains nothing.
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.level_aqua = level + 1;
						_vars.markSyncDirty();
					}
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§a+1 Affection"), true);
				}
			}
		} else {
			// Reached only at exactly level 9 with a liked or super gift; the item stays in hand
			// and affection does not change.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is ready to accept a ring!"), true);
		}
	}
}
