/*
 * Handles a player's attempt to make a tamable Zelda entity their partner, choosing one of four
 * outcomes from ownership and the player's level_zelda value. An owner already at level 10 or more
 * and a player facing someone else's Zelda each only get an action-bar message. A player at
 * exactly level 9, or anyone holding the creative ring in the main hand, completes the bond: Zelda
 * is tamed, level_zelda is set to 10, the waifu_zelda advancement is granted, a diamond ring is
 * taken and sound and particles play. Anyone else is refused in chat.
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

public class ZeldaWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		// Effects are centred one block above the entity's feet, so sound and particles appear
		// around her body rather than at ground level.
		y = entity.getY() + 1;
		z = entity.getZ();
		// The owner test and the level test must both pass. An owner at level 9 fails here, skips
		// the next branch because she is not someone else's, and reaches the bonding branch again.
		if (entity instanceof TamableAnimal _tamIsTamed0 && _tamIsTamed0.isTame() && entity instanceof TamableAnimal _toOwner0 && sourceentity instanceof LivingEntity _toLiving0 && _toOwner0.isOwnedBy(_toLiving0)
				&& sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_zelda >= 10) {
			if (sourceentity instanceof Player player && !player.level().isClientSide())
				player.displayClientMessage(Component.literal(("She is already your waifu!")), true);
		} else if (entity instanceof TamableAnimal _tamIsTamed2 && _tamIsTamed2.isTame()
				&& !(entity instanceof TamableAnimal _toOwner1 && sourceentity instanceof LivingEntity _toLiving1 && _toOwner1.isOwnedBy(_toLiving1))) {
			if (sourceentity instanceof Player player && !player.level().isClientSide())
				player.displayClientMessage(Component.literal(("She belongs to someone else!")), true);
		} else if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_zelda == 9
				|| (sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
			// Only a Player can become owner. For other source entities the level and advancement
			// steps still run on their attachment.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				// Setting level_zelda to 10 makes later interactions from the new owner take the
				// first branch.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_zelda = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// If no advancement is registered under that id the lookup gives null and granting
				// is skipped.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_zelda"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Awarding every remaining criterion completes the advancement in one call. A
					// finished advancement is left alone.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player player && !player.level().isClientSide())
				player.displayClientMessage(Component.literal(("§dZelda: §r§oYou\'ve done so many things for me... Your kindness only knows one equal: Your courage. I- I would be honored to be with you!")), false);
			if (sourceentity instanceof Player player && !player.level().isClientSide())
				player.displayClientMessage(Component.literal(("§lZelda is now your waifu.")), true);
			// Creative players keep their rings. Anyone else loses at most one diamond ring,
			// searched in the inventory and the 2x2 crafting grid. The creative ring takes none.
			if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild) && sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
				ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			// On the server the sound goes to nearby players with no excluded player. On a client
			// it plays only locally. Volume 0.5 and pitch 2 apply in both cases.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f, false);
				}
			}
			// Particles are only sent from a ServerLevel. They are one crit with no spread, then
			// 10 fireworks and 5 hearts spread 0.6 blocks on each axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		} else {
			// Reached by an untamed Zelda, or by her owner below level 9, when the source is not
			// at level 9 and holds no creative ring.
			if (sourceentity instanceof Player player && !player.level().isClientSide())
				player.displayClientMessage(Component.literal(("§dZelda: §r§oU-Um, I\'m sorry, but I\'m a princess... I can\'t just marry anybody!")), false);
		}
	}
}
