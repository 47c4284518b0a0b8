/*
 * Handles a player's attempt to make the clicked entity their Zero Two waifu, choosing one of four
 * outcomes in order. A tamed entity they already own, once their level_zerotwo is at least 10,
 * only gets a reminder. A tamed entity with another owner is refused. An attempt is rejected
 * unless level_zerotwo is exactly 9 or the player holds the creative ring in the main hand. A
 * successful attempt tames the entity, sets level_zerotwo to 10, grants the waifu_zero_two
 * advancement, takes a diamond ring and plays sound and particles.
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

public class ZeroTwoWaifuProcedure {
	/**
	 * entity is the one being claimed and sourceentity the one claiming it; both must be non-null,
	 * and most effects apply only when sourceentity is a Player.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double cx = 0;
		double cy = 0;
		double cz = 0;
		cx = entity.getX();
		// Sound and particles are placed one block above the entity's feet position.
		cy = entity.getY() + 1;
		cz = entity.getZ();
		// ja ta minha
		if (entity instanceof TamableAnimal _tamIs && _tamIs.isTame() && entity instanceof TamableAnimal _tmgTmIs && sourceentity instanceof LivingEntity _ownLv && _tmgTmIs.isOwnedBy(_ownLv)
				&& sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_zerotwo >= 10) {
			// The true flag sends the text to the action bar instead of chat.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("She is already your waifu!")), true);
		} else if (
		// ta de outro dono
		entity instanceof TamableAnimal _tamIs && _tamIs.isTame()
				&& !(entity instanceof TamableAnimal _tmgTmIs && sourceentity instanceof LivingEntity _ownLv && _tmgTmIs.isOwnedBy(_ownLv))) {
			// A tamed entity owned by this player while level_zerotwo is still below 10 matches
			// neither this branch nor the one above, so it falls through to the level check and
			// can be claimed again.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("She belongs to someone else!")), true);
		} else if (
		// tentativa invalida
		sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_zerotwo != 9d
				&& !((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			// Example: level 5 with no creative ring lands here, level 5 holding the creative ring
			// goes on to succeed, and level 10 on an untamed entity also lands here, since only
			// exactly 9 passes without the ring.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dZero Two: \u00A7r\u00A7oWhat's the point? You're going to die anyway.")), false);
		} else {
			// The entity is tamed only when it is a TamableAnimal and the claimant a Player, but
			// the level, advancement and messages below follow either way.
			if (entity instanceof TamableAnimal _tamEntity && sourceentity instanceof Player _owner)
				_tamEntity.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// 10 is the value the first branch tests, so the owner's next attempt on this
				// entity only shows the reminder.
				_vars.level_zerotwo = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _serverPlayer) {
				// Returns null when no advancement has this id, and the award is then skipped.
				AdvancementHolder _adv = _serverPlayer.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_zero_two"));
				if (_adv != null) {
					AdvancementProgress _ap = _serverPlayer.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						// Awarding every remaining criterion completes the advancement at once,
						// whatever its criteria are.
						for (String _criterion : _ap.getRemainingCriteria())
							_serverPlayer.getAdvancements().award(_adv, _criterion);
					}
				}
			}
			// This line goes to chat and the next to the action bar, so both stay visible.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7dZero Two: \u00A7r\u00A7oYou're a part of me. I'm a part of you. I'll never let you go!")), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7lZero Two is now your waifu."), true);
			// Creative players keep their items. Otherwise at most one diamond ring is removed,
			// craft slots included, but none when the creative ring was used. If there is none,
			// nothing is taken.
			if (!(sourceentity instanceof Player _plr0 && _plr0.getAbilities().instabuild)) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The null player lets every nearby player hear the sound, played at volume
					// 0.5 and pitch 2.
					_level.playSound(null, BlockPos.containing(cx, cy, cz),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5F, 2);
				} else {
					_level.playLocalSound(cx, cy, cz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5F, 2, false);
				}
			}
			// These three bursts give one crit, ten firework and five heart particles, spread 0.6
			// blocks on each axis for the last two, and appear only on a server level.
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.sendParticles(ParticleTypes.CRIT, cx, cy, cz, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.sendParticles(ParticleTypes.FIREWORK, cx, cy, cz, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.sendParticles(ParticleTypes.HEART, cx, cy, cz, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
