/*
 * Builds a darkness totem when a tamed darkness entity dies on the server and hands it to her
 * owners, or drops it where she died. Before any owner loop, the scale and equip attribute base
 * values, the outfit data value, the remaining TASK effect duration, the persistent combat value
 * and, for named ones, the display name are copied into the totem's custom data. The local flag
 * hint records whether any owner was handled. When it stays false, the same stack is spawned as an
 * item entity.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.DarknessEntity;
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

public class DarknessEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		// Untamed deaths, client-side calls and null inputs produce no totem at all.
		if (damagesource == null || entity == null)
			return;
		boolean hint = false;
		ItemStack teleportTotem = ItemStack.EMPTY;
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamIsTame3 && _tamIsTame3.isTame()) {
			// new ItemStack has a count of 1, which is why the dropped item needs no setCount.
			teleportTotem = new ItemStack(WaifucraftModItems.TOTEM_DARKNESS.get()).copy();
			{
				String _tagName = "scale";
				// Uses the base value, not the modified value, and stores 0.0 when the entity
				// lacks the attribute.
				double _tagValue = (entity instanceof LivingEntity _livingAttri0 && _livingAttri0.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _livingAttri0.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0.0);
				CustomData.update(DataComponents.CUSTOM_DATA, teleportTotem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "outfit";
				double _tagValue = (entity instanceof DarknessEntity _datEntI1 ? (_datEntI1.getEntityData().get(DarknessEntity.DATA_outfit)) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, teleportTotem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "cooldown";
				// Stores the remaining TASK effect duration in ticks, or 0 when the effect is
				// absent or the entity is not living.
				double _tagValue = (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect((WaifucraftModMobEffects.TASK)) ? _livEnt.getEffect((WaifucraftModMobEffects.TASK)).getDuration() : 0 : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, teleportTotem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "combat";
				double _tagValue = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, teleportTotem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "equip";
				double _tagValue = (entity instanceof LivingEntity _livingAttri14 && _livingAttri14.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) ? _livingAttri14.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0.0);
				CustomData.update(DataComponents.CUSTOM_DATA, teleportTotem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The nickname key is written only when the persistent named flag is true, so unnamed
			// totems carry no nickname entry.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					String _tagName = "nickname";
					String _tagValue = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, teleportTotem, tag -> tag.putString(_tagName, _tagValue));
				}
			}
			// Living owners receive the totem; if none is found it drops where she died
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entity instanceof TamableAnimal _tamIsTOwned4 && entityiterator instanceof LivingEntity _livEnt && _tamIsTOwned4.isOwnedBy(_livEnt)) {
					// Owners with zero or negative health are skipped, so a dead owner gets no
					// totem and does not count toward hint.
					if (0 >= (entityiterator instanceof LivingEntity _livEnt38 ? _livEnt38.getHealth() : -1)) {
						continue;
					}
					// The death line is suppressed when she fell out of the world.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\u00A7dDarkness: " + "\u00A7r" + "\u00A7o" + "Ha, how\u2026 exhilarating...")), false);
					}
					// Creative owners receive a copy only if they hold no darkness totem yet, and
					// they get no cooldown.
					if (entityiterator instanceof Player _plrCldItem23 ? _plrCldItem23.getAbilities().instabuild : false) {
						// The check matches by item only, so any darkness totem counts, whatever
						// custom data it holds.
						if (!hasEntityInInventory(entityiterator, (new ItemStack(WaifucraftModItems.TOTEM_DARKNESS.get())))) {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = teleportTotem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = teleportTotem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// Non-creative owners always get a copy plus a 1200-tick (60 s) cooldown
						// on the totem item.
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_DARKNESS.get(), (int) 1200);
					}
					// Set even when a creative owner already had a totem and got nothing, so no
					// drop happens in that case either.
					hint = true;
				}
			}
			if (!hint && world instanceof ServerLevel _level) {
				// The stack is spawned half a block above her feet; the 10-tick pickup delay stops
				// instant collection.
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), teleportTotem);
				entityToSpawn.setPickUpDelay((int) 10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		// Only players have an inventory to search here, and empty slots are skipped before the
		// item comparison.
		if (!(entity instanceof Player))
			return false;
		return ((Player) entity).getInventory().contains(s -> !s.isEmpty() && ItemStack.isSameItem(s, stack));
	}
}
