/*
 * On the server, when a tamed entity dies, this builds a totem item that stores the entity's
 * scale, outfit, remaining task-effect time, combat value, equip value and, if it was named, its
 * nickname in the item's custom data. Each living owner among the world's players then receives a
 * one-item copy, plus a chat line unless the death came from falling out of the world. If no
 * living owner is found, the totem itself is dropped where the entity died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.HinataEntity;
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

public class HinataEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once any living owner has been handed a copy; it decides at the end whether the
		// totem is dropped instead.
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		// Untamed entities leave no totem, and client-side calls do nothing.
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
			// Copy the entity's state onto the totem item
			totem = new ItemStack(WaifucraftModItems.TOTEM_HINATA.get()).copy();
			{
				final String _tagName = "scale";
				// Each CustomData.update reads the stack's current tag, applies the lambda and
				// stores the result, so the keys accumulate on one stack; any value the entity
				// lacks is stored as 0.
				final double _tagValue = (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
						? _livingEntity.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "outfit";
				final double _tagValue = (entity instanceof HinataEntity _datEntI ? _datEntI.getEntityData().get(HinataEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "cooldown";
				// Stores the remaining duration, in ticks, of the TASK effect under "cooldown", or
				// 0 when the effect is absent.
				final double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK)
						? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "combat";
				// getDouble yields 0 when the persistent data has no "combat" entry.
				final double _tagValue = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "equip";
				final double _tagValue = (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The display name is saved only when the "named" flag is set, so an unnamed entity's
			// default name is never stored as a nickname.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					final String _tagName = "nickname";
					final String _tagValue = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tagName, _tagValue));
				}
			}
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// A player qualifies only if the entity is owned by them and they are still alive;
				// a dead owner falls through to the drop below.
				if ((entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt))
						&& (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.getHealth() > 0)) {
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dHinata: §r§oIt looks like I wasn't strong enough..."), false);
					}
					// A creative-mode owner gets a copy only when they hold no totem of this item
					// type. A survival owner always gets one, and the totem then gets a 1200-tick
					// cooldown, which is 60 seconds at 20 ticks per second.
					if (entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false) {
						if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_HINATA.get())))) {
							if (entityiterator instanceof Player _player) {
								// Each gift is a copy, which leaves totem itself unchanged for the
								// drop path.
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
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_HINATA.get(), 1200);
					}
					owner = true;
				}
			}
			// No living owner in this world: drop the totem where she died
			if (!owner && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
				// The 10-tick pickup delay, half a second, stops the item from being collected the
				// moment it spawns.
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}

	/**
	 * ItemStack.isSameItem compares only the item type, so any totem of this kind matches
	 * regardless of its custom data; a non-player entity always yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player)
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}
