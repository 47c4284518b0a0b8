/*
 * Handles a gift from sourceentity to the Frieren entity by sorting the copied main-hand stack by
 * item tag: disliked, liked or super, or anything else. Each branch shows a chat line and may
 * consume one item unless the giver is in instabuild mode. The disliked and liked branches also
 * play particles and a sound at the receiver. Affection lives in the giver's level_frieren player
 * variable, which is read once at the start and written back as a new value. A disliked gift also
 * sets the receiver's ACTION and MOVEMENT_MODE attributes, and a deferred task later puts them
 * back to 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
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

public class FrierenGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		double level = 0;
		// A copy is taken so the tag checks below still see the original item. This matters for
		// the super-gift check, which runs after the held stack may already have shrunk to empty.
		gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
		// Affection is read once here, and every update below writes a value computed from this
		// snapshot rather than re-reading it.
		level = ((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_frieren;
		// Disliked gifts are checked first, so an item that is in both the disliked and liked tags
		// is handled as disliked.
		if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:frieren_dislikes")))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dFrieren: \u00A7r\u00A7oHelp!! It's dark and scary in here!"), false);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, (entity.getX()), (entity.getY() + 1), (entity.getZ()), 1, 0, 0, 0, 0);
			{
				Level _level = world instanceof Level _lvl ? _lvl : null;
				if (_level != null) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.ender_chest.open")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.ender_chest.open")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// Affection drops by one only between 1 and 9, with 3 excluded. For example, 5 becomes
			// 4 and 9 becomes 8, while 0, 3 and 10 stay unchanged.
			if (level < 10 && level > 0 && level != 3) {
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.level_frieren = level - 1;
					_vars.markSyncDirty();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7c-1 Affection"), true);
			}
			// Players in instabuild mode keep the item. Otherwise one item comes off the live
			// main-hand stack, not off the copy.
			if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild))
				(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			// ACTION 5 and MOVEMENT_MODE 2 are set only when the receiver has these attributes,
			// and the task below reverts them.
			if ((entity instanceof LivingEntity _entity) && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
				(_entity.getAttribute(WaifucraftModAttributes.ACTION)).setBaseValue(5);
			if ((entity instanceof LivingEntity _entity) && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
				(_entity.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE)).setBaseValue(2);
			// After a delay of 100, the task puts each attribute back to 0 only if it still holds
			// the value set here. A change made in between is therefore not overwritten.
			WaifucraftMod.queueServerWork(100, () -> {
				// The explosion particle and the ender chest close sound come with the ACTION
				// reset, so they are skipped if ACTION was changed in the meantime.
				if (((entity instanceof LivingEntity _ent) && _ent.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? (entity instanceof LivingEntity _entity ? _entity.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) : 0) == 5) {
					if ((entity instanceof LivingEntity _entity) && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
						(_entity.getAttribute(WaifucraftModAttributes.ACTION)).setBaseValue(0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.EXPLOSION, (entity.getX()), (entity.getY() + 1), (entity.getZ()), 1, 0, 0, 0, 0);
					{
						Level _level = world instanceof Level _lvl ? _lvl : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.ender_chest.close")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.ender_chest.close")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
				// MOVEMENT_MODE is checked on its own, so it is reset even when ACTION was not.
				if (((entity instanceof LivingEntity _ent) && _ent.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE) ? (entity instanceof LivingEntity _entity ? _entity.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) : 0) == 2) {
					if ((entity instanceof LivingEntity _entity) && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
						(_entity.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE)).setBaseValue(0);
				}
			});
		} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:frieren_likes"))) || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
			// At exactly 9, a liked gift is refused and kept, and only the ring hint is shown. At
			// any other level the gift is taken, though levels above 9 gain nothing from it.
			if (level != 9) {
				if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild))
					(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							"\u00A7dFrieren: \u00A7r\u00A7oA gift, for me? Hmm, how thoughtful, I shall keep it with me while adventuring."),
							false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, (entity.getX()), (entity.getY() + 2), (entity.getZ()), 1, 0, 0, 0, 0);
				{
					Level _level = world instanceof Level _lvl ? _lvl : null;
					if (_level != null) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_snicker")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound((entity.getX()), (entity.getY() + 1), (entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_snicker")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				if (level < 9) {
					if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
						// Super gifts add 3 but cap at 9: 4 becomes 7, while 7 or 8 jump straight
						// to 9.
						if (level >= 7) {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_frieren = 9;
								_vars.markSyncDirty();
							}
						} else {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_frieren = level + 3;
								_vars.markSyncDirty();
							}
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7a+3 Affection"), true);
					} else {
						// Ordinary liked gifts add one, so 8 reaches the cap of 9.
						if (level <= 8) {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_frieren = level + 1;
								_vars.markSyncDirty();
							}
							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("\u00A7a+1 Affection"), true);
						}
					}
				}
			} else if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is ready to accept a ring!"), true);
		} else {
			// Gifts in neither tag are still consumed, with only a hint message and no change to
			// affection.
			if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild))
				(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u00A7dFrieren: \u00A7r\u00A7oWhat's that? Seems like something Fern would like, perhaps you should give it to her?"),
						false);
		}
	}
}
