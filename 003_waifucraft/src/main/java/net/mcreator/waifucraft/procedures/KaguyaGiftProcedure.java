/*
 * Reacts to what the giver (sourceentity) holds in the main hand when gifting the receiver
 * (entity), adjusting the giver's synced level_kaguya affection. Items tagged kaguya_dislikes are
 * kept but cost one point in some ranges. Items tagged kaguya_likes or super_gifts are consumed
 * and raise affection up to 9. Any other item is consumed with no change. Messages reach the giver
 * only on the server side, while particles and sounds play at the receiver.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.WaifucraftMod;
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

public class KaguyaGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		double value = 0;
		// A copy keeps the item's identity for the super_gifts test below, even after shrinking
		// the held stack to empty.
		item = (sourceentity instanceof LivingEntity _entGetItem ? _entGetItem.getMainHandItem() : ItemStack.EMPTY).copy();
		// Affection is read once, and every later branch computes from this snapshot.
		value = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_kaguya;
		if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:kaguya_dislikes")))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dKaguya: §r§oYou thought you could buy my love with money?"), false);
			// The second line of dialogue is queued with a delay of 60 through queueServerWork and
			// rechecks the side when it runs.
			WaifucraftMod.queueServerWork(60, () -> {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dKaguya: §r§o...how cute."), false);
			});
			// One angry particle one block above the receiver, with zero spread and speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + 1), entity.getZ(), 1, 0, 0, 0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_eh")), SoundSource.NEUTRAL,
							1, 1.2f);
				} else {
					_level.playLocalSound(entity.getX(), (entity.getY() + 1), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_eh")), SoundSource.NEUTRAL, 1, 1.2f, false);
				}
			}
			// Affection drops by one only strictly between 0 and 10, skipping 3. For example, 5
			// becomes 4 and 9 becomes 8, while 0, 3 and 10 stay put. The disliked item is never
			// taken.
			if (value < 10 && value > 0 && value != 3) {
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.level_kaguya = value - 1;
					_vars.markSyncDirty();
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§c-1 Affection"), true);
			}
		} else if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:kaguya_likes"))) || item.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
			// At exactly 9 the gift is refused: nothing is consumed and only the ring hint is
			// shown. Values above 9 still consume the item, but the value < 9 test below blocks
			// any gain.
			if (value != 9) {
				// Creative (instabuild) players keep the item; anyone else loses one from the
				// main-hand stack.
				if (!(sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))
					(sourceentity instanceof LivingEntity _entGetItem ? _entGetItem.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(
							Component.literal("§dKaguya: §r§oOh my, thank you for this sweet surprise! I definitely hadn't planned that you would make such a gift~"), false);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entity.getX(), (entity.getY() + 1), entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_snicker")),
								SoundSource.NEUTRAL, 1, 1.2f);
					} else {
						_level.playLocalSound(entity.getX(), (entity.getY() + 1), entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_snicker")), SoundSource.NEUTRAL, 1, 1.2f,
								false);
					}
				}
				if (value < 9) {
					// super_gifts is tested first, so an item in both tags counts as a super gift.
					if (item.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) {
						// From 7 upward, +3 would pass 9, so affection is clamped to 9. For
						// example, 5→8, 7→9 and 8→9. The "+3" message shows even when the real
						// gain is smaller.
						if (value >= 7) {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_kaguya = 9;
								_vars.markSyncDirty();
							}
						} else {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_kaguya = value + 3;
								_vars.markSyncDirty();
							}
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§a+3 Affection"), true);
					} else {
						// A liked item adds one when the value is at most 8, e.g. 4→5 or 8→9; a
						// value between 8 and 9 gets no change and no message.
						if (value <= 8) {
							{
								WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.level_kaguya = value + 1;
								_vars.markSyncDirty();
							}
							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("§a+1 Affection"), true);
						}
					}
				}
			} else {
				// Shown on the action bar rather than in chat.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(
							"She is ready to accept a ring!"), true);
			}
		} else {
			// Any untagged item, including an empty hand, takes this path: one is consumed unless
			// in creative, and a neutral reply shows with no affection change, particles or sound.
			if (!(sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))
				(sourceentity instanceof LivingEntity _entGetItem ? _entGetItem.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dKaguya: §r§oHow... nice of you."), false);
		}
	}
}
