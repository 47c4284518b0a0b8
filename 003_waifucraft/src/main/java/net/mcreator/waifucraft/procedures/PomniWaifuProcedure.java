/*
 * Handles a player's attempt to make a Pomni entity their waifu. It first checks whether she is
 * already theirs or owned by someone else; otherwise the bond completes when the player's
 * level_pomni is exactly 9 or they hold the creative ring. Completing it tames her to the player,
 * sets level_pomni to 10, finishes the waifu_pomni advancement, sends chat and action-bar
 * messages, takes a diamond ring, and plays a sound and particles at her. In every other case the
 * player only gets a message, and nothing in the world changes.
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

public class PomniWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Effects are centred one block above the entity's feet; x, y and z are read once and
		// reused for the sound and every particle burst.
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		y = (entity.getY() + 1);
		z = entity.getZ();
		// This counts as already done only when she is tame, owned by this player and level_pomni
		// is at least 10; an owned entity with a lower level falls through to the bonding branch
		// below.
		if (((entity instanceof TamableAnimal _tamIs0 && _tamIs0.isTame()) && (entity instanceof TamableAnimal _tamOwn && sourceentity instanceof LivingEntity _livEnt && _tamOwn.isOwnedBy(_livEnt)))
				&& sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_pomni >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("She is already your waifu!")), true);
		} else {
			// Reached only when the first test failed, so a tame entity owned by another player is
			// refused here before any level or item is checked.
			if (entity instanceof TamableAnimal _tamIs1 && _tamIs1.isTame() && !(entity instanceof TamableAnimal _tamOwn && sourceentity instanceof LivingEntity _livEnt && _tamOwn.isOwnedBy(_livEnt))) {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("She belongs to someone else!")), true);
			} else {
				// Either condition is enough: level 9 bonds, level 8 without the creative ring
				// gets the refusal line at the end, and the held creative ring bonds at any level.
				if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_pomni == 9) || ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)
						.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					// Taming needs a Player source, while level_pomni below is set on any source
					// entity.
					if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
						_toTame.tame(_owner);
					{
						WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.level_pomni = 10;
						_vars.markSyncDirty();
					}
					// Every remaining criterion is awarded so the advancement completes at once;
					// nothing happens if the id isn't registered or the advancement is already
					// done.
					if (sourceentity instanceof ServerPlayer _player) {
						AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_pomni"));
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
								("\u00A7dPomni: \u00A7r\u00A7oI\u2019m still not sure if this is all just a dream\u2026 But being with you\u2026 It makes me want to never wake up.")), false);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7lPomni is now your waifu.")), true);
					// Creative players keep their ring. Others lose at most one diamond ring, and
					// the search also covers the crafting grid slots. The creative ring takes none.
					if (!((sourceentity instanceof Player _plrCldAbl5 && _plrCldAbl5.getAbilities().instabuild)) && sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
						_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
					}
					// On the server, playSound with a null player sends the sound to everyone
					// nearby, including this player; on the client it is played locally only.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, (float) 0.5, (float) 2);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, (float) 0.5, (float) 2,
									false);
						}
					}
					// Three bursts are sent: one crit, ten firework sparks and five hearts, the
					// last two spread up to 0.6 blocks on each axis.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
				} else {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7dPomni: \u00A7r\u00A7oOkay, uh... Let's, like, calm down a bit...")), false);
				}
			}
		}
	}
}
