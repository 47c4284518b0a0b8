/*
 * Decides whether a ring makes Peach the player's waifu, using the player's level_peach and the
 * ring held. The owner at level 10 or more gets an "already" message, and a tamed Peach owned by
 * someone else gets a refusal. Level 9 or a creative ring tames her, sets level 10, completes the
 * waifu advancement, sends chat messages, may take one diamond ring, and plays sound and
 * particles. Every other case gets a rejection line.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class PeachWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		// Effects are centred one block above the entity's feet.
		y = (entity.getY() + 1);
		z = entity.getZ();
		// An owner below level 10 fails this check and also the next one, so they can reach the
		// taming branch again and be reset to level 10.
		if (entity instanceof TamableAnimal _tamIsTamed1 && _tamIsTamed1.isTame() && entity instanceof TamableAnimal _tam2 && sourceentity instanceof LivingEntity _ownerForTame1 && _tam2.isOwnedBy(_ownerForTame1)
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_peach >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamIsTamed2 && _tamIsTamed2.isTame() && !(entity instanceof TamableAnimal _tam5 && sourceentity instanceof LivingEntity _ownerForTame2 && _tam5.isOwnedBy(_ownerForTame2))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_peach == 9
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			// Taming needs a Player source, but the level is still set to 10 for any source.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_peach = 10;
				_vars.markSyncDirty();
			}
			// Awards every remaining criterion, which completes the advancement; a missing
			// advancement id is skipped.
			if (sourceentity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				AdvancementHolder _adv = _level.getServer().getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_peach"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dPeach: \u00A7r\u00A7oMy hero! I adore you from the bottom of my heart."), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7lPeach is now your waifu."), true);
			// Creative-mode players keep their ring. Everyone else loses exactly one diamond ring,
			// but none if they held the creative ring to do this.
			if (!(sourceentity instanceof Player _plr0 && _plr0.getAbilities().instabuild)) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					// Removes at most one matching item by type, searching the crafting grid as
					// well as the inventory.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			// On the server the sound goes to nearby players with no excluded player; on the
			// client it is played only locally. Volume is 0.5 and pitch 2.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			// One flash, ten fireworks and five hearts, spread 0.6 on each axis; the hearts use
			// speed 1.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FLASH, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		} else {
			// Also reached by an untamed Peach when the level is not 9 and a diamond ring is held.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dPeach: \u00A7r\u00A7oSorry, but I think your princess may be in another castle\u2026"), false);
		}
	}
}
