/*
 * Makes Albedo the clicking player's waifu when their Albedo level is exactly 9 or they hold the
 * creative ring. In that case it tames her, raises the level to 10, completes the matching
 * advancement and plays a sound with particles. Earlier branches stop this when she is already the
 * player's waifu or belongs to someone else, and any other case only prints a short line.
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AlbedoWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double i = 0;
		double j = 0;
		double k = 0;
		// Sound and particles are centred one block above the entity's feet.
		i = entity.getX();
		j = entity.getY() + 1;
		k = entity.getZ();
		// Already-waifu needs all three conditions: tamed, owned by this player, and level at
		// least 10. An owner at level 9 fails this check and reaches the taming branch again.
		if ((entity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.isTame() : false)
				&& ((entity instanceof TamableAnimal _tamOwnerCheck && sourceentity instanceof LivingEntity _ownerLiving ? _tamOwnerCheck.isOwnedBy(_ownerLiving) : false)
						&& ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_albedo) >= 10)) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if ((entity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.isTame() : false)
				&& !((entity instanceof TamableAnimal _tamOwnerCheck && sourceentity instanceof LivingEntity _ownerLiving ? _tamOwnerCheck.isOwnedBy(_ownerLiving) : false))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if ((((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_albedo) == 9)
				|| ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			// Taming needs a Player clicker, but the level is set to 10 regardless.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner) {
				_toTame.tame(_owner);
			}
			{
				double _setval = 10;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_albedo = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// A missing advancement gives null and is skipped; otherwise each criterion still
				// left is awarded, completing it at once.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_albedo"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"§dAlbedo: §r§oI apologize for the way I have treated you until now. I see now, you and I are equals, and I would gladly assume the role of overseer… And spouse."),
						false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§lAlbedo is now your waifu."), true);
			// A non-creative player loses at most one diamond ring. This is skipped when the
			// creative ring was the one used; if no diamond ring is held, nothing is removed.
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack((ItemLike) WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			// On the server the sound is sent to nearby players with none excluded; on the client
			// it only plays locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(i, j, k),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(i, j, k, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f,
							2, false);
				}
			}
			// One crit, ten fireworks spread 0.6 blocks and five hearts mark the event; only a
			// server level sends them.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, i, j, k, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, i, j, k, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, i, j, k, 5, 0.6, 0.6, 0.6, 1);
		} else {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dAlbedo: §r§o...?"), false);
		}
	}
}
