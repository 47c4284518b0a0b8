/*
 * Makes a Sayori the clicking player's waifu when the checks pass. It refuses with a message if
 * she is already this player's waifu at level 10 or above, if another player owns her, or if the
 * level is not exactly 9 and the main hand lacks the creative ring. On success it tames her to the
 * player and sets level_sayori to 10 with a sync. It also completes the waifu_sayori advancement,
 * sends two messages and takes one diamond ring unless exempt. Sound and particles play one block
 * above the entity's feet.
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

public class SayoriWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		posX = entity.getX();
		posY = entity.getY() + 1;
		posZ = entity.getZ();
		// An owned entity whose owner is below level 10 falls through to the later checks. For
		// example, an owner at level 9 reaches the success path again.
		if (entity instanceof TamableAnimal _tamIs && _tamIs.isTame() && entity instanceof TamableAnimal tamable1 && sourceentity instanceof LivingEntity ownerEntity1 && tamable1.isOwnedBy(ownerEntity1)
				&& ((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_sayori >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamIs && _tamIs.isTame() && !(entity instanceof TamableAnimal tamable3 && sourceentity instanceof LivingEntity ownerEntity3 && tamable3.isOwnedBy(ownerEntity3))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (((WaifucraftModVariables.PlayerVariables) sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_sayori != 9
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dSayori: §r§oI don't want to be cared about."), false);
		} else {
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner) {
				// Taming happens only for a TamableAnimal clicked by a Player; other pairs still
				// get the level change and rewards.
				_toTame.tame(_owner);
			}
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// The level is set to 10 regardless of its previous value, which makes the first
				// refusal branch match on later ring clicks.
				_vars.level_sayori = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// The lookup returns null when no advancement with this id is loaded, and the
				// award is then skipped.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_sayori"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Awarding every remaining criterion completes the advancement; one already
					// done is left alone.
					if (!_ap.isDone()) {
						for (String _criterion : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, _criterion);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(
						"§dSayori: §r§oYou've made me the happiest girl in the whole world! I can't wait to spend every day like this with you!"),
						false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§lSayori is now your waifu."), true);
			// This removes at most one diamond ring from anywhere in the inventory, not only from
			// the hand. A player holding the creative ring in the main hand loses nothing.
			// Creative-mode players lose nothing.
			if (!(sourceentity instanceof Player _player && _player.getAbilities().instabuild)
					&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
				if (sourceentity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					// The craft slots passed here extend the search to the player's 2x2 crafting
					// grid, and the count of 1 caps removal at a single ring.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The sound plays at half volume and pitch 2.
					_level.playSound(null, BlockPos.containing(posX, posY, posZ),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(posX, posY, posZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			// Three bursts play at the same point: one crit with no spread, ten fireworks and five
			// hearts, the last two spread 0.6 on each axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, posX, posY, posZ, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, posX, posY, posZ, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, posX, posY, posZ, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
