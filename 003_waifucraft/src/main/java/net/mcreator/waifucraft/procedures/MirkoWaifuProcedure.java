/*
 * Handles a ring given to a Mirko entity and makes her the player's waifu when the relationship
 * allows. Checks run in order: already married to this player (owned and level 10 or more), owned
 * by someone else, then level exactly 9 or a creative ring in the main hand. A successful case
 * tames the entity to the player, sets level_mirko to 10, completes the waifu_mirko advancement,
 * shows dialogue, consumes a diamond ring, and plays sound and particles at the entity. Any other
 * case gets a refusal line.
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

public class MirkoWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		// Sound and particles are centred one block above the entity's feet.
		y = (entity.getY() + 1);
		z = entity.getZ();
		// Owning her is not enough for this message. An owner below level 10 falls through, so an
		// owner at level 9 is tamed and set to 10 again.
		if ((entity instanceof TamableAnimal _tamIdx15 && _tamIdx15.isTame() && entity instanceof TamableAnimal _tamIdx16 && sourceentity instanceof LivingEntity _entGetTarget && _tamIdx16.isOwnedBy(_entGetTarget)) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_mirko >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamIdx50 && _tamIdx50.isTame() && !(entity instanceof TamableAnimal _tamIdx51 && sourceentity instanceof LivingEntity _entGetTarget && _tamIdx51.isOwnedBy(_entGetTarget))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_mirko == 9
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
			// Taming needs a Player source. For a non-player source only the level and messages
			// change.
			if (entity instanceof TamableAnimal _toTame) {
				if (sourceentity instanceof Player _owner)
					_toTame.tame(_owner);
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_mirko = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// If the advancement is not registered or is already done, nothing is awarded.
				// Otherwise every remaining criterion is granted, which completes it in one call.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_mirko"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String _criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, _criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7dRumi: \u00a7r\u00a7oIs that an 18-carrot ring?! Heh, someone like you needs a full-time hero to watch your back."), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7lRumi is now your waifu."), true);
			// Players with instabuild, as in creative mode, keep their ring.
			if (!(sourceentity instanceof Player _plr0 && _plr0.getAbilities().instabuild)) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					// Removes at most one diamond ring from anywhere in the inventory, not only
					// the held stack. This is skipped when the creative ring was used. With no
					// diamond ring present, nothing is removed.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				// On the server the sound goes to nearby players with no one excluded, and on a
				// client it plays locally only. The volume is 0.5 and the pitch is 2.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f, false);
				}
			}
			// Particles spawn only through a ServerLevel: one crit with no spread, ten fireworks,
			// and five hearts spread 0.6 blocks on each axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		} else {
			// Reached for an untamed Mirko, or the player's own Mirko below level 9, when the
			// player holds no creative ring.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00a7dRumi: \u00a7r\u00a7oOnly weaklings join teams!"), false);
		}
	}
}
