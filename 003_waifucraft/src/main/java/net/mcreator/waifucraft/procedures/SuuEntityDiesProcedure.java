/*
 * On the server side, when a tamed entity dies, this builds a totem item whose custom data records
 * the entity's scale and equip attribute base values, its outfit index, the remaining task-effect
 * duration, its persistent "combat" value and, if it is flagged as named, its display name. It
 * then walks a copy of the world's player list and gives a one-count copy of the totem to each
 * living player who owns the entity. If no such owner is found, the totem is dropped as an item
 * entity at the death spot. Untamed entities and client-side calls produce nothing.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.SuuEntity;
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

public class SuuEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (!world.isClientSide() && entity instanceof TamableAnimal _entTamedCloak0 && _entTamedCloak0.isTame()) {
			totem = new ItemStack(WaifucraftModItems.TOTEM_SUU.get()).copy();
			// Each update writes one key. A missing attribute or effect stores 0, so every numeric
			// key is always present. The integer outfit index is stored as a double.
			CustomData.update(DataComponents.CUSTOM_DATA, totem,
					tag -> tag.putDouble("scale", entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _livingEntity.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0));
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("outfit", (entity instanceof SuuEntity ? ((Integer) ((SuuEntity) entity).getEntityData().get(SuuEntity.DATA_outfit)).intValue() : 0)));
			// The duration is in ticks, so a task effect with 300 ticks left stores 300.0.
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("cooldown", (entity instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(WaifucraftModMobEffects.TASK)) ? _livingEntity.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0));
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("combat", entity.getPersistentData().getDouble("combat")));
			CustomData.update(DataComponents.CUSTOM_DATA, totem,
					tag -> tag.putDouble("equip", entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) ? _livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0));
			if (entity.getPersistentData().getBoolean("named")) {
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString("nickname", entity.getDisplayName().getString()));
			}
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// The owner must also have health above 0. The -1 fallback can only apply to a
				// non-living entity, so a dead owner is skipped just like a non-owner.
				if (entity instanceof TamableAnimal _tamIsTheOwner && entityiterator instanceof LivingEntity _livEnt && _tamIsTheOwner.isOwnedBy(_livEnt) && (entityiterator instanceof LivingEntity _entGetHealth ? (float) _entGetHealth.getHealth() : -1) > 0) {
					// A death from falling out of the world skips the farewell line but still
					// hands out the totem.
					if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dSuu: §r§oAh... Master..."), false);
					}
					// Creative owners only get a totem if they don't already carry one
					if (entityiterator instanceof Player _player ? _player.getAbilities().instabuild : false) {
						// hasEntityInInventory compares item type only and ignores custom data, so
						// any totem of this kind already carried blocks a second one.
						if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_SUU.get())))) {
							if (entityiterator instanceof Player _plrSlotItem) {
								// A fresh copy is made per owner, which leaves the original totem
								// intact for the drop below.
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_plrSlotItem, _setstack);
							}
						}
					} else {
						if (entityiterator instanceof Player _plrSlotItem) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_plrSlotItem, _setstack);
						}
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_SUU.get(), 1200);
					}
					// This is set for every matching owner, including a creative owner who
					// received nothing because they already held a totem, so in that case no drop
					// happens either.
					owner = true;
				}
			}
			// No living owner online: drop the totem where she died
			if (!owner) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
					// The 10-tick pickup delay applies to the full totem stack built above.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Returns true when any non-empty inventory slot holds the same item as itemstack; any entity
	 * that is not a player returns false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player) {
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		}
		return false;
	}
}
