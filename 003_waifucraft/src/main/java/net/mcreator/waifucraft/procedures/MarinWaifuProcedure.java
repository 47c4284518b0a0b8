/*
 * Handles a ring proposal to Marin. It refuses when she is already this player's waifu or is tamed
 * by someone else. It also rejects the proposal unless the player's level_marin is exactly 9 or
 * they hold the creative ring. Otherwise it tames her to the player, stores level_marin as 10, and
 * grants the waifu_marin advancement. It then shows chat and action-bar messages, takes one
 * diamond ring, and plays a sound with particles above her.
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

public class MarinWaifuProcedure {
	/**
	 * entity is the one being tamed; sourceentity is the one whose synced variables and main-hand
	 * item decide the outcome.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		// Sound and particles are centred one block above the entity's feet.
		y = entity.getY() + 1;
		z = entity.getZ();
		// Refuses only when both hold: she is tamed by this source and its level_marin has already
		// reached 10. An owned entity at a lower level skips the next branch, which needs another
		// owner, and reaches the level check.
		if (entity instanceof TamableAnimal _tamIsT && _tamIsT.isTame() && entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _ownEnt2 && _tamEnt.isOwnedBy(_ownEnt2)
				&& ((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_marin >= 10) {
			// The true flag sends the text to the action bar, and only on the server side.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamIsT && _tamIsT.isTame()
				&& !(entity instanceof TamableAnimal _tamEnt3 && sourceentity instanceof LivingEntity _ownEnt5 && _tamEnt3.isOwnedBy(_ownEnt5))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (!(((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_marin == 9.0)
				&& !(((sourceentity instanceof LivingEntity _livEnt28 ? _livEnt28.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dMarin: §r§oS-Seriously?"), false);
		} else {
			// Taming needs a Player source; the level update below runs for any source.
			if (entity instanceof TamableAnimal toTame)
				if (sourceentity instanceof Player owner)
					toTame.tame(owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = (WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Storing 10 makes the first branch turn away later proposals from this owner;
				// markSyncDirty lets the new value reach the client.
				_vars.level_marin = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _serverPlayer) {
				// An unregistered advancement id yields null, and awarding is skipped.
				AdvancementHolder advancement = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_marin"));
				if (advancement != null) {
					AdvancementProgress ap = _serverPlayer.getAdvancements().getOrStartProgress(advancement);
					if (!ap.isDone()) {
						// Awarding every remaining criterion completes the advancement in one
						// pass, however many criteria it has.
						for (String criteria : ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(advancement, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dMarin: §r§oThe ultimate form of love!"), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§lMarin is now your waifu."), true);
			// The ring is only consumed outside creative mode, and the creative ring takes none
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
				// Removes at most one diamond ring from anywhere in the inventory or crafting
				// grid, not necessarily the hand. With the creative ring in hand nothing is taken,
				// and with no diamond ring present the proposal still succeeds.
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server, a null player makes the sound audible to everyone nearby,
					// including the source; the client branch plays it only locally, at volume 0.5
					// and pitch 2.
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			// Only a ServerLevel sends particles: one crit, ten fireworks and five hearts, spread
			// 0.6 blocks per axis; only the hearts get speed 1.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
