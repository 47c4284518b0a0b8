/*
 * Binds each of the mod's menu types to the client screen that draws it, so that when the server
 * opens one of these menus the client knows which screen class to build. NeoForge calls clientLoad
 * once, on the client only, during RegisterMenuScreensEvent. Each registration pairs a MenuType
 * held in WaifucraftModMenus with a lambda that casts the incoming menu to its concrete class and
 * passes it to that screen's constructor. The nested ScreenAccessor interface declares a single
 * callback for pushing element state into a screen by element type and name.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.client.gui.MenuBookOfLoveMobWaifus1Screen;
import net.mcreator.waifucraft.client.gui.MenuBookOfLoveResetWaifuScreen;
import net.mcreator.waifucraft.client.gui.MenuBookOfLoveScreen;
import net.mcreator.waifucraft.client.gui.MenuBookOfLoveWaifus1Screen;
import net.mcreator.waifucraft.client.gui.MenuBookOfLoveWaifus2Screen;
import net.mcreator.waifucraft.client.gui.MenuBookOfLoveWaifus3Screen;
import net.mcreator.waifucraft.client.gui.MenuBundleOfLoveScreen;
import net.mcreator.waifucraft.client.gui.MenuCombatScreen;
import net.mcreator.waifucraft.client.gui.MenuNicknameScreen;
import net.mcreator.waifucraft.client.gui.MenuOcarina2Screen;
import net.mcreator.waifucraft.client.gui.MenuOcarina3Screen;
import net.mcreator.waifucraft.client.gui.MenuOcarina4Screen;
import net.mcreator.waifucraft.client.gui.MenuOcarina5Screen;
import net.mcreator.waifucraft.client.gui.MenuOcarinaScreen;
import net.mcreator.waifucraft.client.gui.MenuStructureNagatoroScreen;
import net.mcreator.waifucraft.client.gui.MenuTamedScreen;
import net.mcreator.waifucraft.client.gui.MenuTaskExpireScreen;
import net.mcreator.waifucraft.client.gui.MenuTaskLootScreen;
import net.mcreator.waifucraft.client.gui.MenuTaskScreen;
import net.mcreator.waifucraft.client.gui.MenuTrade2Screen;
import net.mcreator.waifucraft.client.gui.MenuTradeScreen;
import net.mcreator.waifucraft.client.gui.MenuTradeWeebagerScreen;
import net.mcreator.waifucraft.client.gui.MenuUntamedScreen;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveMenu;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveMobWaifus1Menu;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveResetWaifuMenu;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveWaifus1Menu;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveWaifus2Menu;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveWaifus3Menu;
import net.mcreator.waifucraft.world.inventory.MenuBundleOfLoveMenu;
import net.mcreator.waifucraft.world.inventory.MenuCombatMenu;
import net.mcreator.waifucraft.world.inventory.MenuLootTaskMenu;
import net.mcreator.waifucraft.world.inventory.MenuNicknameMenu;
import net.mcreator.waifucraft.world.inventory.MenuOcarina2Menu;
import net.mcreator.waifucraft.world.inventory.MenuOcarina3Menu;
import net.mcreator.waifucraft.world.inventory.MenuOcarina4Menu;
import net.mcreator.waifucraft.world.inventory.MenuOcarina5Menu;
import net.mcreator.waifucraft.world.inventory.MenuOcarinaMenu;
import net.mcreator.waifucraft.world.inventory.MenuStructureNagatoroMenu;
import net.mcreator.waifucraft.world.inventory.MenuTamedMenu;
import net.mcreator.waifucraft.world.inventory.MenuTaskExpireMenu;
import net.mcreator.waifucraft.world.inventory.MenuTaskMenu;
import net.mcreator.waifucraft.world.inventory.MenuTrade2Menu;
import net.mcreator.waifucraft.world.inventory.MenuTradeMenu;
import net.mcreator.waifucraft.world.inventory.MenuTradeWeebagerMenu;
import net.mcreator.waifucraft.world.inventory.MenuUntamedMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Dist.CLIENT keeps this subscriber off a dedicated server, which has no screen classes to load.
 */
