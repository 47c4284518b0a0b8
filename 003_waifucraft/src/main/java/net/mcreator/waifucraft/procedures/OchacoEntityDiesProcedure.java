/*
 * Runs on the server when a tamed entity dies and turns it into a totem item that keeps its state
 * in custom data: scale, outfit, remaining task-effect time, combat, equip and, for named ones,
 * the nickname. The one totem stack is built first, then each living player the entity is owned by
 * gets their own copy. Creative owners get a copy only if they lack a totem, while other owners
 * also get a cooldown on the totem item. If no living owner is among the world's players, the
 * totem drops as an item at the body instead.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.OchacoEntity;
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

public class OchacoEntityDiesProcedure {

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (!(world.isClientSide()) && entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
			// Built once and reused as the template for every copy handed out or dropped below.
			totem = new ItemStack(WaifucraftModItems.TOTEM_OCHACO.get()).copy();
			// Missing values fall back to 0, so an entity without the SCALE attribute stores scale
			// 0.0 rather than leaving the key out.
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("scale",
					(entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)) ? _livingEntity.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0));
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("outfit", entity instanceof OchacoEntity _datEntI ? _datEntI.getEntityData().get(OchacoEntity.DATA_outfit) : 0));
			// Stores the remaining TASK effect duration in ticks, so an effect with 300 ticks left
			// is saved as 300.0.
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("cooldown",
					(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK)) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0));
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("combat", entity.getPersistentData().getDouble("combat")));
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("equip",
					(entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)) ? _livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0));
			// The nickname is only written when the "named" flag is set, so an unnamed entity's
			// default display name is never stored.
			if (entity.getPersistentData().getBoolean("named")) {
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString("nickname", entity.getDisplayName().getString()));
			}
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// An owner counts only while their health is above 0, so a dead owner leaves owner
				// false and the totem is dropped at the body.
				if ((entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy.isOwnedBy(_livEnt1)) && ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) > 0)) {
					// Deaths from falling out of the world skip the chat line, but the totem is
					// still handed over.
					if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7dOchaco: \u00A7r\u00A7oMy body... It's going cold..."), false);
					}
					// Creative owners receive a totem only when they hold none (matched by item
					// type) and get no cooldown.
					if (entityiterator instanceof Player _plr && _plr.getAbilities().instabuild) {
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_OCHACO.get())) && entityiterator instanceof Player _player) {
							// Copying keeps setCount and the hand-off from changing the shared
							// totem template.
							ItemStack _setstack = (totem).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = (totem).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entityiterator instanceof Player _player) {
							// 1200 ticks is one minute at 20 ticks per second.
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_OCHACO.get(), 1200);
						}
					}
					// Marks that a living owner was found, which stops the ground drop below.
					owner = true;
				}
			}
			if (!(owner) && world instanceof ServerLevel _level) {
				// Spawns half a block above the body with a 10-tick pickup delay; the template
				// itself is used because no one else received it.
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), (totem));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}

	/**
	 * Matches on item type only and ignores custom data, so any totem of this item counts;
	 * non-players always give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && stack.is(itemstack.getItem()));
		}
		return false;
	}
}
