package net.mcreator.waifucraft.init;

import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifucraftModCompostableItems {
	@SubscribeEvent
	public static void addComposterItems(FMLCommonSetupEvent event) {
		// Runs at common setup, after registration, so the block suppliers can be read. The value
		// is the chance per inserted item of raising the compost level: 0.5 works half the time,
		// and 1 works every time.
		ComposterBlock.f_51914_.put(WaifucraftModBlocks.SILENT_PRINCESS.get().m_5456_(), (float) 0.5);
		ComposterBlock.f_51914_.put(WaifucraftModBlocks.GOLDEN_ROSE.get().m_5456_(), (float) 1);
		ComposterBlock.f_51914_.put(WaifucraftModBlocks.FIRE_FLOWER.get().m_5456_(), (float) 1);
	}
}
