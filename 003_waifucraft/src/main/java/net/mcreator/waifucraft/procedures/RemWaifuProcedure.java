/*
 * Handles a player's attempt to make Rem their waifu, where entity is Rem and sourceentity is the
 * player. The checks run in order: already bonded, owned by another player, not yet trusted, and
 * otherwise the bond is made. Trust is the player's level_rem variable: a value of exactly 9, or a
 * creative ring in the main hand, allows the bond, and 10 marks it done. A successful bond tames
 * Rem, sets level_rem to 10, completes the waifu_rem advancement, shows two messages, takes one
 * diamond ring and plays a sound with particles.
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

public class RemWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Sound and particles are centred one block above Rem's position.
		double WX = 0;
		double WY = 0;
		double WZ = 0;
		WX = entity.getX();
		WY = entity.getY() + 1;
		WZ = entity.getZ();
		// All three conditions must hold: tamed, owned by this player, and level_rem at least 10.
		// A tame, owned Rem with a lower level falls through to the later checks.
		if (entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.isTame() && entity instanceof TamableAnimal _owned && sourceentity instanceof LivingEntity _owner && _owned.isOwnedBy(_owner)
				&& (sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_rem >= 10)) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She is already your waifu!"), true);
		} else if (entity instanceof TamableAnimal _tamIsTamed2 && _tamIsTamed2.isTame() && !(entity instanceof TamableAnimal _owned2 && sourceentity instanceof LivingEntity _owner2 && _owned2.isOwnedBy(_owner2))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else!"), true);
		} else if (((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES).level_rem != 9)
				&& !((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dRem: \u00A7r\u00A7oHow do I know you're not a witch cultist?"), false);
		} else {
			// Taming happens only when the source is a Player, but the variables below are written
			// for any source entity.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner2)
				_toTame.tame(_owner2);
			{
				WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
				// Setting 10 makes the first check report an existing bond on the next
				// interaction.
				_vars.level_rem = 10;
				_vars.markSyncDirty();
			}
			if (sourceentity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_rem"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Awards every criterion still open, which completes the advancement in one
					// pass; if the advancement is absent, the null check above skips this.
					if (!_ap.isDone())
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
				}
			}
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7dRem: \u00A7r\u00A7oNo matter what happens... When no one else believes in you, even when you don't believe in yourself, I will believe in you!"), false);
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7lRem is now your waifu."), true);
			// Creative players keep their diamond ring, and the creative ring takes none.
			if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
				// Removes at most one diamond ring, searching the inventory and the crafting grid;
				// if none is present, nothing is taken and the bond still stands.
				if (sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
				}
			}
			// The server branch plays the sound for nearby players with no one excluded; the
			// client branch plays it locally only.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(WX, WY, WZ),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f);
				} else {
					_level.playLocalSound(WX, WY, WZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 0.5f, 2f, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CRIT, WX, WY, WZ, 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.FIREWORK, WX, WY, WZ, 10, 0.6, 0.6, 0.6, 0);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, WX, WY, WZ, 5, 0.6, 0.6, 0.6, 1);
		}
	}
}
