/*
 * Attaches NPCinventoryScreen to the NP_CINVENTORY menu type during client setup.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.client.gui.NPCinventoryScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifucraftModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the call to the main thread, because client setup handlers may run in
		// parallel with those of other mods.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(WaifucraftModMenus.NP_CINVENTORY, NPCinventoryScreen::new);
		});
	}
}
