/*
 * Fills a held container item with fishing loot according to a "task_skill" number stored in that
 * item's custom data. The level is read from the entity's main-hand item. Loot is written into
 * numbered slots of the same item's modifiable item-handler capability. Level 0 and level 1 each
 * have their own branch, and every other value shares the richest branch. Loot-table rolls run
 * only on the server. The fixed-item writes for cod, salmon and the mod's eels are not gated and
 * run on either side. Each write looks up the capability again, so an item without a modifiable
 * handler is left untouched.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Stateless holder; the single static method does all the work and keeps nothing between calls.
 */
public class TaskFishingLootProcedure {
	// Fills the slots of the held item with fishing loot chosen by its "task_skill" level.
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity exits before any item is read or written.
		if (entity == null)
			return;
		// Stays 0 except in the highest branch, where it holds the 1–3 roll that picks the bonus
		// loot.
		double random = 0;
		// A missing tag, or a missing "task_skill" key, reads as 0.0, so an unmarked item is
		// treated as level 0. A non-living entity yields ItemStack.EMPTY, which also reads as 0
		// but has no handler, so nothing is written.
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("task_skill") == 0) {
			// Loot tables are only reachable through the server, and the cast to ServerLevel below
			// depends on this being the server side.
			if (!world.isClientSide() && world.getServer() != null) {
				// Every item the junk roll returns is written to slot 0 in turn, so a roll of two
				// items leaves only the second one in the slot.
				for (ItemStack itemstackiterator : world.getServer().reloadableRegistries()
						.getLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse("gameplay/fishing/junk")))
						.getRandomItems(new LootParams.Builder((ServerLevel) world).create(LootContextParamSets.EMPTY))) {
					if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
						ItemStack _setstack = itemstackiterator.copy();
						// The rolled count is discarded, so the slot always gets exactly one item.
						_setstack.setCount(1);
						capAsItemHandler.setStackInSlot(0, _setstack);
					}
				}
			}
			// This write sits outside the server check and happens even when the loot roll above
			// was skipped.
			if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
				ItemStack _setstack = new ItemStack(Items.COD).copy();
				// The bounds are inclusive, so the count is 0 or 1. A count of 0 makes an empty
				// stack, which clears slot 1 on about half the calls.
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
				capAsItemHandler.setStackInSlot(1, _setstack);
			}
		} else if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("task_skill") == 1) {
			if (!world.isClientSide() && world.getServer() != null) {
				for (ItemStack itemstackiterator : world.getServer().reloadableRegistries()
						.getLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse("minecraft:gameplay/fishing/fish")))
						.getRandomItems(new LootParams.Builder((ServerLevel) world).create(LootContextParamSets.EMPTY))) {
					// Fish other than cod and salmon get 1–2 items, while cod or salmon get 2–6.
					// Either way the result goes to slot 0.
					if (!(itemstackiterator.getItem() == Items.COD || itemstackiterator.getItem() == Items.SALMON)) {
						if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
							ItemStack _setstack = itemstackiterator.copy();
							_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
							capAsItemHandler.setStackInSlot(0, _setstack);
						}
					} else {
						if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
							ItemStack _setstack = itemstackiterator.copy();
							_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 6));
							capAsItemHandler.setStackInSlot(0, _setstack);
						}
					}
				}
			}
			// Math.random() returns a value in [0, 1), so about 20% of calls put one treasure item
			// in slot 1 and the rest put one junk item there.
			if (Math.random() <= 0.2) {
				if (!world.isClientSide() && world.getServer() != null) {
					for (ItemStack itemstackiterator : world.getServer().reloadableRegistries()
							.getLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse("gameplay/fishing/treasure")))
							.getRandomItems(new LootParams.Builder((ServerLevel) world).create(LootContextParamSets.EMPTY))) {
						if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
							ItemStack _setstack = itemstackiterator.copy();
							_setstack.setCount(1);
							capAsItemHandler.setStackInSlot(1, _setstack);
						}
					}
				}
			} else {
				if (!world.isClientSide() && world.getServer() != null) {
					for (ItemStack itemstackiterator : world.getServer().reloadableRegistries()
							.getLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse("gameplay/fishing/junk")))
							.getRandomItems(new LootParams.Builder((ServerLevel) world).create(LootContextParamSets.EMPTY))) {
						if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
							ItemStack _setstack = itemstackiterator.copy();
							_setstack.setCount(1);
							capAsItemHandler.setStackInSlot(1, _setstack);
						}
					}
				}
			}
		} else {
			// Mth.nextInt is inclusive on both ends, so the result is 1, 2 or 3, each equally
			// likely. It is stored as a double, and the exact comparisons below always match one
			// of the three cases.
			random = Mth.nextInt(RandomSource.create(), 1, 3);
			// Slots 0 and 1 are filled with 5–10 cod and 4–8 salmon on every call at this level,
			// before the bonus branch writes slots 2 and 3.
			if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
				ItemStack _setstack = new ItemStack(Items.COD).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 5, 10));
				capAsItemHandler.setStackInSlot(0, _setstack);
			}
			if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
				ItemStack _setstack = new ItemStack(Items.SALMON).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 4, 8));
				capAsItemHandler.setStackInSlot(1, _setstack);
			}
			if (random == 1) {
				if (!world.isClientSide() && world.getServer() != null) {
					for (ItemStack itemstackiterator : world.getServer().reloadableRegistries()
							.getLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse("minecraft:gameplay/fishing/fish")))
							.getRandomItems(new LootParams.Builder((ServerLevel) world).create(LootContextParamSets.EMPTY))) {
						// Fish other than cod and salmon fill slot 2 with 1–3 items. Cod or salmon
						// instead become 1–2 sea pickles in slot 2 and 0–1 turtle eggs in slot 3.
						if (!(itemstackiterator.getItem() == Items.COD || itemstackiterator.getItem() == Items.SALMON)) {
							if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
								ItemStack _setstack = itemstackiterator.copy();
								_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
								capAsItemHandler.setStackInSlot(2, _setstack);
							}
						} else {
							if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
								// The block is converted through its item form, so the stack holds
								// the placeable sea-pickle item.
								ItemStack _setstack = new ItemStack(Blocks.SEA_PICKLE).copy();
								_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
								capAsItemHandler.setStackInSlot(2, _setstack);
							}
							// Slot 3 is written only in this sub-case. When the fish roll returns
							// something else, slot 3 keeps whatever it held before.
							if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
								ItemStack _setstack = new ItemStack(Blocks.TURTLE_EGG).copy();
								_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
								capAsItemHandler.setStackInSlot(3, _setstack);
							}
						}
					}
				}
			} else if (random == 2) {
				// Case 2 uses the mod's own items and no loot table, so it runs on either side.
				if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.GRILLED_LAMPREY.get()).copy();
					_setstack.setCount(1);
					capAsItemHandler.setStackInSlot(2, _setstack);
				}
				if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.GRILLED_GOLDEN_EEL.get()).copy();
					// A roll of 0 leaves slot 3 empty. A roll of 1 puts one golden eel there.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
					capAsItemHandler.setStackInSlot(3, _setstack);
				}
			} else if (random == 3) {
				// Case 3 puts one treasure item in slot 2. When the roll returns several items,
				// only the last one remains.
				if (!world.isClientSide() && world.getServer() != null) {
					for (ItemStack itemstackiterator : world.getServer().reloadableRegistries()
							.getLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse("gameplay/fishing/treasure")))
							.getRandomItems(new LootParams.Builder((ServerLevel) world).create(LootContextParamSets.EMPTY))) {
						if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable capAsItemHandler) {
							ItemStack _setstack = itemstackiterator.copy();
							_setstack.setCount(1);
							capAsItemHandler.setStackInSlot(2, _setstack);
						}
					}
				}
			}
		}
	}
}
