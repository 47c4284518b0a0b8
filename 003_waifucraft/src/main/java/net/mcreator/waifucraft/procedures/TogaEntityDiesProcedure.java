/*
 * When a tamed entity dies on the server, builds a TOTEM_TOGA stack holding the entity's state in
 * custom data: scale, outfit, remaining TASK time, combat, equip, and the display name if it is
 * flagged as named. Each online owner who is still alive gets a copy. Creative owners get one only
 * if they hold no totem, and everyone else also gets a 1200-tick item cooldown. The owner flag,
 * set inside the loop, decides whether the totem is instead dropped where the entity died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.TogaEntity;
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

public class TogaEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
			// Store the entity's state on the totem so it can be restored later
			totem = new ItemStack(WaifucraftModItems.TOTEM_TOGA.get()).copy();
			String _tagName = "scale";
			// The base value of the attribute is read, ignoring any modifiers; without the
			// attribute the stored value is 0.
			double _tagValue = entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
					? _livingEntity2.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
					: 0;
			// Each update adds one key to the stack's CUSTOM_DATA. Every numeric value is stored
			// as a double, including the outfit, so readers must use getDouble.
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			String _tagName1 = "outfit";
			double _tagValue1 = (entity instanceof TogaEntity _datEntI ? _datEntI.getEntityData().get(TogaEntity.DATA_outfit) : 0);
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName1, _tagValue1));
			String _tagName2 = "cooldown";
			// Stores the ticks left on TASK, for example 140 if the effect had 140 ticks
			// remaining, or 0 without the effect.
			double _tagValue2 = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK)
					? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
					: 0);
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName2, _tagValue2));
			String _tagName3 = "combat";
			// getDouble yields 0 when the key was never set in the persistent data.
			double _tagValue3 = (entity.getPersistentData().getDouble("combat"));
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName3, _tagValue3));
			String _tagName4 = "equip";
			double _tagValue4 = entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
					? _livingEntity10.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
					: 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName4, _tagValue4));
			// The nickname is written only when the persistent "named" flag is true, so unnamed
			// entities' totems have no nickname key.
			if (entity.getPersistentData().getBoolean("named")) {
				String _tagName5 = "nickname";
				String _tagValue5 = (entity.getDisplayName().getString());
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tagName5, _tagValue5));
			}
			// The loop runs over a copy of the player list. Owners with health 0 or less are
			// skipped, so if every owner is dead or offline the totem is dropped instead.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy.isOwnedBy(_livEnt1)
						&& ((entityiterator instanceof LivingEntity _livEnt2 ? (float) _livEnt2.getHealth() : -1) > 0)) {
					// A death from falling out of the world skips the farewell message, but the
					// totem is still handed over.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD) && entityiterator instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§dToga: §r§oAfter meeting you... I had an easier time living in this world..."), false);
					if ((entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
						// The probe stack carries no custom data, and the helper compares item
						// type only, so any totem already held blocks a creative owner from
						// getting another.
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_TOGA.get()))) {
							if (entityiterator instanceof Player _player) {
								// Each owner gets a separate single copy, so the totem prepared
								// here stays untouched for the drop path.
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
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TOGA.get(), 1200);
					}
					owner = true;
				}
			}
			// No living owner online: drop the totem in the world
			if (!owner && world instanceof ServerLevel _level) {
				// The totem is spawned half a block above the death position, and the pickup delay
				// of 10 ticks stops it from being collected instantly.
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}

	/**
	 * Returns true only for a Player holding a non-empty stack of the same item; every other
	 * entity gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}
