/*
 * Handles an attempt to make Asuna the player's waifu, using the player's level_asuna from the
 * PLAYER_VARIABLES attachment and the entity's tame and owner state. The checks run in order:
 * already owned at level 10 or more, owned by someone else, not ready yet, and otherwise success.
 * Success tames the entity, sets level_asuna to 10 and flags it for sync, and completes the
 * waifucraft:waifu_asuna advancement. It also sends two messages, takes one diamond ring, and
 * plays a sound and particles at the entity.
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

public class AsunaWaifuProcedure {
	/**
	 * The entity is the one being won over and sourceentity is the one trying; both must be
	 * non-null.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double _setval = 0;
		double _setval2 = 0;
		double _setval3 = 0;
		// The position is captured before any change, one block above the entity's feet, and is
		// reused for the sound and all the particles.
		_setval = entity.getX();
		_setval2 = entity.getY() + 1;
		_setval3 = entity.getZ();
		// An owned entity whose owner has a level_asuna below 10 fails this branch and the next,
		// so the level check below decides it.
		if ((entity instanceof TamableAnimal _toCheck ? _toCheck.isTame() : false)
				&& entity instanceof TamableAnimal _tamIs && sourceentity instanceof LivingEntity _liv && _tamIs.isOwnedBy(_liv)
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_asuna >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), (true));
		} else if ((entity instanceof TamableAnimal _toCheck ? _toCheck.isTame() : false)
				&& (!(entity instanceof TamableAnimal _tamIs5) || !(sourceentity instanceof LivingEntity _liv) || !_tamIs5.isOwnedBy(_liv))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), (true));
		} else if (!((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_asuna == 9)
				&& !((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
			// Untamed entities and owned ones below level 10 reach this test. It refuses unless
			// level_asuna is exactly 9 or the main hand holds the creative ring. So level 8
			// holding a diamond ring is refused, while level 9 with an empty hand succeeds.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dAsuna: \u00A7r\u00A7oI don't have time for things like love." + ""), (false));
		} else {
			// Only a TamableAnimal clicked by a Player gets an owner, but level_asuna is still set
			// for any sourceentity.
			if (entity instanceof TamableAnimal _taming && sourceentity instanceof Player _owner)
				_taming.tame(_owner);
			{
				// Level 10 is the value the first branch tests for, so a later attempt by the same
				// owner gets the already-your-waifu message.
				final double _setval4 = 10;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_asuna = _setval4;
				sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// If the advancement is not loaded, get returns null and awarding is skipped.
				// Otherwise each remaining criterion is awarded, which completes it, and an
				// advancement that is already done is left alone.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_asuna"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String _y : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, _y);
					}
				}
			}
			// The first message goes to chat (false) and the second to the action bar (true).
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal(
								"\u00A7dAsuna: \u00A7r\u00A7oI always knew you'd save me. For the first time since I arrived here, I am happy!" + ""),
						(false));
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7lAsuna is now your waifu." + ""), (true));
			// Creative players keep their ring. Otherwise one diamond ring is removed from
			// anywhere in the inventory, crafting grid included, not only from the hand.
			// The creative ring takes none.
			if (!(sourceentity instanceof Player _plrCldCheck11 && _plrCldCheck11.getAbilities().instabuild)) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					// If the player has no diamond ring anywhere, nothing is taken and the result
					// still stands.
					_player.getInventory().clearOrCountMatchingItems(stack -> _stktoremove.getItem() == stack.getItem(), (int) 1,
							_player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// On the server the null player lets everyone nearby hear it; on the client it
					// plays locally only. Volume is 0.5 and pitch is 2.
					_level.playSound(null, BlockPos.containing(_setval, _setval2, _setval3),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, (float) 0.5, (float) 2);
				} else {
					_level.playLocalSound(_setval, _setval2, _setval3, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")),
							SoundSource.NEUTRAL, (float) 0.5, (float) 2, false);
				}
			}
			// Three bursts go to the same point: one crit with no spread, then ten fireworks and
			// five hearts spread 0.6 blocks on each axis. They are sent only from a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, _setval, _setval2, _setval3, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, _setval, _setval2, _setval3, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, _setval, _setval2, _setval3, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
