/*
 * When a tamed Asuka dies on the server, packs her state into a totem item and hands it to her
 * living owner, or drops it where she died. The totem's custom data records scale, outfit,
 * remaining task-effect duration, combat, equip and, if she was named, her display name. Online
 * players are scanned for an owner with health above zero. Each match receives a copy, and finding
 * any match suppresses the ground drop. Untamed deaths and client-side calls do nothing.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.AsukaEntity;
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

public class AsukaEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean untamed_bool = false;
		ItemStack totem_stack = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			if (entity instanceof TamableAnimal _ent && _ent.isTame()) {
				totem_stack = new ItemStack(WaifucraftModItems.TOTEM_ASUKA.get()).copy();
				{
					String _tagName = ("scale");
					// An attribute the entity lacks is stored as 0, so each of the numeric keys is
					// written on every tamed death.
					double _tagValue = entity instanceof LivingEntity _livingEnt && _livingEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _livingEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem_stack, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					String _tagName = ("outfit");
					double _tagValue = entity instanceof AsukaEntity _datEntI ? (double) _datEntI.getEntityData().get(AsukaEntity.DATA_outfit) : 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem_stack, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					String _tagName = ("cooldown");
					// Stores the remaining ticks of the task effect under the key cooldown, or 0
					// when the effect is absent.
					double _tagValue = entity instanceof LivingEntity _livEnt4 && _livEnt4.hasEffect(WaifucraftModMobEffects.TASK)
							? _livEnt4.getEffect(WaifucraftModMobEffects.TASK).getDuration()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem_stack, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					String _tagName = ("combat");
					double _tagValue = entity.getPersistentData().getDouble("combat");
					CustomData.update(DataComponents.CUSTOM_DATA, totem_stack, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					String _tagName = ("equip");
					double _tagValue = entity instanceof LivingEntity _livingEnt && _livingEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
							? _livingEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem_stack, tag -> tag.putDouble(_tagName, _tagValue));
				}
				// The nickname key is written only when the persistent flag named is set;
				// otherwise the key is absent rather than empty.
				if (entity.getPersistentData().getBoolean("named")) {
					{
						String _tagName = ("nickname");
						String _tagValue = entity.getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, totem_stack, tag -> tag.putString(_tagName, _tagValue));
					}
				}
				// Iterates over a snapshot of the player list, so giving items does not touch the
				// list being looped. A dead owner (health 0) is skipped, and if no one matches,
				// the totem drops on the ground instead.
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					if (entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _owner && _tamIsTamedBy.isOwnedBy(_owner)
							&& (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
						// A death by falling out of the world still gives the totem, but without
						// the death line.
						if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD) && entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dAsuka: §r§oI'll kill you... I'll kill you... I'LL KILL YOU..."), false);
						// Creative owners get a totem only if they hold no totem of this item yet,
						// and they get no cooldown. Other owners always get one plus a 1200-tick
						// cooldown, which is 60 seconds at 20 ticks per second.
						if (entityiterator instanceof Player _plrCldRem5 && _plrCldRem5.getAbilities().instabuild) {
							if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_ASUKA.get())) && entityiterator instanceof Player _player) {
								{
									ItemStack _setstack = totem_stack.copy();
									// Each copy is set to a count of 1. giveItemToPlayer drops the
									// stack at the player if it does not fit in the inventory.
									_setstack.setCount(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						} else {
							if (entityiterator instanceof Player _player) {
								{
									ItemStack _setstack = totem_stack.copy();
									_setstack.setCount(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
							if (entityiterator instanceof Player _player)
								_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ASUKA.get(), 1200);
						}
						untamed_bool = true;
					}
				}
				// Reached when no living owner was found: the totem spawns half a block above the
				// body with a 10-tick pickup delay.
				if (!untamed_bool) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem_stack);
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}

	/**
	 * Matches by item only and ignores custom data, so any totem of this type counts, including
	 * one made from another Asuka.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr)
			return _plr.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
