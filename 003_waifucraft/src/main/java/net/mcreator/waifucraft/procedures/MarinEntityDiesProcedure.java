/*
 * Turns a dying tamed Marin into a totem item whose custom data keeps her scale, outfit, remaining
 * TASK duration, combat value, equip value and, if she was named, her nickname. Only the server
 * does this. Each online player who owns her and is still alive gets a copy of the totem. A
 * creative owner gets one only if they hold no Marin totem yet, while a survival owner always gets
 * one plus a one-minute item cooldown. If no such owner is found, the totem drops where she died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.MarinEntity;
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

public class MarinEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set when any living owner is found. It stays false when the owner is offline or dead,
		// which leads to the drop at the end.
		boolean found = false;
		ItemStack totem_raw = ItemStack.EMPTY;
		// Untamed Marins leave no totem and do nothing else here.
		if (!world.isClientSide() && entity instanceof TamableAnimal _collEntTam && _collEntTam.isTame()) {
			{
				final String _tagName = "scale";
				// Scale and equip fall back to 0 when the attribute is absent. All values are
				// stored as doubles.
				final double _tagValue = entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
						? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0;
				totem_raw = new ItemStack(WaifucraftModItems.TOTEM_MARIN.get()).copy();
				CustomData.update(DataComponents.CUSTOM_DATA, totem_raw, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "outfit";
				final double _tagValue = (double) (entity instanceof MarinEntity _datEntF ? _datEntF.getEntityData().get(MarinEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem_raw, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "cooldown";
				// Stores the remaining TASK effect duration in ticks, or 0 when the effect is not
				// active.
				final double _tagValue = entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem_raw, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "combat";
				final double _tagValue = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem_raw, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "equip";
				final double _tagValue = entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem_raw, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The nickname is stored only when the "named" flag is set, so the default display
			// name is not written into the totem.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					final String _tagName = "nickname";
					final String _tagValue = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem_raw, tag -> tag.putString(_tagName, _tagValue));
				}
			}
			// Iterates over a copy of the player list, so giving items cannot disturb the list
			// being looped over.
			for (Entity entitiesiterator : new ArrayList<>(world.players())) {
				// A player that is not a LivingEntity counts as health -1, so only a living owner
				// matches.
				if (entity instanceof TamableAnimal _entity && entitiesiterator instanceof LivingEntity _owner && _entity.isOwnedBy(_owner)
						&& (entitiesiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
					{
						// The chat line is skipped when she fell out of the world.
						if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD) && entitiesiterator instanceof Player _player && !_player.level().isClientSide()) {
							_player.displayClientMessage(Component.literal("\u00A7dMarin: \u00A7r\u00A7oI'm so lame..."), false);
						}
						if (entitiesiterator instanceof Player _player && _player.getAbilities().instabuild) {
							// The check compares item type only, ignoring custom data, so any
							// Marin totem already held blocks a new one.
							if (!hasEntityInInventory(entitiesiterator, new ItemStack(WaifucraftModItems.TOTEM_MARIN.get()))) {
								if (entitiesiterator instanceof Player _player1) {
									ItemStack _setstack = totem_raw.copy();
									_setstack.setCount(1);
									// giveItemToPlayer adds the stack to the inventory and drops
									// it at the player when it does not fit.
									ItemHandlerHelper.giveItemToPlayer(_player1, _setstack);
								}
							}
						} else {
							if (entitiesiterator instanceof Player _player1) {
								{
									ItemStack _setstack = totem_raw.copy();
									_setstack.setCount(1);
									ItemHandlerHelper.giveItemToPlayer(_player1, _setstack);
								}
							}
							// 1200 ticks is 60 seconds at 20 ticks per second.
							if (entitiesiterator instanceof Player _player)
								_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MARIN.get(), 1200);
						}
					}
					// Set even when a creative owner already holds a totem, so in that case
					// nothing is dropped on the ground.
					found = true;
				}
			}
			if (!found) {
				if (world instanceof ServerLevel _level) {
					// Spawns half a block above her position with a 10-tick pickup delay.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY() + 0.5, entity.getZ(), totem_raw);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Non-players never count as holding the item.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _plr)
			return _plr.getInventory().contains(itemstack -> !itemstack.isEmpty() && ItemStack.isSameItem(itemstack, stack));
		return false;
	}
}
