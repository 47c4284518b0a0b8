/*
 * Handles a player using a ring on Yuri. It marks her with a short SELECTED effect, then checks
 * the player's level_yuri. If that level is exactly 9, or the player holds the creative ring, it
 * sets the level to 10, tames her to the player, completes the waifu_yuri advancement and sends
 * two messages. Lower levels without the creative ring get only a hesitant reply, and 10 or more
 * gets a notice that she is already the player's waifu.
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

/**
 * Ring handler for Yuri: from level_yuri 9 she becomes the player's waifu.
 */
public class YuriWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The 20-tick, amplifier 0 effect is applied on every call before any level check, so a
		// refused or repeated ring use still marks her.
		if (entity instanceof LivingEntity _entity)
			_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 20, 0));
		if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_yuri < 10) {
			// The creative ring skips the level requirement: at level_yuri 4 it goes straight to
			// 10, while without it only exactly 9 succeeds.
			if ((sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).level_yuri == 9 || (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifucraftModItems.CREATIVE_RING.get()) {
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.level_yuri = 10;
					_vars.markSyncDirty();
				}
				// Taming needs her to be a TamableAnimal and the user to be a Player; otherwise
				// the level still becomes 10 without taming.
				if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
					_toTame.tame(_owner);
				if (sourceentity instanceof ServerPlayer _sp) {
					AdvancementHolder _adv = _sp.server.getAdvancements().get(ResourceLocation.parse("waifucraft:waifu_yuri"));
					if (_adv != null) {
						AdvancementProgress _ap = _sp.getAdvancements().getOrStartProgress(_adv);
						// Every remaining criterion is awarded, so a partly done advancement is
						// finished; an unknown advancement id is skipped.
						if (!_ap.isDone()) {
							for (String _criteria : _ap.getRemainingCriteria())
								_sp.getAdvancements().award(_adv, _criteria);
						}
					}
				}
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dYuri: \u00A7r\u00A7oAs far as I can remember, I've been perpetually petrified at the thought of speaking my mind to other people. I suppose I was terrified of their judgement. But you... You've been so incredibly patient with me. I feel like I can be myself around you."), false);
				// The true argument sends this line to the action bar instead of chat.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00a7lYuri is now your waifu."), true);
				// Only non-creative players pay one waifu ring; creative players keep theirs.
				// The creative ring takes none.
				if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild) && sourceentity instanceof Player _player && _player.getMainHandItem().getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					ItemStack _stktoremove = new ItemStack(WaifucraftModItems.DIAMOND_RING.get());
					// At most one diamond ring is cleared, searching the inventory and the
					// crafting slots; with none present nothing is taken, but the level is already
					// 10.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
			} else {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7dYuri: \u00A7r\u00A7oErm..."), false);
			}
		} else {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She's already your waifu!"), true);
		}
	}
}
