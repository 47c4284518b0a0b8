/*
 * Tries to make Nezuko the player's waifu when a ring is used on her, picking exactly one outcome
 * from her ownership and the player's level_nezuko. Success needs level 9 exactly, or the creative
 * ring in the main hand. On success it tames her to the player, sets the level to 10, completes
 * the waifu_nezuko advancement, consumes a diamond ring outside creative mode, and plays a sound
 * and particles. Every other outcome only sends a message.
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

public class NezukoWaifuProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;

		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		// The sound and particles are placed one block above her feet.
		y = entity.getY() + 1;
		z = entity.getZ();

		// she is already your waifu
		if (entity instanceof TamableAnimal _tamIsTam && _tamIsTam.isTame() && (entity instanceof TamableAnimal _tamOwn && sourceentity instanceof LivingEntity _livOwner && _tamOwn.isOwnedBy(_livOwner))
				&& sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nezuko >= 10) {
			// This case needs her to be tamed, owned by this player and at level 10 or more. An
			// owner at a lower level falls through to the checks below.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamIsTam2 && _tamIsTam2.isTame()
				&& !(entity instanceof TamableAnimal _tamUUIDChk && sourceentity instanceof LivingEntity _uuidOwner && _tamUUIDChk.isOwnedBy(_uuidOwner))) {
			// If she is tamed by anyone else, even the creative ring is refused.
			if ((sourceentity instanceof Player _player && !_player.level().isClientSide()))
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nezuko == 9
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			// tame her (forced)
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				// level_nezuko = 10
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nezuko = 10;
				// The level is set to 10 directly, whatever it was before, including when the
				// creative ring skipped the level-9 requirement.
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			{
				// Every remaining criterion of waifu_nezuko is awarded, so the advancement
				// completes in one step. An unknown id or an advancement already done is skipped.
				if (sourceentity instanceof ServerPlayer _serverPlayer) {
					AdvancementHolder advancement = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_nezuko"));
					if (advancement != null) {
						AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(advancement);
						if (!_ap.isDone()) {
							for (String criteria : _ap.getRemainingCriteria())
								_serverPlayer.getAdvancements().award(advancement, criteria);
						}
					}
				}
			}
			// The first message goes to chat and the second to the action bar.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7d(Nezuko seems so happy!)")), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7lNezuko is now your waifu."), true);
			// consume the ring if not in creative mode and not the creative ring
			if (!((sourceentity instanceof Player _plr && _plr.getAbilities().instabuild))) {
				// The creative ring is never taken. Otherwise one diamond ring is removed from
				// anywhere in the inventory or crafting grid, which need not be the held stack.
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoRemove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoRemove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			{
				// On the server, playSound with a null player is sent to everyone nearby. The
				// client branch only plays the sound locally.
				Level _level = world instanceof Level _lvl ? _lvl : null;
				if (_level != null) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5F, 2);
					else
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5F, 2, false);
				}
			}
			// The effects are one crit, then ten fireworks and five hearts spread 0.6 blocks
			// around the point above her.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		} else {// fail
			if ((sourceentity instanceof Player _player && !_player.level().isClientSide()))
				_player.displayClientMessage(Component.literal("\u00A7d(Nezuko seems confused...)"), false);
		}
	}
}
