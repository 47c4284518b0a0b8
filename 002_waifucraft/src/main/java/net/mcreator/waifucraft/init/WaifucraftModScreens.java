/*
 * Runs once during client setup and binds each of nine menu types from WaifucraftModMenus to the
 * screen class whose constructor builds its view, so that opening one of those menus on the client
 * can find a screen. The binding calls are deferred through enqueueWork instead of running
 * directly inside the event handler. Only the client distribution loads this subscriber, since the
 * screen classes are client code.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.client.gui.GUIBookOfLoveScreen;
import net.mcreator.waifucraft.client.gui.GUIFishingBlockScreen;
import net.mcreator.waifucraft.client.gui.GUIGardeningBlockScreen;
import net.mcreator.waifucraft.client.gui.GUIHexScreen;
import net.mcreator.waifucraft.client.gui.GUIMystiaScreen;
import net.mcreator.waifucraft.client.gui.GUIRemoveWaifuScreen;
import net.mcreator.waifucraft.client.gui.GUISkinsScreen;
import net.mcreator.waifucraft.client.gui.GUIWaifuWandScreen;
import net.mcreator.waifucraft.client.gui.WaifuGuiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Listens on the mod event bus, which is where FMLClientSetupEvent is posted, and the Dist value
 * limits it to the client side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class WaifucraftModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the lambda to the main thread instead of the parallel setup thread.
		// Each line passes a menu type constant and a constructor reference to
		// MenuScreens.m_96206_.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(WaifucraftModMenus.GUI_WAIFU_WAND, GUIWaifuWandScreen::new);
			MenuScreens.m_96206_(WaifucraftModMenus.GUI_SKINS, GUISkinsScreen::new);
			MenuScreens.m_96206_(WaifucraftModMenus.GUI_BOOK_OF_LOVE, GUIBookOfLoveScreen::new);
			MenuScreens.m_96206_(WaifucraftModMenus.GUI_REMOVE_WAIFU, GUIRemoveWaifuScreen::new);
			MenuScreens.m_96206_(WaifucraftModMenus.GUI_FISHING_BLOCK, GUIFishingBlockScreen::new);
			MenuScreens.m_96206_(WaifucraftModMenus.GUI_GARDENING_BLOCK, GUIGardeningBlockScreen::new);
			MenuScreens.m_96206_(WaifucraftModMenus.WAIFU_GUI, WaifuGuiScreen::new);
			MenuScreens.m_96206_(WaifucraftModMenus.GUI_MYSTIA, GUIMystiaScreen::new);
			MenuScreens.m_96206_(WaifucraftModMenus.GUI_HEX, GUIHexScreen::new);
		});
	}
}
