/*
 * Handles a marriage attempt on a darkness entity. It refuses if the player already owns her at
 * darkness level 10 or more, or if another player owns her. Otherwise it tames her to the player,
 * but only at level exactly 9 or with the creative ring in the main hand. On success it sets the
 * level to 10, completes the waifu_darkness advancement, and takes a diamond ring from the player.
 * It then plays a sound and spawns particles one block above her position.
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

public class DarknessWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		y = entity.getY() + 1;
		z = entity.getZ();
		// Both ownership and level 10 or more are required. An owner below level 10 falls through
		// to the final branch and can be married again if at level 9.
		if ((entity instanceof TamableAnimal _tamIsTame0 && _tamIsTame0.isTame() && (entity instanceof TamableAnimal _tamIsTOwned1 && sourceentity instanceof LivingEntity _livEnt && _tamIsTOwned1.isOwnedBy(_livEnt))) && (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_darkness >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamIsTame6 && _tamIsTame6.isTame() && !(entity instanceof TamableAnimal _tamIsTOwned7 && sourceentity instanceof LivingEntity _livEnt && _tamIsTOwned7.isOwnedBy(_livEnt))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else {
			// The level test is an exact equality on a double; example: level 8 or 10 fails unless
			// the creative ring is held in the main hand.
			if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_darkness == 9 || ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
				// Taming needs a player as owner; level, advancement and messages still proceed
				// when the source is not a player.
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.tame(_owner);
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					// Level 10 is the value the first branch checks, so a later ring click by the
					// same owner only gets the already-married message.
					_vars.level_darkness = (double) 10;
					_vars.markSyncDirty();
				}
				if (sourceentity instanceof ServerPlayer _player) {
					AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_darkness"));
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						// Every remaining criterion is awarded, so a partly done advancement is
						// completed in one step; a missing advancement is skipped.
						if (!_ap.isDone()) {
							for (String criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, criteria);
						}
					}
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7dDarkness: " + "\u00A7r" + "\u00A7o" + "Finally! I've been waiting for you to propose since forever! Now we can live the greatest fantasy of all: domestic abuse!")), false);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7l" + "Darkness is now your waifu.")), true);
				// Non-creative players lose one diamond ring from the inventory or the crafting
				// grid, unless the creative ring was held.
				if (!(sourceentity instanceof Player _plrCldItem22 ? _plrCldItem22.getAbilities().instabuild : false)) {
					if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
						ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
						// Removes at most one diamond ring, searching both the inventory and the
						// crafting grid.
						_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
					}
				}
				// The server broadcasts the sound to nearby players, while a client-side call
				// plays it only locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f, false);
					}
				}
				// Particles are sent only when the world is a server level, so client-side calls
				// show none.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
			} else {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7dDarkness: " + "\u00A7r" + "\u00A7o" + "Sorry, I don't think you're the right man for me. You seem a bit too... nice and respectful?")), false);
			}
		}
	}
}
