/*
 * Fills item-handler slots of the entity's main-hand item with randomly rolled study rewards,
 * tiered by the number stored under "task_skill" in that item's custom data. Each reward is
 * written by looking up the held item's item-handler capability again and replacing one slot. A
 * write is silently skipped when the entity isn't living, the item has no such capability, or the
 * handler isn't modifiable. Slots a branch does not write keep their earlier contents, and
 * Mth.nextInt includes both bounds.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.EnchantmentTags;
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

public class TaskStudyingLootProcedure {
	/**
	 * The world is used only for its random source and its enchantment registry, which the
	 * enchanting paths need; the entity supplies the held item whose handler receives the loot.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double skill = 0;
		// A missing custom-data component or missing "task_skill" key reads as 0, so an untagged
		// item gets this lowest tier; only 0 and exactly 1 have their own branches, and any other
		// value, such as 2 or 7.5, falls to the final else.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("task_skill") == 0) {
			// The lowest tier writes only slot 0, with one or two sheets of paper.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
				_modHandlerEnt.setStackInSlot(0, new ItemStack(Items.PAPER).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 2)));
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("task_skill") == 1) {
			// Rolls 1 or 2 with equal odds; the roll only decides whether slot 2 gets plain books
			// or an enchanted book.
			skill = Mth.nextInt(RandomSource.create(), 1, 2);
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
				_modHandlerEnt.setStackInSlot(0, new ItemStack(Items.PAPER).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 3)));
			// A roll of 0 gives a zero-count stack, which is empty, so slot 1 is cleared about one
			// time in four.
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
				_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.EXPERIENCE_BOTTLE).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 0, 3)));
			if (skill == 1) {
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
					_modHandlerEnt.setStackInSlot(2, new ItemStack(Items.BOOK).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 2)));
			} else if (skill == 2) {
				// About 30% of the time the book is enchanted at a level from 5 to 15, otherwise
				// from 1 to 5; both draw only from enchantments tagged as available in the
				// enchanting table, and the result is copied with count 1.
				if (Math.random() <= 0.3) {
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot(2,
								EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.BOOK), Mth.nextInt(RandomSource.create(), 5, 15),
										world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getTag(EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()).copy().copyWithCount(1));
				} else {
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
						_modHandlerEnt.setStackInSlot(2,
								EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.BOOK), Mth.nextInt(RandomSource.create(), 1, 5),
										world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getTag(EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()).copy().copyWithCount(1));
				}
			}
		} else {
			// The top tier rolls 1, 2 or 3, each about a third of the time, while slot 0 gets 3 to
			// 6 experience bottles whatever the roll.
			skill = Mth.nextInt(RandomSource.create(), 1, 3);
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
				_modHandlerEnt.setStackInSlot(0, new ItemStack(Items.EXPERIENCE_BOTTLE).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 3, 6)));
			if (skill == 1) {
				// Unlike the middle tier, these enchanted books draw from every registered
				// enchantment rather than just the enchanting-table tag, at level 5 to 20 here or
				// 20 to 30 for a roll of 2.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
					_modHandlerEnt.setStackInSlot(1, EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.BOOK), Mth.nextInt(RandomSource.create(), 5, 20),
							world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).holders().map(reference -> (Holder<Enchantment>) reference)).copy().copyWithCount(1));
			} else if (skill == 2) {
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
					_modHandlerEnt.setStackInSlot(1, EnchantmentHelper.enchantItem(world.getRandom(), new ItemStack(Items.BOOK), Mth.nextInt(RandomSource.create(), 20, 30),
							world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).holders().map(reference -> (Holder<Enchantment>) reference)).copy().copyWithCount(1));
			} else if (skill == 3) {
				// A roll of 3 gives no enchantment: 2 to 4 plain books in slot 1 and 1 or 2 lapis
				// lazuli in slot 2.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
					_modHandlerEnt.setStackInSlot(1, new ItemStack(Items.BOOK).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 2, 4)));
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnt)
					_modHandlerEnt.setStackInSlot(2, new ItemStack(Items.LAPIS_LAZULI).copy().copyWithCount(Mth.nextInt(RandomSource.create(), 1, 2)));
			}
		}
	}
}
