/*
 * When a tamed Miku dies on the server, this packs her state into a TOTEM_MIKU item's custom data:
 * scale and equip attribute base values, outfit, remaining TASK duration, persistent combat value
 * and, if named, her display name. Each player in the level who owns her and is still alive gets a
 * message and a copy; creative players get a copy only if they hold no totem yet. With no such
 * owner, the totem drops where she died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.MikuEntity;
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

public class MikuEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (world.isClientSide() == false && (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame())) {
			totem = (new ItemStack(WaifucraftModItems.TOTEM_MIKU.get())).copy();
			{
				String _tagName = "scale";
				// Falls back to 0 when the entity lacks the SCALE attribute, so the scale key is
				// always present on the totem.
				double _tagValue = entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
						? _livingEntity2.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_tagName, _tagValue);
				});
			}
			{
				String _tagName = "outfit";
				double _tagValue = entity instanceof MikuEntity _datEntI ? _datEntI.getEntityData().get(MikuEntity.DATA_outfit) : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_tagName, _tagValue);
				});
			}
			{
				String _tagName = "cooldown";
				// Stores the remaining TASK effect duration in ticks, or 0 when the effect is
				// absent; a Miku dying with 300 ticks left yields cooldown 300.0.
				double _tagValue = entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_tagName, _tagValue);
				});
			}
			{
				String _tagName = "combat";
				double _tagValue = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_tagName, _tagValue);
				});
			}
			{
				String _tagName = "equip";
				double _tagValue = entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livingEntity10.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_tagName, _tagValue);
				});
			}
			if (entity.getPersistentData().getBoolean("named")) {
				{
					String _tagName = "nickname";
					String _tagValue = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
						tag.putString(_tagName, _tagValue);
					});
				}
			}
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// A player counts only if isOwnedBy accepts them and their health is above 0. A
				// non-living entity gets -1 and a dead owner fails, so in those cases the totem
				// falls to the ground instead.
				if ((entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy.isOwnedBy(_livEnt1))
						&& (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) > 0) {
					if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) && entityiterator instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§dMiku: §r§o( ╥ω╥ )"), false);
					// Creative owners receive the totem only when no TOTEM_MIKU is already in
					// their inventory. The check compares item type only, so any existing totem,
					// whatever its data, blocks the copy.
					if (entityiterator instanceof Player _plr && _plr.getAbilities().instabuild) {
						if ((!(hasEntityInInventory(entityiterator, (new ItemStack(WaifucraftModItems.TOTEM_MIKU.get())))))) {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = (totem).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = (totem).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// Non-creative owners always get a copy plus a 1200-tick cooldown on the
						// totem item, which is 60 seconds at 20 ticks per second.
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MIKU.get(), 1200);
					}
					owner = true;
				}
			}
			// Reached when no living owner was found. The original stack, not a copy, is spawned
			// half a block above the body with a 10-tick pickup delay.
			if (!owner) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY() + 0.5, entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Returns true only for a player holding a non-empty stack of the same item as itemstack; any
	 * non-player entity yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player)
			return player.getInventory().contains(stack -> !stack.isEmpty() && net.minecraft.world.item.ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}
