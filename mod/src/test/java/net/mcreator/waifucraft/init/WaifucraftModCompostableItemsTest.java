package net.mcreator.waifucraft.init;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.world.level.block.ComposterBlock;
import net.neoforged.fml.loading.StandInHost;
import org.junit.jupiter.api.Test;

class WaifucraftModCompostableItemsTest {
	@Test
	void commonSetupMakesTheFlowersCompostable() {
		StandInHost.get();
		assertEquals(0.5f, ComposterBlock.COMPOSTABLES.get(WaifucraftModItems.SILENT_PRINCESS.get()));
		assertEquals(1f, ComposterBlock.COMPOSTABLES.get(WaifucraftModItems.GOLDEN_ROSE.get()));
		assertEquals(1f, ComposterBlock.COMPOSTABLES.get(WaifucraftModItems.FIRE_FLOWER.get()));
	}
}
