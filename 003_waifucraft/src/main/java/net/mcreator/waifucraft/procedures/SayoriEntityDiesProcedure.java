/*
 * Runs when a Sayori entity dies and turns its state into a totem item. On the server, and only
 * for a tame entity, it builds one totem stack whose custom data holds scale, outfit, task
 * cooldown, combat, equip and, when named, the nickname. It then hands a copy to each online
 * player who owns the entity and is alive. When no such owner is found, the totem is dropped in
 * the world instead.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.SayoriEntity;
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

public class SayoriEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once any living owner receives a totem; if it stays false, the totem is dropped
		// instead.
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
			totem = new ItemStack(WaifucraftModItems.TOTEM_SAYORI.get()).copy();
			{
				String _tagName = "scale";
				// An attribute the entity lacks is stored as 0.0. Only base values are read, so
				// attribute modifiers are not carried over.
				double _tagValue = (entity instanceof net.minecraft.world.entity.LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
						? _livingEntity2.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0.0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "outfit";
				// Stored as a double like the other numeric fields, and 0 when the entity is not a
				// SayoriEntity.
				double _tagValue = (entity instanceof SayoriEntity _datEntI ? _datEntI.getEntityData().get(SayoriEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "cooldown";
				// Saves the remaining ticks of the TASK effect, or 0 if the effect is absent, so
				// the cooldown left at death is kept.
				double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK)
						? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "combat";
				// A missing persistent key reads as 0, so an entity that never set combat stores
				// 0.
				double _tagValue = (entity.getPersistentData().getDouble("combat"));
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "equip";
				double _tagValue = (entity instanceof net.minecraft.world.entity.LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livingEntity10.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0.0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The nickname key is written only when the named flag is set; otherwise the totem has
			// no nickname entry.
			if (entity.getPersistentData().getBoolean("named")) {
				String _tagName = "nickname";
				String _tagValue = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tagName, _tagValue));
			}
			// Iterates a copy of the player list, so changes to that list while items are handed
			// out do not disturb the loop.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// Owners with no health are skipped. An owner who is dead at this moment gets
				// nothing, and the totem may be dropped instead.
				if (entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt) && ((entityiterator instanceof LivingEntity _livEnt2) ? _livEnt2.getHealth() : -1) > 0) {
					// Dying by falling out of the world suppresses the death messages, but the
					// totem is still given.
					if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§lsayori.chr died"), true);
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dSayori: §r§o...I’ve always been a burden to you anyways…"), false);
					}
					if (!((entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
						if (entityiterator instanceof Player _player) {
							// Each owner gets a separate single-item copy, so the shared totem
							// stack stays unchanged for later owners and for the drop.
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							// giveItemToPlayer drops whatever does not fit at the player's
							// position when the inventory is full.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_SAYORI.get(), 1200);
					} else {
						// Creative owners only get a totem if they don't already carry one
						if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_SAYORI.get())))) {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
					owner = true;
				}
			}
			if (!owner) {
				if (world instanceof ServerLevel _level) {
					// The item spawns half a block above the entity's feet. A pickup delay of 10
					// ticks stops it from being collected at once.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Returns true only for a player carrying a non-empty stack of the same item. Components are
	 * ignored, so any Sayori totem counts whatever data it carries. Non-players always return
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player player) {
			return player.getInventory().contains(itemstackToCheck -> !itemstackToCheck.isEmpty() && ItemStack.isSameItem(itemstackToCheck, stack));
		}
		return false;
	}
}
