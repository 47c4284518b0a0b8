/*
 * Settles a ring given to Vault Girl. There are four outcomes: she is already the clicker's waifu,
 * she belongs to someone else, a successful proposal, or a rebuff. Success needs a Vault Girl
 * level of exactly 9, or the creative ring in the main hand. It tames her, sets the level to 10,
 * completes the waifu advancement, takes one diamond ring when one is owed, and plays sound and
 * particles.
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

public class VaultGirlWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.getX();
		// Effects are placed one block above the entity's feet.
		y = (entity.getY() + 1);
		z = entity.getZ();
		// All three parts must hold. An owned, tamed Vault Girl at level 9 falls past this branch
		// and into the success branch again.
		if ((entity instanceof TamableAnimal _tamIsTameCat && _tamIsTameCat.isTame())
				&& (entity instanceof TamableAnimal _tamOwnerCat && sourceentity instanceof LivingEntity _owner && _tamOwnerCat.isOwnedBy(_owner))
				&& sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_vaultgirl >= 10) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamIsTameBat && _tamIsTameBat.isTame()
				&& !(entity instanceof TamableAnimal _tamOwnerBat && sourceentity instanceof LivingEntity _owner && _tamOwnerBat.isOwnedBy(_owner))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_vaultgirl == 9
				|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
			// Taming needs the clicker to be a Player; a non-player source still gets level 10 set
			// below.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.tame(_owner);
			{
				// Level 10 is the value the first branch checks, so the next ring use gets the
				// "already your waifu" message.
				WaifucraftModVariables.PlayerVariables stat = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				stat.level_vaultgirl = 10;
				stat.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				// If the advancement is not loaded, the lookup gives null and granting is skipped.
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_vault_girl"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						// Awarding every remaining criterion completes the advancement in one
						// call.
						for (String _criterion : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, _criterion);
					}
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dVault Girl: §r§oYou're very S.P.E.C.I.A.L to me! Let’s build a better future together."), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§lVault Girl is now your waifu."), true);
			// Creative-mode players keep their ring. Otherwise at most one diamond ring is
			// removed, and the creative ring takes none.
			if (!(sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false) && sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
				ItemStack _setstack = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
				// A limit of 1 removes at most one diamond ring, searched across the inventory and
				// the crafting grid, not only the main hand.
				_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player means everyone nearby hears the sound, played at volume 0.5
					// and pitch 2; the client branch plays it only locally.
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2, false);
				}
			}
			// Sends 1 crit, 10 firework particles and 5 heart particles, the last two spread 0.6
			// on each axis.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, x, y, z, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, y, z, 5, 0.6, 0.6, 0.6, 1);
		} else {
			// The rebuff covers any other case. For example, a level-8 player offering a diamond
			// ring to an untamed Vault Girl gets this message, and nothing changes.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§dVault Girl: §r§oThat is a direct violation of the Vault-Tec community guidelines! "), false);
		}
	}
}