@EventBusSubscriber(Dist.CLIENT)
public class WaifucraftModScreens {
    /**
     * With no bus named in the annotation, the static method is picked up by the event bus that
     * delivers RegisterMenuScreensEvent.
     */
    @SubscribeEvent
    public static void clientLoad(RegisterMenuScreensEvent event) {
        // The raw MenuType and ScreenConstructor casts drop the generic link between menu and
        // screen, so the compiler cannot check that they match. The cast inside each lambda is the
        // only check: if the menu the client builds for this type is not a MenuUntamedMenu,
        // opening it throws ClassCastException.
        event.register((MenuType) WaifucraftModMenus.MENU_UNTAMED.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuUntamedScreen((MenuUntamedMenu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_TAMED.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuTamedScreen((MenuTamedMenu) menu, inventory, title));
        // Each entry follows the same pattern, and the menu class in the cast must be the class
        // that the matching WaifucraftModMenus entry creates.
        event.register((MenuType) WaifucraftModMenus.MENU_BUNDLE_OF_LOVE.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuBundleOfLoveScreen((MenuBundleOfLoveMenu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_TRADE.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuTradeScreen((MenuTradeMenu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_BOOK_OF_LOVE.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuBookOfLoveScreen((MenuBookOfLoveMenu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_TASK.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuTaskScreen((MenuTaskMenu) menu, inventory, title));
        // Here the type and menu are named loot task while the screen is named task loot. The
        // pairing is set by which classes appear in this line, not by matching names, so a rename
        // must keep this menu and screen together.
        event.register((MenuType) WaifucraftModMenus.MENU_LOOT_TASK.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuTaskLootScreen((MenuLootTaskMenu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_BOOK_OF_LOVE_WAIFUS_1.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuBookOfLoveWaifus1Screen((MenuBookOfLoveWaifus1Menu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_BOOK_OF_LOVE_WAIFUS_2.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuBookOfLoveWaifus2Screen((MenuBookOfLoveWaifus2Menu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_BOOK_OF_LOVE_MOB_WAIFUS_1.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuBookOfLoveMobWaifus1Screen((MenuBookOfLoveMobWaifus1Menu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_STRUCTURE_NAGATORO.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuStructureNagatoroScreen((MenuStructureNagatoroMenu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_NICKNAME.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuNicknameScreen((MenuNicknameMenu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_TRADE_2.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuTrade2Screen((MenuTrade2Menu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_BOOK_OF_LOVE_RESET_WAIFU.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuBookOfLoveResetWaifuScreen((MenuBookOfLoveResetWaifuMenu) menu, inventory, title));
        // The five ocarina entries are not in number order; the fifth is registered last. Each
        // type is looked up by its own key, not by position, so the order of these lines does not
        // matter.
        event.register((MenuType) WaifucraftModMenus.MENU_OCARINA.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuOcarinaScreen((MenuOcarinaMenu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_OCARINA_2.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuOcarina2Screen((MenuOcarina2Menu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_OCARINA_3.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuOcarina3Screen((MenuOcarina3Menu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_OCARINA_4.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuOcarina4Screen((MenuOcarina4Menu) menu, inventory, title));
        // The same cast rule applies to every remaining line: the trade, combat, task-expire and
        // book pages each cast to their own menu class and build their own screen.
        event.register((MenuType) WaifucraftModMenus.MENU_TRADE_WEEBAGER.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuTradeWeebagerScreen((MenuTradeWeebagerMenu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_COMBAT.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuCombatScreen((MenuCombatMenu) menu, inventory, title));
        event.register((MenuType) WaifucraftModMenus.MENU_TASK_EXPIRE.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuTaskExpireScreen((MenuTaskExpireMenu) menu, inventory, title));
        // The third waifus page is registered well after the first two. Pages are looked up by
        // type, so being far apart here has no effect.
        event.register((MenuType) WaifucraftModMenus.MENU_BOOK_OF_LOVE_WAIFUS_3.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuBookOfLoveWaifus3Screen((MenuBookOfLoveWaifus3Menu) menu, inventory, title));
        // This is the last registration. A new menu type needs its own line like these, with the
        // same cast pattern, so that the client can show it.
        event.register((MenuType) WaifucraftModMenus.MENU_OCARINA_5.get(), (MenuScreens.ScreenConstructor) (menu, inventory, title) -> new MenuOcarina5Screen((MenuOcarina5Menu) menu, inventory, title));
    }

    /**
     * It is a nested public interface, so screens or other code can implement it and have state
     * delivered to them by name. No implementation or caller is declared in this class.
     */
    public interface ScreenAccessor {
        /**
         * The method receives an int element type, a String name and an untyped Object state. An
         * implementer must cast elementState to whatever type the given element expects, and a
         * wrong guess fails at run time.
         */
        void updateMenuState(int elementType, String name, Object elementState);
    }
}
