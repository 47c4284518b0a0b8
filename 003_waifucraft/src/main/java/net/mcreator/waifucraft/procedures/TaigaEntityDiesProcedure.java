/*
 * When a tamed Taiga dies on the server, this builds a totem item. Its custom data records her
 * scale, outfit, remaining TASK effect duration, combat value and equip value, plus her display
 * name if she was named. Each online player who owns her and is still alive receives a one-item
 * copy. Creative owners are skipped if they already carry a totem, and other owners get a
 * 1200-tick cooldown on the totem item. If no such owner is found, the totem drops at her position
 * instead. Untamed deaths and client-side calls do nothing.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.TaigaEntity;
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

public class TaigaEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean playerFound = false;
		ItemStack totem = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			if (entity instanceof TamableAnimal _tamIsTamn && _tamIsTamn.isTame()) {
				// The stack is built once and copied for each recipient below, so every owner's
				// totem carries the same data.
				totem = (new ItemStack(WaifucraftModItems.TOTEM_TAIGA.get())).copy();
				{
					final String tag = "scale";
					// A missing attribute is stored as 0 rather than skipped, so each of the five
					// numeric keys is always present in the totem's custom data.
					final double value = (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
							? _livEnt2.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, nbt -> nbt.putDouble(tag, value));
				}
				{
					final String tag = "outfit";
					final double value = entity instanceof TaigaEntity _taiga ? _taiga.getEntityData().get(TaigaEntity.DATA_outfit) : 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, nbt -> nbt.putDouble(tag, value));
				}
				{
					final String tag = "cooldown";
					// Stores the remaining duration of the TASK effect in ticks, or 0 when she has
					// none.
					final double value = (entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(WaifucraftModMobEffects.TASK))
							? _livEnt2.getEffect(WaifucraftModMobEffects.TASK).getDuration()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, nbt -> nbt.putDouble(tag, value));
				}
				{
					final String tag = "combat";
					final double value = entity.getPersistentData().getDouble("combat");
					CustomData.update(DataComponents.CUSTOM_DATA, totem, nbt -> nbt.putDouble(tag, value));
				}
				{
					final String tag = "equip";
					final double value = (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
							? _livEnt2.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, nbt -> nbt.putDouble(tag, value));
				}
				// Written only when the persistent "named" flag is true, so an unnamed Taiga's
				// totem has no nickname key at all.
				if ((entity.getPersistentData().getBoolean("named"))) {
					{
						final String tag = "nickname";
						final String value = entity.getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, totem, nbt -> nbt.putString(tag, value));
					}
				}
				// Every player in the world is checked. One counts as found only if she is owned
				// by that player and the player's health is above 0, so a dead owner is passed
				// over and can lead to the ground drop below.
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					if (entity instanceof TamableAnimal _tamOwn && entityiterator instanceof LivingEntity _owner && _tamOwn.isOwnedBy(_owner)
							&& ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0)) {
						// A void death skips the chat line but still returns the totem.
						if (!((damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)))) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("§dTaiga: §r§oIt's alright... I can stand up again all by myself."), false);
						}
						// Creative owners get a totem only when their inventory holds none. The
						// match is by item type alone, so an existing totem with any data blocks
						// the gift.
						if ((entityiterator instanceof Player _plrCldCheck54 && _plrCldCheck54.getAbilities().instabuild)) {
							if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_TAIGA.get())))) {
								if (entityiterator instanceof Player _giveItemPlayer) {
									ItemStack _setstack = totem.copy();
									_setstack.setCount(1);
									ItemHandlerHelper.giveItemToPlayer(_giveItemPlayer, _setstack);
								}
							}
						} else {
							if (entityiterator instanceof Player _giveItemPlayer) {
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_giveItemPlayer, _setstack);
							}
							// 1200 ticks is one minute at the normal 20 ticks per second. Creative
							// owners get no cooldown.
							if (entityiterator instanceof Player _cldPlr56)
								_cldPlr56.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TAIGA.get(), 1200);
						}
						playerFound = true;
					}
				}
				// Nothing drops when an owner received the totem or when the world is not a
				// ServerLevel.
				if (!playerFound && world instanceof ServerLevel _level) {
					// Spawned half a block above her position with a 10-tick pickup delay. The
					// built stack is used directly and holds a single totem.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY() + 0.5, entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
	    if (_ent instanceof Player _player) {
	        // isSameItem ignores components, so any totem counts regardless of its stored data.
	        return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, stack));
	    }
	    return false;
	}
}
