/*
 * Turns a dying tamed companion into a totem item that records its state, and hands that totem to
 * its living owner or drops it where it died. The totem's custom data is filled first, with scale,
 * outfit, remaining task cooldown, combat flag, equip level and an optional nickname. Then every
 * player in the world is checked as a possible owner. Only a living owner receives a copy. If no
 * living owner is found, the same totem is spawned as a dropped item. Everything runs server-side
 * only.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.EarthChanEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class EarthChanEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once any living owner has been handed a totem; while it stays false, the totem falls
		// through to the ground drop at the end.
		var owner = false;
		var totem = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// Untamed companions leave no totem, so none of the steps below run for them.
			if (entity instanceof TamableAnimal _tamIsTamed1 && _tamIsTamed1.isTame()) {
				totem = new ItemStack(WaifucraftModItems.TOTEM_EARTH_CHAN.get()).copy();
				{
					String _tag = "scale";
					var _tam = entity;
					double _tagValue = 0;
					// Falls back to 0 when the attribute is not registered on this entity, so the
					// tag is always written.
					if (_tam instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						_tagValue = _livingEntity1.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue();
					double _finalTagValue = _tagValue;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, _nbtTags -> _nbtTags.putDouble(_tag, _finalTagValue));
				}
				{
					String _tag = "outfit";
					var _tam = entity;
					double _tagValue = 0;
					if (_tam instanceof EarthChanEntity _tam_2)
						_tagValue = (double) _tam_2.getEntityData().get(EarthChanEntity.DATA_outfit);
					double _finalTagValue = _tagValue;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, _nbtTags -> _nbtTags.putDouble(_tag, _finalTagValue));
				}
				{
					String _tag = "cooldown";
					var _tam = entity;
					double _tagValue = 0;
					// Stores the remaining ticks of the task effect so the cooldown can carry
					// over; this is 0 when the effect is absent.
					if (_tam instanceof LivingEntity _livingEntity3 && _livingEntity3.hasEffect(WaifucraftModMobEffects.TASK))
						_tagValue = _livingEntity3.getEffect(WaifucraftModMobEffects.TASK).getDuration();
					double _finalTagValue = _tagValue;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, _nbtTags -> _nbtTags.putDouble(_tag, _finalTagValue));
				}
				{
					String _tag = "combat";
					var _tam = entity;
					double _tagValue = _tam.getPersistentData().getDouble("combat");
					double _finalTagValue = _tagValue;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, _nbtTags -> _nbtTags.putDouble(_tag, _finalTagValue));
				}
				{
					String _tag = "equip";
					var _tam = entity;
					double _tagValue = 0;
					if (_tam instanceof LivingEntity _livingEntity7 && _livingEntity7.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
						_tagValue = _livingEntity7.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue();
					double _finalTagValue = _tagValue;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, _nbtTags -> _nbtTags.putDouble(_tag, _finalTagValue));
				}
				// The nickname is stored only when the persistent "named" flag is set, so a
				// default display name is never saved as a nickname.
				if (entity.getPersistentData().getBoolean("named")) {
					final String _tagName = "nickname";
					var _tagValue = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem, _nbtTags -> _nbtTags.putString(_tagName, _tagValue));
				}
				// Iterates over a copy of the player list, so changes to the list during item
				// giving do not disturb the loop.
				for (Entity playeriterator : new ArrayList<>(world.players())) {
					if (entity instanceof TamableAnimal _entity13 && playeriterator instanceof LivingEntity _ent17 && _entity13.isOwnedBy(_ent17)) {

						// Health above 0 means the owner is alive; a dead owner is skipped and
						// counts as no owner for the drop check.
						if ((playeriterator instanceof LivingEntity _livEnt20 ? _livEnt20.getHealth() : -1) > 0) {
							// A companion that fell out of the world dies without the farewell
							// message, but its owner still receives the totem.
							if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
								if (playeriterator instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal(
											"§dEarth-Chan: §r§oI knew it had to happen eventually, but… why so soon…"),
											false);
							}
							if (playeriterator instanceof Player _plr21 && _plr21.getAbilities().instabuild) {
								// Creative owners get a totem only if they hold none yet. The
								// check compares item type only, so any existing totem blocks a
								// new one whatever its data.
								if (!hasEntityInInventory(playeriterator, new ItemStack(WaifucraftModItems.TOTEM_EARTH_CHAN.get()))) {
									if (playeriterator instanceof Player _player)
										ItemHandlerHelper.giveItemToPlayer(_player,
												(totem).copyWithCount(1));
								}
							} else {
								// copyWithCount(1) hands each owner its own stack and leaves the
								// totem unchanged.
								if (playeriterator instanceof Player _player)
									ItemHandlerHelper.giveItemToPlayer(_player,
											(totem).copyWithCount(1));
								if (playeriterator instanceof Player _plr24)
									_plr24.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_EARTH_CHAN.get(), 1200);
							}
							owner = true;
						}
					}
				}

				if (!owner && world instanceof ServerLevel _level) {
					// Spawned half a block above the body so the item does not start inside the
					// ground.
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()),
							(totem));
					// 10 ticks is half a second before anyone can pick the item up.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof Player player))
			return false;
		// Empty slots are excluded, and the match uses item type only, ignoring count and custom
		// data.
		return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
	}
}
