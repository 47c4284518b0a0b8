/*
 * Handles a player handing the Vault Girl the item in their main hand. The item is sorted by three
 * item tags, and the result changes that player's level_vaultgirl affection value. Disliked items
 * draw an angry reaction and cost one point at some levels. Liked and super gifts are consumed
 * outside creative mode, bring hearts, a chuckle and a temporary ACTION 5 and MOVEMENT_MODE 1 pose
 * that a queued server task clears 41 ticks later, and raise affection by 1 or 3 up to a cap of 9.
 * Any other item is consumed with a message. Affection lives in the player's attached
 * PLAYER_VARIABLES data and is marked for syncing after each change.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class VaultGirlGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		double level = 0;
		// The held stack is copied first, so the tag checks below still see the item after the
		// real stack has been shrunk.
		gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// level is read once, and every later comparison and update uses this snapshot rather than
		// the value just written.
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_vaultgirl;
		if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:vaultgirl_dislikes")))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dVault Girl: §r§oDo I look like some kind of a commie to you?!"), false);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + 1), entity.getZ(), 1, 0, 0, 0, 0);
			// On the server the sound is broadcast to nearby players; on a client it plays only
			// locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_eh")), SoundSource.NEUTRAL, 1, (float) 1.2);
				} else {
					_level.playLocalSound(entity.getX(), (entity.getY() + 1), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_eh")),
							SoundSource.NEUTRAL, 1, (float) 1.2, false);
				}
			}
			// Disliked gifts cost a point only at levels 1, 2 and 4 to 9, so level 5 drops to 4,
			// while 0, 3 and 10 or above stay unchanged. The disliked item itself is never
			// consumed.
			if (level < 10 && level > 0 && level != 3) {
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.level_vaultgirl = level - 1;
					_vars.markSyncDirty();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§c-1 Affection"), true);
			}
		} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:vaultgirl_likes")))
				|| gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
			// At exactly 9, liked and super gifts are neither consumed nor counted, and the player
			// is told she is ready for a ring instead.
			if (level != 9) {
				// Creative-mode players keep their item; anyone else loses one from the live
				// main-hand stack, not from the copy.
				if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild))
					(sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				// The SELECTED effect lasts 40 ticks, and the reset below is queued for 41.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 40, 1, false, false));
				if (entity instanceof LivingEntity _livingEntity18 && _livingEntity18.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
					_livingEntity18.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(5);
				if (entity instanceof LivingEntity _livingEntity19 && _livingEntity19.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
					_livingEntity19.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(1);
				// Reset the gift reaction once the effect has run out
				WaifucraftMod.queueServerWork(41, () -> {
					// Each value is cleared only if it still holds the gift value, so an action or
					// mode set in the meantime is left alone.
					if ((entity instanceof LivingEntity _livingEntity20 && _livingEntity20.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
							? _livingEntity20.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue()
							: 0) == 5) {
						if (entity instanceof LivingEntity _livingEntity21 && _livingEntity21.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
							_livingEntity21.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
					}
					if ((entity instanceof LivingEntity _livingEntity22 && _livingEntity22.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
							? _livingEntity22.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
							: 0) == 1) {
						if (entity instanceof LivingEntity _livingEntity23 && _livingEntity23.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
							_livingEntity23.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(0);
					}
				});
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dVault Girl: §r§oVault-Tec approved!"), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, (float) 1.1);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 1), entity.getZ(),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, (float) 1.1, false);
					}
				}
				// Levels above 9 still get the reaction and lose the item but gain nothing,
				// because raises happen only below 9.
				if (level < 9) {
					if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
						// Super gifts add 3 but clamp to 9, so level 5 becomes 8, while level 7 or
						// 8 becomes 9 rather than 10 or 11.
						if (level >= 7) {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_vaultgirl = 9;
								_vars.markSyncDirty();
							}
						} else {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_vaultgirl = level + 3;
								_vars.markSyncDirty();
							}
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§a+3 Affection"), true);
					} else if (level <= 8) {
						{
							// Ordinary liked gifts add 1, so level 8 reaches the cap of 9.
							WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.level_vaultgirl = level + 1;
							_vars.markSyncDirty();
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§a+1 Affection"), true);
					}
				}
			} else {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She is ready to accept a ring!"), true);
			}
		} else {
			// Items in neither tag are still consumed outside creative mode and leave affection
			// unchanged.
			if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild))
				(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dVault Girl: §r§o"), false);
		}
	}
}
