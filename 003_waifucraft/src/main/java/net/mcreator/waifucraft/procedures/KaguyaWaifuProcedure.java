/*
 * Handles a player's attempt to make the Kaguya mob their waifu, choosing one of four outcomes
 * from her tame state, her owner, the player's stored Kaguya level and the item in the player's
 * main hand. A refusal only sends a message to the player. Success tames her, sets the level to
 * 10, grants an advancement, takes a diamond ring, and plays a sound and particles one block above
 * her.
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

public class KaguyaWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The sound and particles below all use this point, one block above the mob's feet, which
		// is fixed before anything changes.
		double localx = 0;
		double localy = 0;
		double localz = 0;
		localx = entity.getX();
		localy = entity.getY() + 1;
		localz = entity.getZ();
		// Already claimed means she is tame, owned by this source, and the source's Kaguya level
		// is at least 10. A tame mob owned by the source with a level below 10 skips this branch
		// and the next one, so it reaches the claim check again.
		if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)
				&& (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false)
				&& sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_kaguya >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)
				&& !(entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false)) {
			// Reached when she is tame but owned by another entity; true sends the text to the
			// action bar rather than chat.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_kaguya != 9
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
			// Refused unless the level is exactly 9 or the creative ring is in the main hand. For
			// example, level 8 with a diamond ring is refused, but level 3 with the creative ring
			// passes. A non-living source compares an empty stack, so only level 9 lets it
			// through.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dKaguya: \u00A7r\u00A7oNo thanks. I don't think you're the right man for me."), false);
		} else {
			// Taming needs a Player source; any other source skips this step.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				// With level 10 stored, the next interaction from this owner takes the first
				// branch; markSyncDirty is called after the write.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_kaguya = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// The advancement is looked up by id and may be absent, and then no grant happens.
				// Awarding every remaining criterion completes it, and an advancement that is
				// already done is left as it is.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_kaguya"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dKaguya: §r§oA-Are you really... Confessing your feelings? I... I love you too, and I'd be happy to live out the rest of my life with you by my side!"), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7lKaguya is now your waifu."), true);
			// the ring is only used up outside of creative mode, and the creative ring takes none
			if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild)) {
				// At most one diamond ring is removed, searched across the inventory and the
				// player's crafting grid slots.
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			// On the server, playSound with a null player sends the sound to nearby clients; a
			// client world plays it locally instead. Volume is 0.5 and pitch is 2.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, (float) 0.5, 2);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, (float) 0.5, 2, false);
				}
			}
			// Particles spawn only on a server level: one crit with no spread, ten fireworks and
			// five hearts spread 0.6 blocks on each axis, with the hearts at speed 1.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, localx, localy, localz, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, localx, localy, localz, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, localx, localy, localz, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
