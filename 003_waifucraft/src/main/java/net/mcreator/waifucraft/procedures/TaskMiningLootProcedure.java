/*
 * Fills the item handler of the entity's main-hand item with random mining loot, picking a loot
 * table from the numeric task_skill in that item's custom data. Skill 0 gives stone blocks in
 * slots 0 to 3. A missing key also reads as 0 and gets this table. Skill 1 gives coal, raw iron
 * and cobblestone plus one rolled item in slot 2. Any other value gives larger ore counts, a
 * torch-or-cobblestone roll for slot 3 and a rarer roll for slot 2. Each write re-reads the
 * main-hand item and checks it for a modifiable item handler.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Has only a static entry point and keeps no state between calls, so every call rolls its loot
 * from scratch.
 */
public class TaskMiningLootProcedure {
/**
 * A non-living entity is treated as holding ItemStack.EMPTY, which offers no item handler, so
 * every handler check below fails and nothing is written.
 */
public static void execute(Entity entity) {
if(entity == null) return;
// k holds the roll that chooses the slot 2 loot in the skill 1 and fallback branches; it stays 0
// in the skill 0 branch.
double k = 0;
		// Exact comparison with 0: CompoundTag.getDouble returns 0.0 for a missing key, so a tool
		// without a task_skill entry also gets the stone table.
		if (((((entity instanceof LivingEntity _livEnt ?_livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
				.getDouble("task_skill")) == 0)) {
			// Each write repeats the main-hand lookup and handler test; if the item has no
			// modifiable handler, that write is skipped and the later ones still run.
			if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
					.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntjk) {
				// setStackInSlot replaces the slot's contents, so whatever sat there before is
				// discarded rather than merged with the new loot.
				ItemStack setstack = (new ItemStack(Blocks.COBBLESTONE)).copy();
				// Mth.nextInt includes both bounds, so this gives 2 to 8 cobblestone; a new
				// RandomSource is created for every roll.
				setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 2, 8)));
				_modHandlerEntjk.setStackInSlot(0, setstack);
			}
			if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
					.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnthl) {
				ItemStack setstack = (new ItemStack(Blocks.ANDESITE)).copy();
				setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 1, 6)));
				_modHandlerEnthl.setStackInSlot(1, setstack);
			}
			if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
					.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntdk) {
				// In this table slot 2 holds diorite; in the other two tables slot 2 holds the
				// rolled item.
				ItemStack setstack = (new ItemStack(Blocks.DIORITE)).copy();
				setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 1, 6)));
				_modHandlerEntdk.setStackInSlot(2, setstack);
			}
			if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
					.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntpd) {
				ItemStack setstack = (new ItemStack(Blocks.GRANITE)).copy();
				setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 1, 6)));
				_modHandlerEntpd.setStackInSlot(3, setstack);
			}
		} else if ((((entity instanceof LivingEntity _livEnt ?_livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
				.getDouble("task_skill")) == 1) {
			// k is uniform over 1 to 7, and each value has exactly one case below, so each item
			// has a 1/7 chance and slot 2 is always written here.
			k = Mth.nextInt(RandomSource.create(), 1, 7);
			if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
					.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntpm) {
				ItemStack setstack = (new ItemStack(Items.COAL)).copy();
				setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 2, 8)));
				_modHandlerEntpm.setStackInSlot(0, setstack);
			}
			if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
					.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntlq) {
				ItemStack setstack = (new ItemStack(Items.RAW_IRON)).copy();
				setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 1, 4)));
				_modHandlerEntlq.setStackInSlot(1, setstack);
			}
			if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
					.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntnw) {
				ItemStack setstack = (new ItemStack(Blocks.COBBLESTONE)).copy();
				// The roll can be 0; an ItemStack with count 0 is empty, so slot 3 may end up
				// holding nothing.
				setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 0, 12)));
				_modHandlerEntnw.setStackInSlot(3, setstack);
			}
			if (k == 1) {
				// With k == 1 (chance 1/7), a further 10% roll gives one diamond and otherwise one
				// emerald, so a diamond comes out about 1/7 × 0.1 ≈ 1.4% of the time.
				if ((Math.random() <= 0.1)) {
					if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
							.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntyz) {
						ItemStack setstack = (new ItemStack(Items.DIAMOND)).copy();
						setstack.setCount(1);
						_modHandlerEntyz.setStackInSlot(2, setstack);
					}
				} else {
					if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
							.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntef) {
						ItemStack setstack = (new ItemStack(Items.EMERALD)).copy();
						setstack.setCount(1);
						_modHandlerEntef.setStackInSlot(2, setstack);
					}
				}
			} else if (k == 2) {
				if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
						.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntuc) {
					ItemStack setstack = (new ItemStack(Items.RAW_GOLD)).copy();
					setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 1, 2)));
					_modHandlerEntuc.setStackInSlot(2, setstack);
				}
			} else if (k == 3) {
				if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
						.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntkc) {
					ItemStack setstack = (new ItemStack(Items.LAPIS_LAZULI)).copy();
					setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 1, 5)));
					_modHandlerEntkc.setStackInSlot(2, setstack);
				}
			} else if (k == 4) {
				if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
						.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntxd) {
					ItemStack setstack = (new ItemStack(Items.AMETHYST_SHARD)).copy();
					setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 2, 6)));
					_modHandlerEntxd.setStackInSlot(2, setstack);
				}
			} else if (k == 5) {
				if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
						.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntyl) {
					ItemStack setstack = (new ItemStack(Items.REDSTONE)).copy();
					setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 3, 9)));
					_modHandlerEntyl.setStackInSlot(2, setstack);
				}
			} else if (k == 6) {
				if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
						.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnthf) {
					ItemStack setstack = (new ItemStack(Items.RAW_COPPER)).copy();
					setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 2, 8)));
					_modHandlerEnthf.setStackInSlot(2, setstack);
				}
			} else if (k == 7) {
				if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
						.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntvo) {
					ItemStack setstack = (new ItemStack(Items.FLINT)).copy();
					setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 1, 4)));
					_modHandlerEntvo.setStackInSlot(2, setstack);
				}
			}
		} else {
			// Reached for any task_skill other than exactly 0 or 1, including 2 and fractional
			// values; k is uniform over 1 to 3.
			k = Mth.nextInt(RandomSource.create(), 1, 3);
			if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
					.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntiv) {
				ItemStack setstack = (new ItemStack(Items.COAL)).copy();
				// Counts are higher than in the skill 1 table: 7 to 13 coal here, and 2 to 6 raw
				// iron just below.
				setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 7, 13)));
				_modHandlerEntiv.setStackInSlot(0, setstack);
			}
			if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
					.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntix) {
				ItemStack setstack = (new ItemStack(Items.RAW_IRON)).copy();
				setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 2, 6)));
				_modHandlerEntix.setStackInSlot(1, setstack);
			}
			// About 30% of calls put 0 to 8 torches in slot 3 and the rest put 0 to 16
			// cobblestone; a roll of 0 leaves the slot empty.
			if ((Math.random() <= 0.3)) {
				if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
						.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntjl) {
					ItemStack setstack = (new ItemStack(Items.TORCH)).copy();
					setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 0, 8)));
					_modHandlerEntjl.setStackInSlot(3, setstack);
				}
			} else {
				if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
						.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntzu) {
					ItemStack setstack = (new ItemStack(Blocks.COBBLESTONE)).copy();
					setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 0, 16)));
					_modHandlerEntzu.setStackInSlot(3, setstack);
				}
			}
			if (k == 1) {
				// A 40% chance of 1 to 2 diamonds, otherwise 1 to 2 emeralds, so diamonds appear
				// on about 1/3 × 0.4 ≈ 13% of calls.
				if ((Math.random() <= 0.4)) {
					if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
							.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnthk) {
						ItemStack setstack = (new ItemStack(Items.DIAMOND)).copy();
						setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 1, 2)));
						_modHandlerEnthk.setStackInSlot(2, setstack);
					}
				} else {
					if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
							.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntqm) {
						ItemStack setstack = (new ItemStack(Items.EMERALD)).copy();
						setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 1, 2)));
						_modHandlerEntqm.setStackInSlot(2, setstack);
					}
				}
			} else if (k == 2) {
				// With 10%, a raw iron block goes into slot 1 and replaces the raw iron written
				// above. Slot 2 is not written on this path, so it keeps whatever it held before
				// the call.
				if ((Math.random() <= 0.1)) {
					if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
							.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntys) {
						ItemStack setstack = (new ItemStack(Blocks.RAW_IRON_BLOCK)).copy();
						setstack.setCount(1);
						_modHandlerEntys.setStackInSlot(1, setstack);
					}
				} else {
					if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
							.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntpk) {
						ItemStack setstack = (new ItemStack(Items.RAW_GOLD)).copy();
						setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 2, 6)));
						_modHandlerEntpk.setStackInSlot(2, setstack);
					}
				}
			} else if (k == 3) {
				// A 20% chance of 1 to 3 obsidian, otherwise 1 to 6 lapis lazuli.
				if ((Math.random() <= 0.2)) {
					if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
							.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEnthh) {
						ItemStack setstack = (new ItemStack(Blocks.OBSIDIAN)).copy();
						setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 1, 3)));
						_modHandlerEnthh.setStackInSlot(2, setstack);
					}
				} else {
					if ((entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY)
							.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntry) {
						ItemStack setstack = (new ItemStack(Items.LAPIS_LAZULI)).copy();
						setstack.setCount((int) (Mth.nextInt(RandomSource.create(), 1, 6)));
						_modHandlerEntry.setStackInSlot(2, setstack);
					}
				}
			}
		}
	}
}
