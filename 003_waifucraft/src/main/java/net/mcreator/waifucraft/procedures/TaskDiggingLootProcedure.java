/*
 * Fills the slots of the item handler exposed by the entity's main-hand item with randomly sized
 * digging loot, picking a tier from the "task_skill" number in that item's custom data. Skill 0
 * rolls one of two outcomes, skill 1 one of three, and any other value one of four. Every tier
 * first puts dirt in slot 0, then fills later slots according to the roll. Each write looks up the
 * main-hand item and its handler again, so nothing is written when the held item exposes no
 * modifiable item handler. Two top-tier outcomes also pull items from vanilla archaeology loot
 * tables, which happens only on the server side.
 */
package net.mcreator.waifucraft.procedures;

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

public class TaskDiggingLootProcedure {
	/**
	 * The entity supplies the held item whose handler receives the loot; world is used only to
	 * reach the server's loot tables in the highest tier.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Holds the roll that picks the outcome branch; Mth.nextInt returns an int, so the ==
		// comparisons against whole numbers below match exactly.
		double loot_num = 0;
		// CompoundTag.getDouble returns 0.0 for a missing key, so a held item with no "task_skill"
		// entry, or a non-living entity (whose held item is ItemStack.EMPTY), lands in this lowest
		// tier.
		if (((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("task_skill") == 0.0) {
			// Mth.nextInt treats both bounds as inclusive, so the roll is 1 or 2, each about half
			// the time; every roll in this method builds a fresh RandomSource.
			loot_num = Mth.nextInt(RandomSource.create(), 1, 2);
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
				ItemStack _setstack = new ItemStack(Blocks.DIRT).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 4));
				// setStackInSlot replaces whatever slot 0 held instead of adding to it, so
				// repeated calls never stack dirt across runs.
				_itemHandlerModifiable.setStackInSlot(0, _setstack);
			}
			// This tier writes only slots 0 and 1; slots 2 and 3 keep whatever they held before.
			if (loot_num == 1) {
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Blocks.GRAVEL).copy();
					// The count can be 0, and a zero-count stack is empty, so roughly a quarter of
					// the time slot 1 is effectively cleared rather than given gravel.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 3));
					_itemHandlerModifiable.setStackInSlot(1, _setstack);
				}
			} else if (loot_num == 2) {
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Blocks.SAND).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 3));
					_itemHandlerModifiable.setStackInSlot(1, _setstack);
				}
			}
		} else if (((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("task_skill") == 1.0) {
			// Three outcomes, each with a one-in-three chance, and each writes slots 1 and 2 while
			// leaving slot 3 untouched.
			loot_num = Mth.nextInt(RandomSource.create(), 1, 3);
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
				ItemStack _setstack = new ItemStack(Blocks.DIRT).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 8, 16));
				// Dirt here is 8 to 16, four times the lower bound of the skill-0 tier.
				_itemHandlerModifiable.setStackInSlot(0, _setstack);
			}
			if (loot_num == 1) {
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Blocks.COARSE_DIRT).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 4, 8));
					_itemHandlerModifiable.setStackInSlot(1, _setstack);
				}
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Items.BONE).copy();
					// A bone count of 0 leaves slot 2 empty, so this outcome does not always yield
					// a bone.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 3));
					_itemHandlerModifiable.setStackInSlot(2, _setstack);
				}
			} else if (loot_num == 2) {
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Blocks.GRAVEL).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 7, 14));
					_itemHandlerModifiable.setStackInSlot(1, _setstack);
				}
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Items.FLINT).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					_itemHandlerModifiable.setStackInSlot(2, _setstack);
				}
			} else if (loot_num == 3) {
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Blocks.SAND).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 7, 14));
					_itemHandlerModifiable.setStackInSlot(1, _setstack);
				}
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Items.CLAY_BALL).copy();
					// Clay ranges 0 to 6, so one roll in seven leaves slot 2 empty.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 6));
					_itemHandlerModifiable.setStackInSlot(2, _setstack);
				}
			}
		} else {
			// Four equally likely outcomes; outcomes 1 to 3 write slots 1 to 3, while outcome 4
			// writes slot 1 and, on the server, slot 2.
			loot_num = Mth.nextInt(RandomSource.create(), 1, 4);
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
				ItemStack _setstack = new ItemStack(Blocks.DIRT).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 10, 20));
				_itemHandlerModifiable.setStackInSlot(0, _setstack);
			}
			if (loot_num == 1) {
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Blocks.SAND).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 8, 16));
					_itemHandlerModifiable.setStackInSlot(1, _setstack);
				}
				// Math.random() is uniform in [0, 1), so this gives about a 10% chance of one gold
				// ingot and otherwise 4 to 12 gold nuggets in the same slot.
				if (Math.random() <= 0.1) {
					if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
						ItemStack _setstack = new ItemStack(Items.GOLD_INGOT).copy();
						_setstack.setCount(1);
						_itemHandlerModifiable.setStackInSlot(2, _setstack);
					}
				} else {
					if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
						ItemStack _setstack = new ItemStack(Items.GOLD_NUGGET).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 4, 12));
						_itemHandlerModifiable.setStackInSlot(2, _setstack);
					}
				}
				// Loot tables are reached through the server, and the cast to ServerLevel on the
				// next lines relies on this check; on the client, slot 3 is left unchanged.
				if (!world.isClientSide() && world.getServer() != null) {
					// The table is rolled with an empty context, and each returned stack
					// overwrites slot 3 in turn. If it returns two stacks, a then b, slot 3 ends
					// up holding b; if it returns none, slot 3 keeps its previous contents.
					for (ItemStack itemstackiterator : world.getServer().reloadableRegistries()
							.getLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse("minecraft:archaeology/desert_pyramid"))).getRandomItems(new LootParams.Builder((ServerLevel) world).create(LootContextParamSets.EMPTY))) {
						if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
							ItemStack _setstack = itemstackiterator.copy();
							// The table's own count is discarded and replaced with 0 or 1, so
							// about half the time the chosen stack is empty and slot 3 is cleared.
							_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
							_itemHandlerModifiable.setStackInSlot(3, _setstack);
						}
					}
				}
			} else if (loot_num == 2) {
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Blocks.MUD).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 6, 12));
					_itemHandlerModifiable.setStackInSlot(1, _setstack);
				}
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Items.BONE).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 4, 6));
					_itemHandlerModifiable.setStackInSlot(2, _setstack);
				}
				// About a 30% chance of one skeleton skull in slot 3, otherwise 1 to 4 bone meal
				// in that slot.
				if (Math.random() <= 0.3) {
					if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
						ItemStack _setstack = new ItemStack(Items.SKELETON_SKULL).copy();
						_setstack.setCount(1);
						_itemHandlerModifiable.setStackInSlot(3, _setstack);
					}
				} else {
					if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
						ItemStack _setstack = new ItemStack(Items.BONE_MEAL).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 4));
						_itemHandlerModifiable.setStackInSlot(3, _setstack);
					}
				}
			} else if (loot_num == 3) {
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Blocks.GRAVEL).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 8, 16));
					_itemHandlerModifiable.setStackInSlot(1, _setstack);
				}
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
					ItemStack _setstack = new ItemStack(Items.FLINT).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 3, 9));
					_itemHandlerModifiable.setStackInSlot(2, _setstack);
				}
				// About a 40% chance of a single pitcher pod, otherwise 4 to 12 clay balls; both
				// go to slot 3.
				if (Math.random() <= 0.4) {
					if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
						ItemStack _setstack = new ItemStack(Items.PITCHER_POD).copy();
						_setstack.setCount(1);
						_itemHandlerModifiable.setStackInSlot(3, _setstack);
					}
				} else {
					if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
						ItemStack _setstack = new ItemStack(Items.CLAY_BALL).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 4, 12));
						_itemHandlerModifiable.setStackInSlot(3, _setstack);
					}
				}
			} else if (loot_num == 4) {
				// This outcome puts no bulk block in slot 1: it gets one torchflower seed about
				// 40% of the time, otherwise 5 to 12 iron nuggets.
				if (Math.random() <= 0.4) {
					if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
						ItemStack _setstack = new ItemStack(Items.TORCHFLOWER_SEEDS).copy();
						_setstack.setCount(1);
						_itemHandlerModifiable.setStackInSlot(1, _setstack);
					}
				} else {
					if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
						ItemStack _setstack = new ItemStack(Items.IRON_NUGGET).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 5, 12));
						_itemHandlerModifiable.setStackInSlot(1, _setstack);
					}
				}
				// Same server-only table roll as outcome 1, but it uses the trail-ruins rare table
				// and writes slot 2, and the last returned stack wins. Slot 3 is not touched in
				// this outcome.
				if (!world.isClientSide() && world.getServer() != null) {
					for (ItemStack itemstackiterator : world.getServer().reloadableRegistries()
							.getLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse("minecraft:archaeology/trail_ruins_rare"))).getRandomItems(new LootParams.Builder((ServerLevel) world).create(LootContextParamSets.EMPTY))) {
						if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
							ItemStack _setstack = itemstackiterator.copy();
							// As in outcome 1, the count is forced to 0 or 1, so the rare item
							// survives only about half the time.
							_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
							_itemHandlerModifiable.setStackInSlot(2, _setstack);
						}
					}
				}
			}
		}
	}
}
