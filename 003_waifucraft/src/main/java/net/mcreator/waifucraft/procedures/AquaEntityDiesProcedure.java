/*
 * Runs when an Aqua entity dies and, on the server for a tamed one, captures her state in a totem
 * item's custom data. The saved values are the scale and equip attribute bases, outfit, remaining
 * TASK effect time, combat value and, if named, her display name. Each living owner among the
 * world's players receives a copy. If no such owner is found, the totem is dropped where she died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.AquaEntity;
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

public class AquaEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		// The ternary binds after &&, so this reads (server side and tamable) ? isTame() : false.
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false) {
			totem = new ItemStack(WaifucraftModItems.TOTEM_AQUA.get()).copy();
			String _tagName = "scale";
			// An entity without the attribute stores 0 instead of failing.
			double _tagValue = (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)) ? _livingEntity2.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			String _tagName2 = "outfit";
			double _tagValue2 = entity instanceof AquaEntity _datEntI ? _datEntI.getEntityData().get(AquaEntity.DATA_outfit) : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName2, _tagValue2));
			String _tagName3 = "cooldown";
			// Example: a TASK effect with 300 ticks left stores cooldown 300.0; without the effect
			// it stores 0.
			double _tagValue3 = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK)) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName3, _tagValue3));
			String _tagName4 = "combat";
			double _tagValue4 = entity.getPersistentData().getDouble("combat");
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName4, _tagValue4));
			String _tagName5 = "equip";
			double _tagValue5 = (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)) ? _livingEntity10.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
					: 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName5, _tagValue5));
			// Without the named flag the totem gets no nickname key at all.
			if (entity.getPersistentData().getBoolean("named")) {
				String _tagName6 = "nickname";
				String _tagValue6 = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tagName6, _tagValue6));
			}
			// Only owners with health above 0 count, so an owner dead at this moment is skipped
			// and the totem may drop instead.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if ((entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt ? _tamIsTamedBy.isOwnedBy(_livEnt) : false)
						&& (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) > 0) {
					// Falling out of the world only skips the farewell line; the totem is still
					// given.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(
									Component.literal("\u00A7dAqua: \u00A7r\u00A7oW-wait, but I\u2019m a goddess, I\u2019m not supposed to\u2026 not supposed to..."), (false));
					}
					// Non-creative owners always get a copy plus a 1200-tick cooldown on the totem
					// item; creative owners get one only if they hold no Aqua totem, and no
					// cooldown.
					if (!(entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
						if (entityiterator instanceof Player _player) {
							// Each owner gets a fresh single copy, so the built totem stays
							// unchanged for the next owner or the drop.
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_AQUA.get(), 1200);
					} else if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_AQUA.get()))) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					owner = true;
				}
			}
			if (!owner) {
				if (world instanceof ServerLevel _level) {
					// The drop spawns half a block up with a 10-tick pickup delay.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY() + 0.5, entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Compares item type only, not custom data, so any Aqua totem counts; a non-player always
	 * gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}
