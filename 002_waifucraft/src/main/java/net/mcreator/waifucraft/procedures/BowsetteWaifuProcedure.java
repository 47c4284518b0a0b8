/*
 * Handles a player's interaction with the Bowsette entity, driven by the level_bowsette value in
 * the player's attached variables. Below 10, the player either completes the bond, if the level is
 * exactly 9 or a creative ring is in the main hand, or gets a rejection line. Completing the bond
 * sets the level to 10, tames her, grants the advancement, sends two messages and may take a
 * diamond ring. At 10 or above, only an "already" notice is shown.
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

public class BowsetteWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Marks her as selected for one second.
		if (entity instanceof LivingEntity _ent)
			_ent.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 20, 0));
		// Example: level 10 skips straight to the final notice, so running this again after the
		// bond is made changes nothing.
		if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_bowsette < 10) {
			// Either gate is enough: level 9 with an empty hand passes, and so does level 3 with
			// the creative ring in the main hand. Level 3 without the ring goes to the rejection,
			// and the level stays at 3.
			if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_bowsette == 9 || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				{
					// The level is written before taming and messaging. markSyncDirty is called
					// once, after the write.
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.level_bowsette = 10;
					_vars.markSyncDirty();
				}
				// Taming needs both a tamable target and a player source; a non-player source
				// still gets the level change.
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.tame(_owner);
				// grant every remaining criterion of the Bowsette advancement
				if (sourceentity instanceof ServerPlayer _sp) {
					// A missing advancement id yields null, and the guard then skips the grant
					// without failing.
					AdvancementHolder _adv = _sp.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_bowsette"));
					if (_adv != null) {
						AdvancementProgress _ap = _sp.getAdvancements().getOrStartProgress(_adv);
						// Only criteria not yet met are awarded, so a finished advancement is left
						// alone.
						if (!_ap.isDone()) {
							for (String _criteria : _ap.getRemainingCriteria())
								_sp.getAdvancements().award(_adv, _criteria);
						}
					}
				}
				// The boolean false sends this line to chat, while the next message uses true for
				// the action bar. The client-side check keeps each message to one send, from the
				// server.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dBowsette: \u00a7r\u00a7oEver since I touched that crown\u2026 I\u2019ve been feeling happier. With myself, and with you! Let us organize a grand wedding to celebrate our love!"), false);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7lBowsette is now your waifu."), true);
				// Creative players keep their ring; others give up one diamond ring.
				// The creative ring takes none.
				if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild) && sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					// Removes at most one diamond ring, matched by item type, and also looks
					// through the player's crafting slots.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			} else {
				// The player's display name is put into the rejection text, read at the time of
				// the call.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7dBowsette: \u00a7r\u00a7oBwahahah! Sorry " + sourceentity.getDisplayName().getString() + ", but your princess is in another castle!"), false);
			}
		} else {
			// Shown on the action bar, since the flag is true.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She's already your waifu!"), true);
		}
	}
}
