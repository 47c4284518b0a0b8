/*
 * Decides whether a ring offered to GLaDOS wins her over, with the player's level_glados as the
 * gate. At level 9, or with the creative ring in hand, it raises level_glados to 10, tames her to
 * the player and completes the waifu_glados advancement. It then sends two messages and takes one
 * diamond ring. Below that it sends a refusal, and at 10 or more it only says she is already the
 * player's waifu.
 */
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

public class GladosWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			// Marks her as selected for one second, whatever the outcome.
			_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 20, 0));
		}
		// Example: level 10 or 12 goes to the final else, level 5 without the creative ring gets
		// the refusal, and level 9 succeeds.
		if (!((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_glados >= 10)) {
			if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_glados == 9 || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					// Setting exactly 10 makes the outer >= 10 test true on every later call, so
					// the success branch cannot run twice.
					_vars.level_glados = 10;
					_vars.markSyncDirty();
				}
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.tame(_owner);
				// Every remaining criterion is awarded, so the advancement completes in one call
				// however many criteria it has. An unknown id or an advancement that is already
				// done changes nothing.
				if (sourceentity instanceof ServerPlayer _sp) {
					AdvancementHolder _adv = _sp.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_glados"));
					if (_adv != null) {
						AdvancementProgress _ap = _sp.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							for (String _criteria : _ap.getRemainingCriteria())
								_sp.getAdvancements().award(_adv, _criteria);
						}
					}
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dGLaDOS: \u00a7r\u00a7oI have only one love, and it's science. But, forming a relationship with you would make for an interesting experiment... I suppose this is the part where I say yes?"), false);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7lGLaDOS is now your waifu."), true);
				// Players with instabuild (creative) keep their ring. Others lose one diamond
				// ring from the inventory, unless they used the creative ring.
				if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild) && sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					// Removes at most one matching stack count (the 1 argument), searching the
					// inventory together with the player's crafting grid slots.
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			} else {
				// A level below 9 with an ordinary ring changes nothing but the one-second
				// SELECTED effect applied above.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dGLaDOS: \u00a7r\u00a7oHa. Ha. Ha. Oh wait, you were serious?"), false);
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She's already your waifu!"), true);
		}
	}
}
