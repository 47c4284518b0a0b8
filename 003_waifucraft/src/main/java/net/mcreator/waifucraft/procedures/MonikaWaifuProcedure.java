/*
 * Makes a tamable entity the clicking player's companion once the conditions hold. The entity's
 * position is captured first. A four-way branch on ownership, the player's level_monika value and
 * the held item then picks one outcome: an already-bound notice, a foreign-owner notice, a
 * low-affection reply, or the bonding sequence. Bonding tames the entity, writes 10 to
 * level_monika, completes an advancement, may take a diamond ring, and plays a sound with
 * particles. Because bonding writes 10, a later click by the same owner lands in the first branch.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MonikaWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The effect point is the entity's x, its y raised by one block, and its z; the closing
		// sound and particles use it.
		double _setval = 0;
		double _setval2 = 0;
		double _setval3 = 0;
		{
			double _setval4 = (entity.getX());
			_setval = _setval4;
		}
		{
			double _setval5 = (entity.getY() + 1);
			_setval2 = _setval5;
		}
		{
			double _setval6 = (entity.getZ());
			_setval3 = _setval6;
		}
		// All three must hold: tamed, owned by this source, and level_monika at least 10.
		if ((entity instanceof net.minecraft.world.entity.TamableAnimal _mi ? _mi.isTame() : false)
				&& (entity instanceof net.minecraft.world.entity.TamableAnimal _tamIsTame
						? (sourceentity instanceof net.minecraft.world.entity.LivingEntity _livingOwner && _tamIsTame.isOwnedBy(_livingOwner))
						: false)
				&& ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_monika >= 10)) {
			// The text is sent only on the server side; true shows it on the action bar instead of
			// in chat.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if ((entity instanceof net.minecraft.world.entity.TamableAnimal _mi ? _mi.isTame() : false)
				&& !(entity instanceof net.minecraft.world.entity.TamableAnimal _tamEntity1
						? (sourceentity instanceof net.minecraft.world.entity.LivingEntity _livingOwner && _tamEntity1.isOwnedBy(_livingOwner))
						: false)) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (!((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_monika == 9)
				&& !((sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY)
						.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			// Reached when the entity is untamed, or is owned by this player below level 10, and
			// the level is not exactly 9 and no creative ring is held. Example: level 8 with an
			// empty hand lands here, while level 8 holding the creative ring, or level 9 with
			// anything, goes on to bonding.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component
								.literal("\u00A7dMonika: \u00A7r\u00A7oMy Affection Level isn't high enough, silly! But your eagerness is noted, hehe..."),
						false);
		} else {
			// Taming needs a Player source, but the level write below runs for any source.
			if (entity instanceof net.minecraft.world.entity.TamableAnimal _entity && sourceentity instanceof net.minecraft.world.entity.player.Player _player)
				_entity.tame(_player);
			{
				// 10 is the value the first branch tests, so the owner's repeat clicks get the
				// already-bound notice.
				double _setval7 = 10;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_monika = _setval7;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _serverPlayer) {
				// If the advancement id is not found, nothing is awarded. Otherwise every
				// remaining criterion is granted, and an already finished advancement is left
				// alone.
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_monika"));
				if (_adv != null) {
					AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String string : _ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(_adv, string);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component
						.literal("\u00A7dMonika: \u00A7r\u00A7oI was planning to delete myself before... but then I met you!"), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7lMonika is now your waifu."), true);
			// Creative-mode players keep their ring. Otherwise at most one diamond ring is removed
			// from anywhere in the inventory, including the crafting grid, not necessarily from
			// the hand. The creative ring takes none.
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					// This one-item stack only serves as a match template; the predicate compares
					// items, so its count plays no part.
					ItemStack _setstack = new ItemStack(WaifucraftModItems.DIAMOND_RING.get()).copy();
					_setstack.setCount(1);
					ItemStack _toClear = _setstack;
					_player.getInventory().clearOrCountMatchingItems(p -> _toClear.getItem() == p.getItem(), 1,
							_player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server, a null player lets everyone nearby hear the sound, the
					// clicker included, at volume 0.5 and pitch 2. On the client the same sound
					// plays locally.
					_level.playSound(null, BlockPos.containing(_setval, _setval2, _setval3),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(_setval, _setval2, _setval3,
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			// One crit with no spread, then ten fireworks and five hearts spread 0.6 blocks per
			// axis, sent only from a server level.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, _setval, _setval2, _setval3, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, _setval, _setval2, _setval3, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, _setval, _setval2, _setval3, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
