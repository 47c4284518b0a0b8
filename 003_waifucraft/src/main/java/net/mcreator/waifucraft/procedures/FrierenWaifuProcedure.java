/*
 * Handles a player's attempt to make Frieren their waifu by clicking her with a ring, using the
 * clicker's level_frieren player variable as the gate. The checks run in order: she is already the
 * clicker's waifu, she is owned by someone else, or the clicker is not yet ready. Only a clicker
 * whose level is exactly 9, or who holds the creative ring, reaches the success branch. That
 * branch tames her, sets the level to 10, grants the advancement, takes a diamond ring and plays
 * effects.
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

public class FrierenWaifuProcedure {
	/**
	 * Returns at once when either entity is null. Only the first matching branch below runs.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		// One block above her feet, so the sound and particles centre on her body rather than the
		// ground.
		y = entity.getY() + 1;
		z = entity.getZ();
		// Needs all three conditions: tame, owned by the clicker and level_frieren at least 10. An
		// owned Frieren whose level is still below 10 skips this branch and is judged by the later
		// ones.
		if (entity instanceof TamableAnimal && (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame())
				&& (entity instanceof TamableAnimal _owner && sourceentity instanceof LivingEntity _ent ? _owner.isOwnedBy(_ent) : false)
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_frieren) >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal && (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)
				&& !((entity instanceof TamableAnimal _owner && sourceentity instanceof LivingEntity _ent ? _owner.isOwnedBy(_ent) : false))) {
			// Reached when she is tame but not owned by the clicker, whatever the clicker holds.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_frieren) != 9
				&& ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)).getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
			// The refusal applies when the level is anything but 9 and the main hand is not the
			// creative ring. For example, level 5 with a diamond ring gets only this line, while
			// level 5 with the creative ring goes on to the success branch.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dFrieren: §r§oA nice ring, does it have any magical properties? No? ...You can keep it."), false);
		} else {
			// Taming needs the clicker to be a Player, but the variable update below runs for any
			// source entity.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// 10 is the threshold the first branch checks, so the owner's later clicks report
				// that she is already their waifu. markSyncDirty flags the changed variables for
				// syncing.
				_vars.level_frieren = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _serverPlayer) {
				// The advancement is completed by awarding each remaining criterion. Nothing
				// happens if the id is not loaded or the advancement is already done.
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_frieren"));
				if (_adv != null) {
					AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String _criterion : _ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(_adv, _criterion);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component
						.literal("§dFrieren: §r§oElves aren't supposed to feel romantic attraction, and yet, I feel it towards you. You'll help teach me more about love, won't you?"), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§lFrieren is now your waifu."), true);
			// Takes one diamond ring, also from the crafting grid, but none if the creative ring was
			// the item used. Creative-mode players keep theirs.
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) && sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
				ItemStack _stktoremove = new ItemStack((WaifucraftModItems.DIAMOND_RING.get()));
				_player.getInventory().clearOrCountMatchingItems(_p -> _stktoremove.getItem() == _p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The server plays the sound with a null player, so everyone nearby hears it,
					// the clicker included. The client branch plays it only locally. Volume is 0.5
					// and pitch 2.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			// Particles are sent only from a ServerLevel: one still crit, then 10 fireworks and 5
			// hearts spread 0.6 blocks on each axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
