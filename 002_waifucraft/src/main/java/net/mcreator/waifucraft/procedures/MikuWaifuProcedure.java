/*
 * Attempts to make Miku the clicking player's waifu, based on the player's miku_infatuation
 * capability value. Below 10, the attempt succeeds at exactly 9, or at any value when the creative
 * ring is in the main hand. Success sets infatuation to 10, tames the entity, completes the
 * adv_miku advancement, sends messages, removes one ring and marks the entity just married.
 * Otherwise a refusal face is shown. At 10 or above it only reports that she is already the
 * player's waifu. The entity always first gets a 20-tick EFFECT_SELECTED.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MikuWaifuProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
		// Example: infatuation 5 with the regular ring gives the refusal message; 5 with the
		// creative ring jumps straight to 10; 9 with the regular ring succeeds.
		if (((WaifucraftModVariables.PlayerVariables) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifucraftModVariables.PlayerVariables())).miku_infatuation < 10) {
			if (((WaifucraftModVariables.PlayerVariables) sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifucraftModVariables.PlayerVariables())).miku_infatuation == 9
					|| (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY)
							.getItem() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				{
					double _setval = (double) 10;
					// Writing 10 sends later ring clicks to the "already your waifu" branch and
					// makes the selection code's tamed flag true.
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.miku_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Taming needs both a tamable entity and a Player as the source; otherwise the
				// infatuation change still happens without taming.
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner) {
					_toTame.tame(_owner);
				}
				// Grants each remaining criterion so the advancement completes in one step;
				// nothing is granted if it is already done.
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("waifucraft:adv_miku"));
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						for (String _criterion : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, _criterion);
					}
				}
				if (sourceentity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(new TextComponent("\u00A7dMiku: \u00A7r\u00A7o(\u2665\u03C9\u2665*)"), (false));
				if (sourceentity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(new TextComponent("\u00A7lMiku is now your waifu."), (true));
				// In creative mode (instabuild) no ring is taken. Otherwise at most one regular
				// WAIFU_RING is removed, and the player's crafting grid is searched as well.
				if (!(sourceentity instanceof Player _playerHasItem && _playerHasItem.getAbilities().instabuild)) {
					if (sourceentity instanceof Player _player)
						_player.getInventory().clearOrCountMatchingItems(p -> new ItemStack(WaifucraftModItems.WAIFU_RING.get()).getItem() == p.getItem(), 1,
								_player.inventoryMenu.getCraftSlots());
				}
				// Lasts 100 ticks with the ambient and visible-particle flags both false.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_JUST_MARRIED.get(), 100, 0, false, false));
			} else {
				if (sourceentity instanceof Player _player && !_player.level.isClientSide())
					_player.displayClientMessage(new TextComponent("\u00A7dMiku: \u00A7r\u00A7o(\uFF1B\u2609_\u2609)"), (false));
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.level.isClientSide())
				_player.displayClientMessage(new TextComponent("She's already your waifu!"), (true));
		}
	}
}
