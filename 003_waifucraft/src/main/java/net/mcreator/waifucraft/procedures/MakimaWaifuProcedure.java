/*
 * Handles a player's attempt to bond with a Makima entity by choosing one of four outcomes from
 * the pet's tame state, its owner and the player's level_makima value. If she is already tamed by
 * someone else, or the player is not yet at level 9 and holds no creative ring, only a message is
 * shown. On success the entity is tamed, level_makima is set to 10, the waifu_makima advancement
 * is completed, a diamond ring may be taken, and sound and particles mark the spot.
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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MakimaWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Effects are placed one block above the entity's feet, so for an entity at y 64 the sound
		// and particles appear at y 65.
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		y = entity.getY() + 1;
		z = entity.getZ();

		// Only an owner whose level is already 10 or more stops here. An owner below 10 skips the
		// next branch, which needs a non-owner, and falls to the level and ring test. For example,
		// an owner at level 5 with no ring gets the refusal line at the end.
		if (entity instanceof TamableAnimal _pet && _pet.isTame() && entity instanceof TamableAnimal _entity && sourceentity instanceof LivingEntity _owner && _entity.isOwnedBy(_owner)
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_makima >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal(("She is already your waifu!")), (true));
			}
		} else if (entity instanceof TamableAnimal _pet && _pet.isTame() && !(entity instanceof TamableAnimal _entity && sourceentity instanceof LivingEntity _owner && _entity.isOwnedBy(_owner))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal(("She belongs to someone else!")), (true));
			}
		} else if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_makima == 9
				|| (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
			// Taming needs a Player source, but the level below is set to 10 for any source that
			// reaches this branch.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				// The level is overwritten with 10 whatever it was before. markSyncDirty flags the
				// attachment so the changed value is sent to the client.
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_makima = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _serverPlayer) {
				// If the advancement id is not registered, nothing is awarded and the rest of the
				// branch still runs.
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_makima"));
				if (_adv != null) {
					AdvancementProgress _ap = ((ServerPlayer) sourceentity).getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						// Awarding every remaining criterion completes the advancement, even if it
						// has several.
						for (String criteria : _ap.getRemainingCriteria())
							((ServerPlayer) sourceentity).getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
				// With false the line goes to chat. The confirmation below passes true, so it
				// shows on the action bar instead.
				_player.displayClientMessage(
						Component.literal(
								("\u00A7d\u00A7dMakima: \u00A7r\u00A7oA mutually beneficial arrangement\u2026 But a puppy with a golden leash is still just a puppy, don\u2019t forget that.")),
						(false));
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal((("\u00A7lMakima is now your waifu."))), (true));
			}
			// Takes at most one diamond ring, including from the crafting grid, unless the player
			// is in creative mode. This is skipped when the creative ring triggered the bond; with
			// no diamond ring present, nothing is removed.
			if ((!(sourceentity instanceof Player _player && _player.getAbilities().instabuild)) && sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
				ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
				_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
			}
			// On the server the sound goes to nearby players with no excluded player. On the
			// client it plays only locally. Both use volume 0.5 and pitch 2.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f,
							2);
				} else {
					_level.playLocalSound(x, y, z, (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			// Particles are sent only from a server level: one crit, ten fireworks and five
			// hearts, the last two spread 0.6 blocks on each axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		} else {
			// Refusal for a player who is neither at level 9 nor holding the creative ring.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(
						Component.literal(("\u00A7d\u00A7dMakima: \u00A7r\u00A7oA bit forward, are you? If you want a treat, you have to work for it.")), (false));
			}
		}
	}
}
