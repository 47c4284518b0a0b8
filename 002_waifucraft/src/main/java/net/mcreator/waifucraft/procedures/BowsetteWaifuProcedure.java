package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ring handler for Bowsette: from level_bowsette 9 she becomes the player's waifu.
 */
public class BowsetteWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Marks her as selected for one second.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 20, 0, false, false));
		// A level of 10 means she is already the player's waifu.
		if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_bowsette < 10) {
			// Marriage happens from level 9, or at once with the creative ring in hand.
			if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_bowsette == 9 || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.level_bowsette = 10;
					_vars.markSyncDirty();
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.tame(_owner);
				if (sourceentity instanceof ServerPlayer _sp) {
					AdvancementHolder _adv = _sp.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_bowsette"));
					if (_adv != null) {
						AdvancementProgress _ap = _sp.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							for (String _criteria : _ap.getRemainingCriteria())
								_sp.getAdvancements().award(_adv, _criteria);
						}
					}
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dBowsette: \u00a7r\u00a7oEver since I touched that crown\u2026 I\u2019ve been feeling happier. With myself, and with you! Let us organize a grand wedding to celebrate our love!"), false);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7lBowsette is now your waifu."), true);
				// Creative players keep their ring; others give up one diamond ring.
				if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild) && sourceentity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			} else {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dBowsette: \u00a7r\u00a7oBwahahah! Sorry " + sourceentity.getDisplayName().getString() + ", but your princess is in another castle!"), false);
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She's already your waifu!"), true);
		}
	}
}
