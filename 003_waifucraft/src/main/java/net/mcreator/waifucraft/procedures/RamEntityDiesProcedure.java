/*
 * When a tamed Ram dies on the server, this builds a Ram totem item whose custom data holds her
 * scale, outfit, remaining task time, combat value, equip value and, if she was named, her display
 * name. It then scans every player in the world for a living owner and gives each owner a one-item
 * copy of the totem. Creative owners only get one if they hold no Ram totem yet, and survival
 * owners also get a totem cooldown. If no living owner is found, the totem is dropped where she
 * died. The helper decides whether a player already carries a totem.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.RamEntity;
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

public class RamEntityDiesProcedure {

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null) return;
		boolean has_owner = false;
		ItemStack totem = ItemStack.EMPTY;
		// Untamed Rams and client-side calls leave no totem at all.
		if (!world.isClientSide() && entity instanceof TamableAnimal _toTame && _toTame.isTame()) {
			// Create a new totem as new item
			totem = new ItemStack(WaifucraftModItems.TOTEM_RAM.get()).copy();
			// Store waifu stats in the totem item
			{
				final String _tagName = "scale";
				// Missing attribute stores 0; e.g. a base scale of 1.2 is stored as 1.2 under
				// "scale".
				double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)) ? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, TAG -> TAG.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "outfit";
				// The integer outfit index is widened to double so every stat uses putDouble;
				// non-RamEntity entities store 0.
				double _tagValue = (entity instanceof RamEntity _ramEnt) ? ((Integer) _ramEnt.getEntityData().get(RamEntity.DATA_outfit)).doubleValue() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, TAG -> TAG.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "cooldown";
				// Stores the remaining TASK effect duration in ticks, or 0 if the effect is
				// absent.
				double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK)) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, TAG -> TAG.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "combat";
				double _tagValue = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, TAG -> TAG.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "equip";
				double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)) ? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, TAG -> TAG.putDouble(_tagName, _tagValue));
			}
			// Only a name flagged by the "named" persistent boolean is kept, so default display
			// names are not written.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					final String _tagName = "nickname";
					String _tagValue = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem, TAG -> TAG.putString(_tagName, _tagValue));
				}
			}
			// Find the living owner among the players and give them the totem
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// An owner who is offline (not in world.players()) or has health 0 does not match,
				// so the totem falls through to the drop below.
				if (entity instanceof TamableAnimal _tamIsOwner && entityiterator instanceof LivingEntity _ent0 && _tamIsOwner.isOwnedBy(_ent0) && (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
					// Inform the player of the incident
					if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) && entityiterator instanceof Player player && !player.level().isClientSide()) {
						// The message is skipped for void deaths; it goes to the chat log, not the
						// action bar (false).
						player.displayClientMessage(Component.literal("\u00A7dRam: \u00A7r\u00A7oI was in the wrong this time..."), false);
					}
					// Check if the player is in creative mode
					if (entityiterator instanceof Player _plrCheck1 && _plrCheck1.getAbilities().instabuild) {
						// Check if the player already has a corresponding totem in their inventory
						if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_RAM.get())))) {
							// As we checked before, the player does not have the corresponding totem in their inventory
							if (entityiterator instanceof Player _entGiveItem) {
								// Each owner gets an independent copy with count 1, so the shared
								// totem built above is never handed out itself.
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_entGiveItem, _setstack);
							}
						}
					} else {
						// Give the totem to player's inventory
						if (entityiterator instanceof Player _entGiveItem) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_entGiveItem, _setstack);
						}
						// Put the totem on cooldown
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_RAM.get(), (int) (int) 1200);
					}
					// Set even when a creative owner already held a totem and received nothing, so
					// in that case nothing is dropped either.
					has_owner = true;
				}
			}
			// Drop the totem if the entity has no owner
			if (!has_owner) {
				// Spawned half a block above her position with a 10-tick pickup delay.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	// Check if the player already has a specific item in their inventory
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		// ItemStack.isSameItem compares only the item type, so any Ram totem counts regardless of
		// the stats stored in it.
		if (entity instanceof Player _player) {
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		}
		return false;
	}

}
