/*
 * Picks one random log item stack, with oak three times as likely as each of the other woods.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class TaskLootLogsProcedure {
	public static ItemStack execute() {
		double rand = 0;
		// Mth.nextInt is inclusive at both ends, so rand is one of ten equally likely whole
		// values; oak takes 1 to 3 (30%), and each other log gets a single value (10%).
		rand = Mth.nextInt(RandomSource.create(), 1, 10);
		if (rand == 1) {
			return new ItemStack(Blocks.OAK_LOG);
		} else if (rand == 2) {
			return new ItemStack(Blocks.OAK_LOG);
		} else if (rand == 3) {
			return new ItemStack(Blocks.OAK_LOG);
		} else if (rand == 4) {
			return new ItemStack(Blocks.SPRUCE_LOG);
		} else if (rand == 5) {
			return new ItemStack(Blocks.BIRCH_LOG);
		} else if (rand == 6) {
			return new ItemStack(Blocks.JUNGLE_LOG);
		} else if (rand == 7) {
			return new ItemStack(Blocks.ACACIA_LOG);
		} else if (rand == 8) {
			return new ItemStack(Blocks.DARK_OAK_LOG);
		} else if (rand == 9) {
			return new ItemStack(Blocks.MANGROVE_LOG);
		} else if (rand == 10) {
			return new ItemStack(Blocks.CHERRY_LOG);
		}
		return new ItemStack(Blocks.OAK_LOG);
	}
}
