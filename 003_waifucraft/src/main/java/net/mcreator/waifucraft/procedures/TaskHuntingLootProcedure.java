/*
 * Fills the slots of the player's open menu with randomized hunting rewards, provided that menu
 * implements WaifucraftModMenus.MenuAccessor. Slot 0 first receives a one-count copy of the stack
 * returned by TaskReturnProcedure. The player's selected_task_skill then picks one of three tables
 * for slots 1 to 4: 0, 1, or any other value. The higher tables nest further random rolls that
 * decide which items appear. Counts come from Mth.nextInt, whose bounds are both inclusive, and
 * each group of slot writes ends with broadcastChanges so the client sees the new contents.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class TaskHuntingLootProcedure {
	/**
	 * A null entity returns at once. In every other case all random rolls still run, even when the
	 * entity is not a player or has a different menu open. In that case each pattern match fails
	 * and no slot is written.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// r picks a secondary loot branch and TaskSkill a primary one. Both only ever hold whole
		// numbers from Mth.nextInt, so the == comparisons against 1 to 5 are exact despite the
		// double type.
		double r = 0;
		double TaskSkill = 0;
		if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
			{
				// The returned stack is copied before its count is forced to 1, so the stack
				// handed back by the other procedure keeps its own count.
				ItemStack _setstack = (TaskReturnProcedure.execute(entity)).copy();
				_setstack.setCount(1);
				_menu.getSlots().get(0).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		}
		// Tier 0 writes only slots 1 to 3 and never touches slot 4, so slot 4 keeps whatever it
		// held before this call.
		if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill == 0) {
			if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
				ItemStack _setstack = (new ItemStack(Items.EGG)).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
				_menu.getSlots().get(1).set(_setstack);
				ItemStack _setstack2 = (new ItemStack(Items.FEATHER)).copy();
				_setstack2.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
				_menu.getSlots().get(2).set(_setstack2);
				ItemStack _setstack3 = (new ItemStack(Blocks.WHITE_WOOL)).copy();
				// Because the range 0 to 3 is inclusive, one roll in four gives count 0. That
				// makes the wool stack empty and clears slot 3.
				_setstack3.setCount(Mth.nextInt(RandomSource.create(), 0, 3));
				_menu.getSlots().get(3).set(_setstack3);
				_player.containerMenu.broadcastChanges();
			}
		} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_task_skill == 1) {
			// r is rolled before the fixed drops. Each value from 1 to 5 has its own branch below,
			// so for a matching menu one animal pair always overwrites slots 2 and 3.
			r = Mth.nextInt(RandomSource.create(), 1, 5);
			if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
				ItemStack _setstack = (new ItemStack(Items.ROTTEN_FLESH)).copy();
				_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 4));
				_menu.getSlots().get(1).set(_setstack);
				ItemStack _setstack2 = (new ItemStack(Items.BONE)).copy();
				// Bone goes to slot 4 because slots 2 and 3 are reserved for the animal pair
				// chosen by r. A roll of 0 leaves slot 4 empty, which happens one time in three.
				_setstack2.setCount(Mth.nextInt(RandomSource.create(), 0, 2));
				_menu.getSlots().get(4).set(_setstack2);
				_player.containerMenu.broadcastChanges();
			}
			if (r == 1) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.RABBIT)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 4));
					_menu.getSlots().get(2).set(_setstack);
					ItemStack _setstack2 = (new ItemStack(Items.RABBIT_HIDE)).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
					_menu.getSlots().get(3).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (r == 2) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.MUTTON)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 3, 5));
					_menu.getSlots().get(2).set(_setstack);
					ItemStack _setstack2 = (new ItemStack(Blocks.WHITE_WOOL)).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					_menu.getSlots().get(3).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (r == 3) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.BEEF)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 4));
					_menu.getSlots().get(2).set(_setstack);
					ItemStack _setstack2 = (new ItemStack(Items.LEATHER)).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
					_menu.getSlots().get(3).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (r == 4) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.CHICKEN)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 3, 6));
					_menu.getSlots().get(2).set(_setstack);
					ItemStack _setstack2 = (new ItemStack(Items.FEATHER)).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					_menu.getSlots().get(3).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (r == 5) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.SPIDER_EYE)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
					_menu.getSlots().get(2).set(_setstack);
					ItemStack _setstack2 = (new ItemStack(Items.STRING)).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					_menu.getSlots().get(3).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			}
		} else {
			// In the top tier TaskSkill (1 to 4) and r (1 to 5) are drawn independently. TaskSkill
			// chooses one of four meat pairs for slots 1 and 2, and r chooses a rarer drop for
			// slots 3 and 4, giving 20 equally likely combinations.
			r = Mth.nextInt(RandomSource.create(), 1, 5);
			TaskSkill = Mth.nextInt(RandomSource.create(), 1, 4);
			if (TaskSkill == 1) {
				// Every TaskSkill value from 1 to 4 has a branch, so slots 1 and 2 are always
				// replaced when the menu matches.
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.BEEF)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 3, 6));
					_menu.getSlots().get(1).set(_setstack);
					ItemStack _setstack2 = (new ItemStack(Items.LEATHER)).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					_menu.getSlots().get(2).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (TaskSkill == 2) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.CHICKEN)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 3, 7));
					_menu.getSlots().get(1).set(_setstack);
					ItemStack _setstack2 = (new ItemStack(Items.FEATHER)).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 2, 6));
					_menu.getSlots().get(2).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (TaskSkill == 3) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.PORKCHOP)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 5));
					_menu.getSlots().get(1).set(_setstack);
					ItemStack _setstack2 = (new ItemStack(Items.MUTTON)).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 2, 5));
					_menu.getSlots().get(2).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (TaskSkill == 4) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.RABBIT)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 3, 6));
					_menu.getSlots().get(1).set(_setstack);
					ItemStack _setstack2 = (new ItemStack(Items.RABBIT_HIDE)).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
					_menu.getSlots().get(2).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			}
			// Only r == 2 and the music-disc case write slot 4. The other outcomes write slot 3
			// alone and leave slot 4 as it was.
			if (r == 1) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.ENDER_PEARL)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
					_menu.getSlots().get(3).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			} else if (r == 2) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.BONE)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 2, 6));
					_menu.getSlots().get(3).set(_setstack);
					ItemStack _setstack2 = (new ItemStack(Items.ARROW)).copy();
					_setstack2.setCount(Mth.nextInt(RandomSource.create(), 4, 8));
					_menu.getSlots().get(4).set(_setstack2);
					_player.containerMenu.broadcastChanges();
				}
			} else if (r == 3) {
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					// The gunpowder is placed before the disc roll, so a disc, if one is drawn,
					// sits beside it in slot 4 rather than replacing it.
					ItemStack _setstack = (new ItemStack(Items.GUNPOWDER)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 3));
					_menu.getSlots().get(3).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
				// The disc needs r == 3 (one in five) and then this roughly 10% roll, about 2% of
				// top-tier runs in total.
				if (Math.random() <= 0.1) {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						// A random item is picked from the creeper_drop_music_discs tag. If the
						// tag has no entries the fallback is air, whose stack is empty, so slot 4
						// ends up cleared instead.
						ItemStack _setstack = (new ItemStack((BuiltInRegistries.ITEM.getRandomElementOf(ItemTags.create(ResourceLocation.parse("minecraft:creeper_drop_music_discs")), RandomSource.create())
								.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR))).value())).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(4).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			} else if (r == 4) {
				// r == 4 comes up one time in five. The custom roasted dragon tail therefore
				// appears in about 4% of top-tier runs (0.2 × 0.2), and a single phantom membrane
				// in the other 16%.
				if (Math.random() <= 0.2) {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (new ItemStack(WaifucraftModItems.ROASTED_DRAGON_TAIL.get())).copy();
						_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 2));
						_menu.getSlots().get(3).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				} else {
					if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
						ItemStack _setstack = (new ItemStack(Items.PHANTOM_MEMBRANE)).copy();
						_setstack.setCount(1);
						_menu.getSlots().get(3).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			} else if (r == 5) {
				// Slime balls are the only r == 5 outcome, 1 to 4 of them in slot 3.
				if (entity instanceof Player _player && _player.containerMenu instanceof WaifucraftModMenus.MenuAccessor _menu) {
					ItemStack _setstack = (new ItemStack(Items.SLIME_BALL)).copy();
					_setstack.setCount(Mth.nextInt(RandomSource.create(), 1, 4));
					_menu.getSlots().get(3).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
