/*
 * On the server, when a tamed Mirko dies, builds a totem item and records the entity's state in
 * its custom data. It stores scale, outfit, remaining TASK effect duration, combat value, equip
 * value and, if named, the display name. Each online owner who is still alive gets a copy.
 * Non-creative owners also get a 1200-tick cooldown on the totem item, while creative owners
 * receive one only if they don't already carry a totem. If no living owner is found among the
 * players, the totem is dropped as an item where the entity died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.MirkoEntity;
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

public class MirkoEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once any living owner is found. It decides below whether the totem is handed over or
		// dropped.
		boolean owner = false;

		ItemStack totem = ItemStack.EMPTY;
		if (!world.isClientSide() && ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false))) {
			// Store the entity's state on the totem so it can be restored later
			totem = new ItemStack(WaifucraftModItems.TOTEM_MIRKO.get()).copy();
			// Each value is read with a 0 fallback, so a missing attribute or effect stores 0.0
			// instead of failing. Every number is stored as a double, even the outfit and the
			// effect duration.
			double _tagValue = (entity instanceof LivingEntity _livingEntity2
					&& _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _livingEntity2.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0.0);
			// Each CustomData.update call adds one key to the stack's custom data, and the
			// separate calls add up rather than replacing one another.
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
				tag.putDouble("scale", _tagValue);
			});
			double _tagValue2 = (entity instanceof MirkoEntity _datEntI ? _datEntI.getEntityData().get(MirkoEntity.DATA_outfit) : 0);
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
				tag.putDouble("outfit", _tagValue2);
			});
			// cooldown holds the TASK effect's remaining ticks: 600 if the effect has 600 ticks
			// left, or 0 when the effect is absent.
			double _tagValue3 = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK)
					? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
					: 0);
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
				tag.putDouble("cooldown", _tagValue3);
			});
			double _tagValue4 = entity.getPersistentData().getDouble("combat");
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
				tag.putDouble("combat", _tagValue4);
			});
			double _tagValue5 = (entity instanceof LivingEntity _livingEntity10
					&& _livingEntity10.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) ? _livingEntity10.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0.0);
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
				tag.putDouble("equip", _tagValue5);
			});
			// The nickname is stored only when the persistent named flag is set, so a default name
			// is not written.
			if (entity.getPersistentData().getBoolean("named")) {
				String _tagValue6 = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putString("nickname", _tagValue6);
				});
			}
			// Loops over a copy of the player list. The cast to LivingEntity for isOwnedBy holds
			// because every entry is a player.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// Dead owners are skipped: a health of 0 fails the check and leaves owner false if
				// no one else matches.
				if ((entity instanceof TamableAnimal _tamIsTamedBy ? _tamIsTamedBy.isOwnedBy((LivingEntity) entityiterator) : false)
						&& ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0)) {
					// The farewell line is withheld when the death came from falling out of the
					// world.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD) && (entityiterator instanceof Player _player && !_player.level().isClientSide()))
						_player.displayClientMessage(Component.literal(
								"§dRumi: §r§oIf you’re gonna die, then die after you’ve achieved your goal, Mirko!"), false);
					// Creative owners get at most one totem, checked by item type whatever its
					// stored data, and no cooldown.
					if (entityiterator instanceof Player _plr && _plr.getAbilities().instabuild) {
						if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_MIRKO.get())))) {
							if (entityiterator instanceof Player _player) {
								// Hands over a single-count copy so the original stack stays
								// available for other owners or for the drop. giveItemToPlayer
								// drops the item near the player if the inventory is full.
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MIRKO.get(), 1200);
					}
					owner = true;
				}
			}
			// No living owner online: drop the totem where the entity died
			if (!owner) {
				if (world instanceof ServerLevel _level) {
					// The totem spawns half a block above the death position with a 10-tick pickup
					// delay.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Matches on item type only, ignoring count and custom data. Non-players never count as
	 * holding the item.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr)
			return _plr.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}
