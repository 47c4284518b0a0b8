/*
 * Turns the death of a tamed Nagatoro into a totem item that stores her state, and hands it to her
 * living owner. On the server side only, it writes scale, outfit, remaining TASK effect duration,
 * combat, equip and an optional nickname into one totem stack's custom data. Each online owner
 * with health above zero gets a one-item copy. If no owner qualifies, the totem itself is dropped
 * as an item in the world.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.NagatoroEntity;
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

public class NagatoroEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once any living owner has been handled; it decides whether the totem is dropped at
		// the end.
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		double localy = 0;
		double localz = 0;
		double localx = 0;
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
			totem = new ItemStack(WaifucraftModItems.TOTEM_NAGATORO.get()).copy();
			// Attribute values use the base value, not the modified one; a missing attribute or a
			// non-living entity stores 0.
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("scale", (entity instanceof LivingEntity livingEntity2 ? (livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? livingEntity2.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0) : 0)));
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("outfit", (entity instanceof NagatoroEntity _datEntI ? _datEntI.getEntityData().get(NagatoroEntity.DATA_outfit) : 0)));
			// Stores the remaining TASK effect ticks, so the totem can carry an unfinished task
			// timer; without the effect it stores 0.
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("cooldown", ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.TASK) : false)
					? (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getEffect(WaifucraftModMobEffects.TASK).getDuration() : -1)
					: 0)));
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("combat", entity.getPersistentData().getDouble("combat")));
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("equip", (entity instanceof LivingEntity livingEntity2 ? (livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) ? livingEntity2.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0) : 0)));
			// The nickname is stored only when the persistent "named" flag is true, so an unnamed
			// entity's default display name never ends up in the tag.
			if (entity.getPersistentData().getBoolean("named")) {
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString("nickname", (entity.getDisplayName().getString())));
			}
			// Each player is tested against the dead entity, so every player that isOwnedBy
			// accepts is handled separately.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// A dead owner (health 0) is skipped, so the totem can still drop instead of going
				// to a player who cannot receive it.
				if ((entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false)
						&& (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1) > 0) {
					// Deaths from falling out of the world produce no farewell chat message, but
					// the totem is still given.
					if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dNagatoro: §r§oI don’t feel so good… For real this time…"), false);
					}
					// In creative mode a totem is given only when none is already held; the check
					// matches the item type alone, so any existing Nagatoro totem, whatever its
					// data, blocks the gift.
					if (entityiterator instanceof Player _plr && _plr.getAbilities().instabuild) {
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_NAGATORO.get()))) {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else {
						// Outside creative mode a copy is always given, and the totem item gets a
						// 1200-tick cooldown (60 seconds at 20 ticks per second).
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NAGATORO.get(), (int) 1200);
					}
					owner = true;
				}
			}
			// The dropped stack is the original totem, raised 0.5 above the body, with a 10-tick
			// pickup delay before anyone can collect it.
			if (owner == false && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
				entityToSpawn.setPickUpDelay((int) 10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}

	/**
	 * Returns true if any non-empty inventory slot holds the same item as itemstack, ignoring
	 * count and data; non-players always return false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
