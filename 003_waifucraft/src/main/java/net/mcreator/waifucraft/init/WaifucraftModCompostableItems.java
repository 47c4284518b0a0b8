/*
 * Registers three mod flower items as compostable during common setup, by adding each item and its
 * chance of raising the composter's fill level to the composter's shared table.
 */
package net.mcreator.waifucraft.init;

import net.minecraft.world.level.block.ComposterBlock;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class WaifucraftModCompostableItems {
	@SubscribeEvent
	public static void addComposterItems(FMLCommonSetupEvent event) {
		// A chance of 0.5 raises the level on about half of insertions, and 1 raises it on every
		// insertion.
		ComposterBlock.COMPOSTABLES.put(WaifucraftModBlocks.SILENT_PRINCESS.get().asItem(), (float) 0.5);
		ComposterBlock.COMPOSTABLES.put(WaifucraftModBlocks.GOLDEN_ROSE.get().asItem(), (float) 1);
		ComposterBlock.COMPOSTABLES.put(WaifucraftModBlocks.FIRE_FLOWER.get().asItem(), (float) 1);
	}
}
