/*
 * Decides whether a ring proposal makes Nagatoro the clicking player's waifu. Already-married
 * owners and non-owners of a tamed Nagatoro get a message. Otherwise, success needs level_nagatoro
 * of exactly 9 or a creative ring in the main hand. On success it tames her to the player, sets
 * the level to 10, completes an advancement, takes one diamond ring and plays sound and particle
 * effects at her position.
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

public class NagatoroWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double localx = 0;
		double localy = 0;
		double localz = 0;
		// Effects are centred one block above her feet.
		localx = entity.getX();
		localy = entity.getY() + 1;
		localz = entity.getZ();
		// The owner check needs level 10 or more to count as already married; an owner below 10
		// falls through to the later branches and can propose again.
		if ((entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) && (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false)
				&& sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nagatoro >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if ((entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame())
				&& ((entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt) ? _tamIsTamedBy.isOwnedBy(_livEnt) : false) == false) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (!(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nagatoro == 9)
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
			// Example: an untamed Nagatoro, a player at level 5 holding a diamond ring gets this
			// rejection, while the same player holding a creative ring reaches the success branch.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal("§dNagatoro: §r§oHahaha! You think a ring is all it takes for a girl to fall in love with a gross pervert she barely even knows? God, you’re so pathetic!"),
						false);
		} else {
			// Only a Player source can become the owner; for other sources the level and effects
			// still apply without taming.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Level 10 is what the first branch checks, so later proposals by this owner get
				// the already-married message.
				_vars.level_nagatoro = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// Awards every remaining criterion, so the advancement completes at once; nothing
				// happens if it is already done or not registered.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_nagatoro"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal(
								"§dNagatoro: §r§oOh Senpai, I’ve been secretly waiting for you to ask since forever! ...Just kidding, that’d be gross. Only perverts would go that fast!"),
						false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§lNagatoro is now your waifu."), true);
			// Outside creative mode, one DIAMOND_RING is removed by item match, searching the
			// inventory and the crafting grid. This is skipped when the held ring is the creative
			// one.
			if ((sourceentity instanceof Player _plr && _plr.getAbilities().instabuild) == false) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			// The server call with a null player lets all nearby clients hear the sound; the
			// client branch only plays it locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			// One crit, ten fireworks spread 0.6 blocks in each axis, and five hearts with speed
			// 1.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, localx, localy, localz, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, localx, localy, localz, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, localx, localy, localz, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
