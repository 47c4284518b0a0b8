/*
 * Handles a ring given to Lucoa, sorting the case by tame state, owner and the clicker's
 * level_lucoa. Already the clicker's waifu at level 10 or more gives a notice, and being owned by
 * someone else gives a refusal. Every other case tries to make her the clicker's waifu, which
 * succeeds at level 9 exactly or with a creative ring in the main hand. Success tames her to the
 * clicker, sets level_lucoa to 10, completes the waifu_lucoa advancement, may use up a diamond
 * ring, and plays a sound with particles. Any other level gets a spoken refusal.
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

public class LucoaWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x_sound = 0;
		double y_sound = 0;
		double z_sound = 0;
		x_sound = entity.getX();
		// Sound and particles are centred one block above the entity's feet.
		y_sound = entity.getY() + 1;
		z_sound = entity.getZ();
		// An owner below level 10 passes both of the first two branches, so an owner at level 9
		// can still finish the bond here.
		if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false) && (entity instanceof TamableAnimal _tamOwn && sourceentity instanceof LivingEntity _ownLiv && _tamOwn.isOwnedBy(_ownLiv))
				&& ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_lucoa >= 10)) {
			if ((sourceentity instanceof Player _plr && !_plr.level().isClientSide())) {
				((Player) sourceentity).displayClientMessage(Component.literal("She is already your waifu!"), (true));
			}
		} else if ((entity instanceof TamableAnimal _tamIsTame1 ? _tamIsTame1.isTame() : false)
				&& !(entity instanceof TamableAnimal _tamOwn1 && sourceentity instanceof LivingEntity _ownLiv1 && _tamOwn1.isOwnedBy(_ownLiv1))) {
			if ((sourceentity instanceof Player _plr && !_plr.level().isClientSide())) {
				((Player) sourceentity).displayClientMessage(Component.literal("She belongs to someone else!"), (true));
			}
		} else {
			// The ternary yields the main-hand stack only when it is a creative ring and EMPTY
			// otherwise, so the test holds exactly when a creative ring is held. For example,
			// level 5 with a diamond ring gets the refusal, while level 9 with either ring
			// succeeds.
			if (((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_lucoa == 9)
					|| (((sourceentity instanceof LivingEntity _livEnt && _livEnt.getMainHandItem().getItem() == WaifucraftModItems.CREATIVE_RING.get()) ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
				// Only a Player can become the owner, but level_lucoa is still set to 10 for any
				// clicker that carries the variables.
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.tame(_owner);
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.level_lucoa = 10;
					_vars.markSyncDirty();
				}
				if (sourceentity instanceof ServerPlayer _player) {
					// A missing advancement is skipped. Otherwise every remaining criterion is
					// awarded, which completes it, and an advancement that is already done is left
					// alone.
					AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_lucoa"));
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							for (String _criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, _criteria);
						}
					}
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dLucoa: §r§oYou're my master from now on. How does it feel to tame a goddess?"), false);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§lLucoa is now your waifu."), (true));
				// the ring is used up unless in creative mode, and the creative ring takes none
				if (!(sourceentity instanceof Player _plr2 && _plr2.getAbilities().instabuild)) {
					if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
						ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
						// This removes at most one diamond ring from anywhere in the inventory or
						// the 2x2 crafting slots, not necessarily the one in the main hand.
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				// On the server, playSound with a null player sends the sound to every nearby
				// player, the clicker included. The client path plays it locally only, at volume
				// 0.5 and pitch 2.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x_sound, y_sound, z_sound),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
					} else {
						_level.playLocalSound(x_sound, y_sound, z_sound, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
					}
				}
				// The particles are 1 crit with no spread, then 10 fireworks and 5 hearts spread
				// 0.6 on each axis; the hearts' final argument of 1 is their speed.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CRIT, x_sound, y_sound, z_sound, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FIREWORK, x_sound, y_sound, z_sound, 10, 0.6, 0.6, 0.6, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x_sound, y_sound, z_sound, 5, 0.6, 0.6, 0.6, 1);
			} else {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§dLucoa: §r§oI'm a spectator. I don't side with anyone, and I don't fight."), false);
			}
		}
	}
}
