/*
 * Creates the mod's container menu types while the class initialises and collects them in a static
 * list, which the registration handler later submits to Forge in one call. register builds, names
 * and stores each MenuType; registerContainers runs on the mod event bus when menu types are
 * registered.
 */
package net.mcreator.waifucraft.init;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.waifucraft.world.inventory.GUIBookOfLoveMenu;
import net.mcreator.waifucraft.world.inventory.GUIFishingBlockMenu;
import net.mcreator.waifucraft.world.inventory.GUIGardeningBlockMenu;
import net.mcreator.waifucraft.world.inventory.GUIHexMenu;
import net.mcreator.waifucraft.world.inventory.GUIMystiaMenu;
import net.mcreator.waifucraft.world.inventory.GUIRemoveWaifuMenu;
import net.mcreator.waifucraft.world.inventory.GUISkinsMenu;
import net.mcreator.waifucraft.world.inventory.GUIWaifuWandMenu;
import net.mcreator.waifucraft.world.inventory.WaifuGuiMenu;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifucraftModMenus {
	/**
	 * Must be declared before the MenuType fields, since their initialisers call register, which
	 * adds to this list.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	/**
	 * Each IContainerFactory receives the window id, the player inventory and the extra data
	 * buffer sent with the open request, and passes all three to the menu's constructor.
	 */
	public static final MenuType<GUIWaifuWandMenu> GUI_WAIFU_WAND = register("gui_waifu_wand", (id, inv, extraData) -> new GUIWaifuWandMenu(id, inv, extraData));
	public static final MenuType<GUISkinsMenu> GUI_SKINS = register("gui_skins", (id, inv, extraData) -> new GUISkinsMenu(id, inv, extraData));
	public static final MenuType<GUIBookOfLoveMenu> GUI_BOOK_OF_LOVE = register("gui_book_of_love", (id, inv, extraData) -> new GUIBookOfLoveMenu(id, inv, extraData));
	public static final MenuType<GUIRemoveWaifuMenu> GUI_REMOVE_WAIFU = register("gui_remove_waifu", (id, inv, extraData) -> new GUIRemoveWaifuMenu(id, inv, extraData));
	public static final MenuType<GUIFishingBlockMenu> GUI_FISHING_BLOCK = register("gui_fishing_block", (id, inv, extraData) -> new GUIFishingBlockMenu(id, inv, extraData));
	public static final MenuType<GUIGardeningBlockMenu> GUI_GARDENING_BLOCK = register("gui_gardening_block", (id, inv, extraData) -> new GUIGardeningBlockMenu(id, inv, extraData));
	public static final MenuType<WaifuGuiMenu> WAIFU_GUI = register("waifu_gui", (id, inv, extraData) -> new WaifuGuiMenu(id, inv, extraData));
	public static final MenuType<GUIMystiaMenu> GUI_MYSTIA = register("gui_mystia", (id, inv, extraData) -> new GUIMystiaMenu(id, inv, extraData));
	public static final MenuType<GUIHexMenu> GUI_HEX = register("gui_hex", (id, inv, extraData) -> new GUIHexMenu(id, inv, extraData));

	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<>(containerFactory);
		// The name is set here, not in the event handler, so the list already holds fully named
		// entries when registerContainers submits them.
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// Calling this static handler initialises the class first, so every register call above
		// has filled the list by then; toArray with a zero-length array yields a MenuType[] for
		// registerAll.
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
