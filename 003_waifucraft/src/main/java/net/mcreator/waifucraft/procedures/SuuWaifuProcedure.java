/*
 * Resolves a ring being used on the entity. Three outcomes only show a message: she is already
 * married (the clicker owns her and is at level 10 or higher), she belongs to someone else, or the
 * clicker is not at level 9 and is not holding a creative ring. Otherwise the entity is tamed to
 * the clicker and the clicker's level is set to 10. Any remaining advancement criteria are
 * awarded, messages are sent, and outside creative mode one diamond ring is consumed unless a
 * creative ring is held. Finally, a sound and particles play one block above the entity.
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

public class SuuWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The position is taken once, one block above the entity's feet, and is reused for the
		// sound and every particle burst.
		double localx = 0;
		double localy = 0;
		double localz = 0;
		localx = entity.getX();
		localy = entity.getY() + 1;
		localz = entity.getZ();
		// Both ownership and level 10 or higher are required, so an owner at level 9 falls through
		// to the marriage branch.
		if (entity instanceof TamableAnimal _entTamedCloak0 && _entTamedCloak0.isTame() && (entity instanceof TamableAnimal _tamIsTheOwner && sourceentity instanceof LivingEntity _livEnt && _tamIsTheOwner.isOwnedBy(_livEnt))
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_suu >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _entTamedCloak1 && _entTamedCloak1.isTame() && (!(entity instanceof TamableAnimal _tamIsTheOwner2) || !(sourceentity instanceof LivingEntity _livEnt2) || !_tamIsTheOwner2.isOwnedBy(_livEnt2))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_suu != 9 && (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
			// Marriage needs level 9, unless a creative ring is held
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dSuu: §r§oMarriage? Suu doesn't know that word. Is it a game? Can Suu eat it?"), false);
		} else {
			// Taming only happens when the clicker is a Player. The level below is still raised
			// for any entity with player variables.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// The level is set to 10 whatever it was before, so a creative ring can jump
				// straight from a low level.
				_vars.level_suu = (double) 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_suu"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						// Awarding each remaining criterion completes the advancement. This is
						// skipped when the advancement is already done or is not registered.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal("§dSuu: §r§oSuu will forever stay by master's side, and when master and Suu will die, they will become part of the fertile soil and the sea and rain, becoming together in the truest sense!"), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§lSuu is now your waifu."), true);
			// The ring is consumed outside creative mode, and the creative ring takes none
			if (!(sourceentity instanceof Player _player ? _player.getAbilities().instabuild : false)) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					// At most one diamond ring is removed from anywhere in the inventory, the
					// crafting grid included, not necessarily from the main hand.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The server call passes a null player so nearby players hear the sound; on
					// the client it plays locally. Volume is 0.5 and pitch is 2.
					_level.playSound(null, BlockPos.containing(localx, localy, localz),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, localx, localy, localz, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, localx, localy, localz, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, localx, localy, localz, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
