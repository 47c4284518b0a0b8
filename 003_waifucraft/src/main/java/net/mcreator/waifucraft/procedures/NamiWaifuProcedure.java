/*
 * Resolves a ring being used on this entity, checking four cases in order. An owner already at
 * level 10 is told she is already their waifu, and a foreign-owned entity is refused. Without
 * level 9 or a creative ring in hand, the player gets a teasing line. Otherwise the player tames
 * her, sets their level to 10 and is awarded the waifu_nami advancement. The success case also
 * consumes a diamond ring for non-creative players and plays a sound and particles one block above
 * the entity.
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

public class NamiWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double localx = 0;
		double localy = 0;
		double localz = 0;
		localx = entity.getX();
		// Effects are centred one block above the entity's feet.
		localy = entity.getY() + 1;
		localz = entity.getZ();
		// Owners below level 10 fall through, so an owner at level 9 can still complete the bond.
		if (entity instanceof TamableAnimal _tamIsTamEnt && _tamIsTamEnt.isTame() && (entity instanceof TamableAnimal _entGetTam && sourceentity instanceof LivingEntity _entOwner && _entGetTam.isOwnedBy(_entOwner))
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nami >= 10)) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamIsTamEnt2 && _tamIsTamEnt2.isTame() && !(entity instanceof TamableAnimal _entGetTam2 && sourceentity instanceof LivingEntity _entOwner2 && _entGetTam2.isOwnedBy(_entOwner2))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (!(sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nami == 9
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			// The level must be exactly 9 unless the creative ring is in hand; for example, level
			// 8 with a diamond ring gets only this line.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dNami: \u00A7r\u00A7oI bet that ring is worth a lot...!")), false);
		} else {
			// Taming happens only when the source is a Player, but the level below is set for any
			// source.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				double _setval = 10;
				// Writing 10 makes the first branch match, so any later ring use reports "already
				// your waifu".
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_nami = _setval;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_nami"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Awarding each remaining criterion completes the advancement; an advancement
					// that is already complete is left untouched.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dNami: \u00A7r\u00A7oFinally I've found someone that I can laugh with, with all my heart.")), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7lNami is now your waifu.")), true);
			// Non-creative players lose one diamond ring from the inventory, unless the
			// creative ring was the item in hand.
			if (!(sourceentity instanceof Player _plr0 && _plr0.getAbilities().instabuild)) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get())
					_player.getInventory().clearOrCountMatchingItems(p -> new ItemStack(WaifucraftModItems.DIAMOND_RING.get()).getItem() == p.getItem(), (int) 1,
							_player.inventoryMenu.getCraftSlots());
			}
			if (world instanceof Level _level) {
				// On the server the sound is broadcast to nearby players with no excluded player;
				// on the client it plays locally. Both use volume 0.5 and pitch 2.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localx, localy, localz),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(localx, localy, localz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2,
							false);
				}
			}
			// Particles are spawned only by a server level; a client call shows sound only.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, localx, localy, localz, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, localx, localy, localz, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, localx, localy, localz, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
