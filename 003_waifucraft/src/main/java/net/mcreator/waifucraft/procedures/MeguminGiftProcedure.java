/*
 * Handles a gift from sourceentity to entity by reading the giver's level_megumin player variable,
 * sorting the held item by three item tags, and then changing that variable, consuming the item
 * and showing messages, particles and sounds. Disliked items lower the value by one, liked items
 * raise it by one and super gifts by three, capped at 9. At 9, liked or super items are kept and
 * only a ring hint appears. Items in no tag are consumed with no change to the value, and every
 * write to the variable is followed by markSyncDirty to flag it for syncing.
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

public class MeguminGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		double Level = 0;
		// The copy keeps the gift's type for the later tag checks even after the real main-hand
		// stack is shrunk further down.
		item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		Level = (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_megumin;
		// Disliked gifts are not consumed; they only draw a complaint, an angry-villager particle
		// above the entity and a sound.
		if ((item).is((ItemTags.create(ResourceLocation.parse("waifucraft:megumin_dislikes"))))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"\u00A7dMegumin: \u00A7r\u00A7oThis is alright, but how about... something more explosive?"),
						false);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + 1), entity.getZ(), 1, 0, 0, 0, 0);
			// On the server the sound is played with no excluded player so nearby clients hear it;
			// a client-side world plays it locally instead.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_hmph")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_hmph")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Among whole values, only 1, 2 and 4 through 9 drop by one, so 5 becomes 4, while 0
			// and 3 stay as they are.
			if (Level < 10 && (Level > 0 && !(Level == 3))) {
				{
					double _setval = Level - 1;
					sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_megumin = _setval;
					sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7c-1 Affection"), true);
			}
		} else if ((item).is((ItemTags.create(ResourceLocation.parse("waifucraft:megumin_likes")))) || (item).is((ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))))) {
			if (Level != 9) {
				// Players in creative mode (instabuild) keep the item.
				if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dMegumin: \u00A7r\u00A7oThis item shall enhance my magic powers! Thank you!"), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(),
								BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (Level < 9) {
					if ((item).is((ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))))) {
						// A super gift adds 3 but clamps at 9: 4 becomes 7, while 7 or 8 become 9.
						if (Level >= 7) {
							{
								double _setval = 9;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_megumin = _setval;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						} else {
							{
								double _setval = Level + 3;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_megumin = _setval;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7a+3 Affection"), true);
					} else {
						// Liked items add 1, so 8 becomes 9, the value at which further gifts
						// bring up the ring message instead.
						if (Level <= 8) {
							{
								double _setval = Level + 1;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_megumin = _setval;
								sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("\u00A7a+1 Affection"), true);
						}
					}
				}
			} else {
				// At exactly 9 the held item is neither consumed nor counted.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("She is ready to accept a ring!"), true);
			}
		} else {
			// Any other item is taken unless the giver is in creative mode, and the value is left
			// unchanged.
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dMegumin: \u00A7r\u00A7oThis item is of no use to a grand sorceress such as myself."), false);
		}
	}
}
