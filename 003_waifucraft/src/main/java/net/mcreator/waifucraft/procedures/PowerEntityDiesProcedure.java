/*
 * Runs on the server when a Power entity dies, and only if she was tamed. It packs her state into
 * a Power totem item whose custom data holds scale, outfit, task cooldown, combat and equip, plus
 * the nickname when she was named. Each online player who owns her and is still alive receives a
 * copy. A creative owner gets one only if they hold no Power totem yet, and a non-creative owner's
 * totem goes on cooldown. When no living owner is online, the stack is dropped as an item where
 * she died instead.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.PowerEntity;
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

public class PowerEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once any living owner is found; it decides whether the totem is handed over or
		// dropped.
		boolean alive = false;
		ItemStack itemstack = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			if (entity instanceof TamableAnimal _tamIs4 && _tamIs4.isTame()) {
				itemstack = new ItemStack(WaifucraftModItems.TOTEM_POWER.get()).copy();
				String _tag = ("scale");
				// Each value falls back to 0 when the attribute, entity data or effect is missing,
				// so every tag is always written; all numbers, the outfit included, are stored as
				// doubles.
				double _value = (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
						? _livingEntity6.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tag, _value));
				String _tag2 = ("outfit");
				double _value2 = (entity instanceof PowerEntity _datEntI ? _datEntI.getEntityData().get(PowerEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tag2, _value2));
				String _tag3 = ("cooldown");
				// The cooldown tag is the remaining TASK effect duration in ticks, for example 600
				// if the effect had 30 seconds left at 20 ticks a second.
				double _value3 = ((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(WaifucraftModMobEffects.TASK)) ? _livEnt2.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tag3, _value3));
				String _tag4 = ("combat");
				double _value4 = (entity.getPersistentData().getDouble("combat"));
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tag4, _value4));
				String _tag5 = ("equip");
				double _value5 = (entity instanceof LivingEntity _livingEntity20 && _livingEntity20.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livingEntity20.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putDouble(_tag5, _value5));
				// The nickname is written only when the persistent named flag is set, so an
				// unnamed entity's default display name isn't stored.
				if ((entity.getPersistentData().getBoolean("named"))) {
					String _tag6 = ("nickname");
					String _value6 = (entity.getDisplayName().getString());
					CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(_tag6, _value6));
				}
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					// Owners whose health is 0 or less are skipped; a non-living entity reads as
					// -1 and never matches.
					if ((entity instanceof TamableAnimal _tamOwn6 && entityiterator instanceof LivingEntity _livEnt7 && _tamOwn6.isOwnedBy(_livEnt7))
							&& ((entityiterator instanceof LivingEntity _livEnt8 ? _livEnt8.getHealth() : -1) > 0)) {
						// Falling out of the world suppresses the chat line but not the hand-back
						// of the totem.
						if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(
										Component.literal(("\u00A7dPower: \u00A7r\u00A7oHah! It takes more than that to kill me! I\u2019ll be back soon!")), false);
						}
						// A creative owner gets a copy only if no Power totem stack is in their
						// inventory; the test compares the item type alone, whatever custom data
						// that stack carries.
						if (entityiterator instanceof Player _plrCldAbl24 && _plrCldAbl24.getAbilities().instabuild) {
							if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_POWER.get())))) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = itemstack.copy();
									_setstack.setCount(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						} else {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = itemstack.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							// 1200 ticks is a 60 second cooldown on the Power totem item type.
							if (entityiterator instanceof Player _player)
								_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_POWER.get(), 1200);
						}
						alive = true;
					}
				}
				if (!alive) {
					if (world instanceof ServerLevel _level) {
						// With no living owner, the original stack is dropped half a block above
						// where she died, with a 10 tick pickup delay.
						ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), itemstack);
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}

	/**
	 * True when any non-empty inventory stack is the same item as stack, ignoring components and
	 * count; a non-player always gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, stack));
		return false;
	}
}
