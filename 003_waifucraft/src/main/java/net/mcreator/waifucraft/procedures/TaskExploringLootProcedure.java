/*
 * Fills the first five slots of the player's open mod menu (any container that is a
 * WaifucraftModMenus.MenuAccessor) with one task's results. Slot 0 gets a single copy of the item
 * that TaskReturnProcedure.execute returns for the entity. Slots 1 to 4 then get random loot. The
 * player variable selected_task_skill picks the loot table: 0, 1, or any other value. Every write
 * goes through the slot list, and broadcastChanges follows it at once, so the client sees each
 * slot as soon as it changes. Random stack sizes that roll 0 leave the slot empty instead of
 * holding an item.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds only a static entry point and keeps no state between calls. Every roll uses a freshly
 * created RandomSource or Math.random, so results do not depend on earlier calls.
 */
public class TaskExploringLootProcedure {
	/**
	 * Expects to be called with the player whose reward menu is open. For any other entity, or for
	 * a player whose open container is not a MenuAccessor, each write guard fails and no slot
	 * changes, although the player variables are still read to choose a branch.
	 */
	public static void execute(Entity entity) {
		// Returns before getData is called on the entity, so a null caller causes no exception.
		if (entity == null)
			return;
		// Holds an integer roll in a double. The values come from Mth.nextInt and convert exactly,
		// so the == 1 … == 5 comparisons below match reliably.
		double block_chance = 0;
		// Slot 0 always receives the item returned by the task
		if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
			// The returned stack is copied so the slot gets its own ItemStack object. Its count is
			// forced to 1 whatever count came back, so a returned stack of 3 still puts a single
			// item in slot 0.
			ItemStack _setstack = (TaskReturnProcedure.execute(entity)).copy();
			_setstack.setCount(1);
			((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(0)).set(_setstack);
			// Syncs the menu's changed slots to the client. The same call follows every later
			// write, so the slots update one by one as the loot is rolled.
			_player.containerMenu.broadcastChanges();
		}
		// Loot table depends on the selected task skill level
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill == 0) {
			// Mth.nextInt includes both bounds, so the roll is 1, 2 or 3 with equal odds of one
			// third each.
			block_chance = Mth.nextInt(RandomSource.create(), 1, 3);
			// Math.random returns a value in [0, 1), so this branch is taken about 40% of the time
			// and the poppy branch about 60%.
			if (Math.random() <= 0.4) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					// Picks a random block from the block tag minecraft:flowers and uses its item.
					// If the tag yields no element, the fallback is AIR, and an ItemStack of air
					// is empty, so slot 1 would end up empty.
					ItemStack _setstack = new ItemStack((BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("minecraft:flowers")), RandomSource.create())
							.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value()).copy();
					_setstack.setCount(1);
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					// In the other 60% of cases, slot 1 gets 2 to 5 poppies.
					ItemStack _setstack = new ItemStack(Blocks.POPPY).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 5));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
			// This table writes only slots 0, 1 and 2. Slots 3 and 4 keep whatever they held
			// before the call.
			if (block_chance == 1) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.DEAD_BUSH).copy();
					// An ItemStack with count 0 is empty, so rolling 0 here clears slot 2. With a
					// range of 0 to 2, that happens one time in three.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 2));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (block_chance == 2) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.SNOWBALL).copy();
					// Snowballs range from 0 to 4, so slot 2 is left empty one time in five when
					// this case is chosen.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 4));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (block_chance == 3) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.VINE).copy();
					// Vines range from 0 to 3, so one roll in four leaves slot 2 empty.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 3));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill == 1) {
			// Draws 1 to 5 inclusive, so each of the five pairs below has a 20% chance.
			block_chance = Mth.nextInt(RandomSource.create(), 1, 5);
			if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
				// Always gives a flower here, with no 40% gate as in the skill 0 table, and the
				// count ranges from 1 to 3 instead of exactly 1.
				ItemStack _setstack = new ItemStack((BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("minecraft:flowers")), RandomSource.create())
						.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value()).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
				((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1)).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
				// Draws a block from the block tag minecraft:saplings for slot 4, with the same
				// fallback to empty AIR if the tag has no element.
				ItemStack _setstack = new ItemStack((BuiltInRegistries.BLOCK.getRandomElementOf(BlockTags.create(ResourceLocation.parse("minecraft:saplings")), RandomSource.create())
						.orElseGet(() -> BuiltInRegistries.BLOCK.wrapAsHolder(Blocks.AIR))).value()).copy();
				// The count is 0 or 1, so slot 4 ends empty about half the time.
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
				((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(4)).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			// Each case from here on sets slot 2 first and then slot 3. The two items are
			// independent rolls with their own count ranges.
			if (block_chance == 1) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.SWEET_BERRIES).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 5));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.SNOWBALL).copy();
					// Snowballs range from 4 to 12, for example a roll of 12 fills slot 3 with 12
					// snowballs.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 4, 12));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (block_chance == 2) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.LILY_PAD).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.SLIME_BALL).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 4));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (block_chance == 3) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.CACTUS).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.SAND).copy();
					// Sand ranges from 4 to 12, a wider range than the cactus roll of 1 to 3 in
					// slot 2 of this case.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 4, 12));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (block_chance == 4) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.BAMBOO).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 5));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.VINE).copy();
					// Vines here range from 1 to 3, so this slot is never emptied, unlike the 0 to
					// 3 vine roll in the skill 0 table.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (block_chance == 5) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.RED_MUSHROOM).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.BROWN_MUSHROOM).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 4));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		} else {
			// Draws 1 to 5 again. In this table every case writes slots 1, 2, 3 and 4, so no
			// earlier contents survive in those slots.
			block_chance = Mth.nextInt(RandomSource.create(), 1, 5);
			if (block_chance == 1) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
					// Emeralds range from 1 to 2 in slot 1, so this case always gives at least one
					// emerald.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.GOLD_INGOT).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 5));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.PRISMARINE_CRYSTALS).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				// About 40% of the time a heart of the sea is offered, but its count is 0 or 1.
				// The chance of actually getting one is therefore about 0.4 × 0.5 = 20% within
				// this case. The other 60% gives 3 to 5 cooked salmon.
				if (Math.random() <= 0.4) {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
						ItemStack _setstack = new ItemStack(Items.HEART_OF_THE_SEA).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
						((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(4)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
						ItemStack _setstack = new ItemStack(Items.COOKED_SALMON).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 3, 5));
						((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(4)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			} else if (block_chance == 2) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.GOLD_INGOT).copy();
					// Gold ranges from 2 to 4 here, against 2 to 5 in the block_chance 1 case
					// above.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 4));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.MAGMA_BLOCK).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				// This gate is narrower: about 25% gives 2 to 3 crying obsidian in slot 3, and the
				// remaining 75% gives 2 to 5 ordinary obsidian.
				if (Math.random() <= 0.25) {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
						ItemStack _setstack = new ItemStack(Blocks.CRYING_OBSIDIAN).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 3));
						((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
						ItemStack _setstack = new ItemStack(Blocks.OBSIDIAN).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 5));
						((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
				// Written after the slot 3 gate, this roll goes to slot 4, so the two do not
				// overwrite each other. A count of 0 or 1 leaves slot 4 empty half the time.
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.FIRE_CHARGE).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(4)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (block_chance == 3) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.STONE_BRICKS).copy();
					// Stone bricks range from 4 to 9 in slot 1, the largest minimum count in this
					// table.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 4, 9));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.IRON_INGOT).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 3, 6));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.BOOK).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 4));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				// Both outcomes of this 40/60 split use a count of 0 or 1. Whichever item is
				// chosen, slot 4 ends empty in about half the calls that reach this case.
				if (Math.random() <= 0.4) {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
						ItemStack _setstack = new ItemStack(Items.ENDER_EYE).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
						((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(4)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
						ItemStack _setstack = new ItemStack(Items.ENDER_PEARL).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
						((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(4)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			} else if (block_chance == 4) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.SAND).copy();
					// Sand ranges from 3 to 9 in slot 1 for this case.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 3, 9));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.BONE).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 3, 6));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.GOLD_INGOT).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				// Golden apples are offered about 40% of the time with a count of 0 or 1, so one
				// actually appears about 20% of the time. Otherwise TNT is rolled from 0 to 3,
				// which leaves slot 4 empty in one of those four outcomes.
				if (Math.random() <= 0.4) {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
						ItemStack _setstack = new ItemStack(Items.GOLDEN_APPLE).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 1));
						((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(4)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
						ItemStack _setstack = new ItemStack(Blocks.TNT).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 3));
						((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(4)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			} else if (block_chance == 5) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Blocks.HAY_BLOCK).copy();
					// Hay blocks range from 1 to 4 in slot 1, so this slot is never empty in this
					// case.
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 4));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(1)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.EMERALD).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(2)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
					ItemStack _setstack = new ItemStack(Items.BOOK).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(3)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				// Only about 10% of the calls that reach this case take the saddle path. Its count
				// is fixed at 1, so that path always yields exactly one saddle.
				if (Math.random() <= 0.1) {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
						ItemStack _setstack = new ItemStack(Items.SADDLE).copy();
						_setstack.setCount(1);
						((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(4)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor) {
						ItemStack _setstack = new ItemStack(Items.ARROW).copy();
						// The other 90% gives 0 to 8 arrows. A roll of 0, one chance in nine,
						// leaves slot 4 empty.
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 0, 8));
						((Slot) ((WaifucraftModMenus.MenuAccessor) _player.containerMenu).getSlots().get(4)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
	}
}
