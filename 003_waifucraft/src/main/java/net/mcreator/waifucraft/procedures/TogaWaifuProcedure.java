/*
 * Tries to make Toga the clicking player's waifu and answers with messages, effects and rewards.
 * The checks run in order: an owner already at Toga level 10 is told so, and a tamed entity with
 * another owner is refused. A player who is neither at level 9 nor holding the creative ring is
 * turned down in Toga's voice. Only the remaining case tames her, sets the player's Toga level to
 * 10 and grants the waifu_toga advancement. It also takes one diamond ring unless exempt, and
 * plays a sound and particles at her.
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

public class TogaWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double localX = 0;
		double localY = 0;
		double localZ = 0;
		// Sound and particles are placed one block above the entity's feet.
		localX = entity.getX();
		localY = entity.getY() + 1;
		localZ = entity.getZ();
		// The first branch needs both ownership and level 10 or more; an owner below level 10
		// falls through to the checks below.
		if (entity instanceof TamableAnimal _sc3 && _sc3.isTame() && (entity instanceof TamableAnimal _sc5 && sourceentity instanceof LivingEntity _owner && _sc5.isOwnedBy(_owner))
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_toga >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _sc0 && _sc0.isTame() && !(entity instanceof TamableAnimal _sc1 && sourceentity instanceof LivingEntity _owner && _sc1.isOwnedBy(_owner))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_toga != 9
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dToga: §r§oYou're not my type. I love people who are beat up and smell like blood!"), false);
		} else {
			// Taming happens only when the clicker is a Player; the level, advancement and
			// messages below do not depend on it.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				_vars.level_toga = 10;
				_vars.markSyncDirty();
			}
			{
				AdvancementHolder _adv;
				// The advancement is looked up on the server. If it is not registered, or the
				// clicker is not a ServerPlayer, nothing is awarded. Otherwise every remaining
				// criterion is awarded, so it completes in one step.
				if (sourceentity instanceof ServerPlayer _player && (_adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_toga"))) != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dToga: §r§o...Do you really think... I'm cute?"), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§lToga is now your waifu."), true);
			// Creative-mode players keep the ring. Other players lose at most one diamond ring,
			// found anywhere in the inventory or crafting grid, not necessarily the held one.
			// The creative ring takes none.
			if (!(sourceentity instanceof Player _plrCldCheck1 && _plrCldCheck1.getAbilities().instabuild)) {
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			// On the server the sound is played with no excluded player, so everyone nearby hears
			// it, the clicker included; the client branch plays it locally only. Volume is 0.5 and
			// pitch 2.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(localX, localY, localZ),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, (float) 0.5, (float) 2);
				} else {
					_level.playLocalSound(localX, localY, localZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL,
							(float) 0.5, (float) 2, false);
				}
			}
			// Particles are sent only from a server level: one crit, ten fireworks and five
			// hearts, the last two spread 0.6 blocks on each axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, localX, localY, localZ, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, localX, localY, localZ, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, localX, localY, localZ, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
