/*
 * Handles a player giving the item in their main hand to Rem, and adjusts the giver's level_rem
 * affection. Items in the dislikes tag are refused with a chat line, an angry particle and a
 * sound, and cost one affection. Liked or super gifts are taken outside creative mode and raise
 * affection by 1 or 3, up to 9. Any other item is taken with a thank-you and no change. At level
 * 9, liked gifts are refused with a ring hint.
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

public class RemGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		double level = 0;
		// The copy keeps the item available for the tag checks below even after the real stack has
		// been shrunk to nothing. A non-living giver yields an empty stack, which matches no tag
		// and falls through to the final branch.
		gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
		// level_rem is read once here, and every later write is derived from this local value
		// rather than from the variable.
		level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_rem;
		if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:rem_dislikes")))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dRem: \u00A7r\u00A7oMy deepest apologies, but this uniform is all I really need."), false);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, (entity.getX()), (entity.getY() + 1), (entity.getZ()), 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing((entity.getX()), (entity.getY() + 1), (entity.getZ())),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_hmph")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_hmph")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Only levels strictly between 0 and 10, other than 3, lose a point. For example, 5
			// becomes 4 and 1 becomes 0, while 0 and 3 stay as they are.
			if (level < 10 && level > 0 && level != 3) {
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.level_rem = level - 1;
					_vars.markSyncDirty();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7c-1 Affection"), true);
			}
		} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:rem_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
			// Level 9 is the cap: at that level the gift is not taken, and the last branch only
			// shows the ring hint.
			if (level != 9) {
				// Creative-mode players keep the item. Here shrink(1) acts on the live main-hand
				// stack, not on the copy.
				if (!(sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
					(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dRem: \u00A7r\u00A7oThis truly suits me. I humbly accept this gift."), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, (entity.getX()), (entity.getY() + 2), (entity.getZ()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing((entity.getX()), (entity.getY() + 1), (entity.getZ())),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, 1.2f);
					} else {
						_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, 1.2f, false);
					}
				}
				if (level < 9) {
					if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
						// Super gifts add 3 but are clamped at 9, so 5 becomes 8 while 7 or 8
						// become 9. The "+3" notice is shown even when fewer points were added.
						if (level >= 7) {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_rem = 9;
								_vars.markSyncDirty();
							}
						} else {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_rem = level + 3;
								_vars.markSyncDirty();
							}
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7a+3 Affection"), true);
					} else if (level <= 8) {
						{
							// Liked gifts add 1, so 8 becomes 9, which the next liked gift then
							// meets as the cap.
							WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.level_rem = level + 1;
							_vars.markSyncDirty();
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7a+1 Affection"), true);
					}
				}
			} else {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She is ready to accept a ring!"), true);
			}
		} else {
			// Items in neither tag are taken outside creative mode but leave affection unchanged.
			if (!(sourceentity instanceof Player _plr2 ? _plr2.getAbilities().instabuild : false)) {
				(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dRem: \u00A7r\u00A7oIn my master's stead, I thank you."), false);
		}
	}
}
