/*
 * Handles a ring used on Rias. Ownership and level are checked in a fixed order, with three
 * refusals: she is already the player's waifu, she belongs to another player, or the level is
 * wrong without a creative ring. Success tames her to the player, sets the Rias level to 10 and
 * completes the matching advancement. It also sends chat and action-bar lines, takes one diamond
 * ring outside creative mode, and plays a sound and particles at the entity.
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

public class RiasWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double localx = 0;
		double localy = 0;
		double localz = 0;
		localx = entity.getX();
		// Sound and particles are centred one block above the entity's feet.
		localy = entity.getY() + 1;
		localz = entity.getZ();
		// All three must hold. An owner whose level is still below 10 falls through to the later
		// checks and can be tamed again.
		if ((entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) && (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livOwn && _tamIsTamedBy.isOwnedBy(_livOwn))
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_rias >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("She is already your waifu!")), true);
		} else if ((entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) && !(entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livOwn && _tamIsTamedBy.isOwnedBy(_livOwn))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("She belongs to someone else!")), true);
		} else if (!(((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_rias == 9)
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dRias: \u00A7r\u00A7oAww, how cute! ...But, no.")), false);
		} else {
			// Taming happens only when the source is a Player; the level and advancement updates
			// below run either way.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner) {
				_toTame.tame(_owner);
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// The level jumps straight to 10 whatever it was, so a later ring from this owner
				// hits the first refusal branch.
				_vars.level_rias = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_rias"));
				// If no advancement with that id exists, the award is skipped silently.
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						// Awarding every remaining criterion completes the advancement in one
						// step.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			// The first line goes to chat (false); the next goes to the action bar (true).
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dRias: \u00A7r\u00A7oI have waited for this the whole time. I really did... But I didn\u2019t have the courage to tell you... So I thought that it would never happen\u2026")),
						false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7lRias is now your waifu.")), true);
			// Outside creative mode, at most one diamond ring is removed, matched by item only.
			// The count of 1 caps the removal. The creative ring takes none.
			if (!((sourceentity instanceof Player _plr && _plr.getAbilities().instabuild))) {
				{
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
						// Matches by item only, with a limit of 1. The search also covers the
						// player's crafting grid slots, passed as the extra container.
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
			}
			if (world instanceof Level _level) {
				// On the server the sound is broadcast with a null player, so the clicking player
				// hears it as well. The local branch plays it only on the calling client.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f, false);
				}
			}
			// The three bursts are 1 crit with no spread, 10 fireworks spread 0.6 on each axis,
			// and 5 hearts with speed 1.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, localx, localy, localz, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, localx, localy, localz, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, localx, localy, localz, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
