/*
 * Rolls trading rewards into the item-handler slots of the entity's main-hand item, choosing the
 * reward table by the "task_skill" number in that item's custom data. Each write fetches the held
 * item's item-handler capability again and replaces one slot, skipping the write when the entity
 * isn't living or the handler is absent or not modifiable. Within a tier a second roll, kept in
 * skill, picks what goes into slot 1, and some picks add a further percentage roll. Slots a branch
 * leaves alone keep what they held, and a count of 0 leaves an empty stack.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class TaskTradingLootProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double skill = 0;
		// An absent component or key reads as 0, so untagged items land in this tier; every value
		// other than 0 and 1 goes to the last branch.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("task_skill") == 0) {
			// In the lowest tier slot 0 gets 1 or 2 wheat, and slot 1 gets 0 to 3 arrows, where a
			// roll of 0 empties the slot.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
				_modHandlerEnt.setStackInSlot(0, new ItemStack(Items.WHEAT).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 2)));
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
				_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.ARROW).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 0, 3)));
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("task_skill") == 1) {
			// The four outcomes are equally likely at 25% each and decide only slot 1; slots 0 and
			// 2 are filled the same way whatever the roll.
			skill = Mth.nextInt(RandomSource.create(), 1, 4);
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
				_modHandlerEnt.setStackInSlot(0, new ItemStack(Items.WHEAT).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 2, 6)));
			// The emerald count runs from 0 to 2, so about a third of the time slot 2 ends up
			// empty.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
				_modHandlerEnt.setStackInSlot(2, new ItemStack(Items.EMERALD).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 0, 2)));
			if (skill == 1) {
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
					_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.ARROW).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 3, 9)));
			} else if (skill == 2) {
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
					_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.EXPERIENCE_BOTTLE).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 2)));
			} else if (skill == 3) {
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
					_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.BOOK).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 2)));
			} else if (skill == 4) {
				// About 40% of skill-4 rolls give a single BUBBLY item and the rest give 1 to 3
				// apples, so BUBBLY comes from roughly 10% of middle-tier runs (0.25 × 0.4).
				if (Math.random() <= 0.4) {
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot(1, new ItemStack(WaifucraftModItems.BUBBLY.get()).copy().copyWithCount(1));
				} else {
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.APPLE).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 3)));
				}
			}
		} else {
			// The top tier again has four equal slot-1 outcomes, while slot 0 gets 1 to 3 emeralds
			// and slot 2 gets 1 to 3 experience bottles on every run.
			skill = Mth.nextInt(RandomSource.create(), 1, 4);
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
				_modHandlerEnt.setStackInSlot(0, new ItemStack(Items.EMERALD).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 3)));
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
				_modHandlerEnt.setStackInSlot(2, new ItemStack(Items.EXPERIENCE_BOTTLE).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 3)));
			if (skill == 1) {
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
					_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.ARROW).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 6, 12)));
			} else if (skill == 2) {
				if (Math.random() <= 0.4) {
					// On the 40% path the book is enchanted at level 5 to 20 from every registered
					// enchantment, not just the enchanting-table set, and is copied with count 1;
					// otherwise slot 1 gets 1 to 3 plain books.
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot(1,
								EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.BOOK), Mth.nextInt(RandomSource.create(), 5, 20), world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).holders().map(reference -> (Holder<Enchantment>) reference))
										.copy().copyWithCount(1));
				} else {
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.BOOK).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 3)));
				}
			} else if (skill == 3) {
				// A 20% roll gives one golden apple; otherwise slot 1 gets 3 to 6 apples.
				if (Math.random() <= 0.2) {
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.GOLDEN_APPLE).copy().copyWithCount(1));
				} else {
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.APPLE).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 3, 6)));
					// Slot 3 is written only on this path, with 0 or 1 COTTON_CANDY, so a 0 roll
					// clears it, and on every other path it keeps its earlier contents.
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot(3, new ItemStack(WaifucraftModItems.COTTON_CANDY.get()).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 0, 1)));
				}
			} else if (skill == 4) {
				// A 20% roll gives 1 or 2 golden carrots, otherwise 1 or 2 gold ingots, both in
				// slot 1.
				if (Math.random() <= 0.2) {
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.GOLDEN_CARROT).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 2)));
				} else {
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.GOLD_INGOT).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 2)));
				}
			}
		}
	}
}
