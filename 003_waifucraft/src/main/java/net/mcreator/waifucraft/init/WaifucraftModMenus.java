/*
 * Registers every menu type under the "waifucraft" namespace and defines a shared contract that
 * menus use to keep a small key/value state in step between client and server. Each holder wraps a
 * factory given to IMenuTypeExtension.create, so the menu constructor also receives the extra
 * network buffer sent when the menu is opened. MenuAccessor stores state under "elementType:name"
 * keys: a write lands in the local map first and is then sent as a MenuStateUpdateMessage to the
 * other side. Reads go through the typed getter, which returns a default for absent keys.
 */
package net.mcreator.waifucraft.init;

import java.util.Map;

import net.mcreator.waifucraft.network.MenuStateUpdateMessage;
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
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WaifucraftModMenus {
	/**
	 * Deferred register for menu types, so the suppliers below run only when the register's
	 * entries are registered, not at class load; every id is namespaced as "waifucraft:<name>".
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "waifucraft");
	/**
	 * Each entry pairs a registry name with a menu constructor reference; adding a menu means
	 * adding one such line with a unique name, since a duplicate name in the same register is
	 * rejected.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<MenuUntamedMenu>> MENU_UNTAMED = REGISTRY.register("menu_untamed", () -> IMenuTypeExtension.create(MenuUntamedMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuTamedMenu>> MENU_TAMED = REGISTRY.register("menu_tamed", () -> IMenuTypeExtension.create(MenuTamedMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuBundleOfLoveMenu>> MENU_BUNDLE_OF_LOVE = REGISTRY.register("menu_bundle_of_love", () -> IMenuTypeExtension.create(MenuBundleOfLoveMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuTradeMenu>> MENU_TRADE = REGISTRY.register("menu_trade", () -> IMenuTypeExtension.create(MenuTradeMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuBookOfLoveMenu>> MENU_BOOK_OF_LOVE = REGISTRY.register("menu_book_of_love", () -> IMenuTypeExtension.create(MenuBookOfLoveMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuTaskMenu>> MENU_TASK = REGISTRY.register("menu_task", () -> IMenuTypeExtension.create(MenuTaskMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuBookOfLoveWaifus1Menu>> MENU_BOOK_OF_LOVE_WAIFUS_1 = REGISTRY.register("menu_book_of_love_waifus_1",
			() -> IMenuTypeExtension.create(MenuBookOfLoveWaifus1Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuBookOfLoveWaifus2Menu>> MENU_BOOK_OF_LOVE_WAIFUS_2 = REGISTRY.register("menu_book_of_love_waifus_2",
			() -> IMenuTypeExtension.create(MenuBookOfLoveWaifus2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuBookOfLoveMobWaifus1Menu>> MENU_BOOK_OF_LOVE_MOB_WAIFUS_1 = REGISTRY.register("menu_book_of_love_mob_waifus_1",
			() -> IMenuTypeExtension.create(MenuBookOfLoveMobWaifus1Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuStructureNagatoroMenu>> MENU_STRUCTURE_NAGATORO = REGISTRY.register("menu_structure_nagatoro",
			() -> IMenuTypeExtension.create(MenuStructureNagatoroMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuNicknameMenu>> MENU_NICKNAME = REGISTRY.register("menu_nickname", () -> IMenuTypeExtension.create(MenuNicknameMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuTrade2Menu>> MENU_TRADE_2 = REGISTRY.register("menu_trade_2", () -> IMenuTypeExtension.create(MenuTrade2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuBookOfLoveResetWaifuMenu>> MENU_BOOK_OF_LOVE_RESET_WAIFU = REGISTRY.register("menu_book_of_love_reset_waifu",
			() -> IMenuTypeExtension.create(MenuBookOfLoveResetWaifuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuOcarinaMenu>> MENU_OCARINA = REGISTRY.register("menu_ocarina", () -> IMenuTypeExtension.create(MenuOcarinaMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuOcarina2Menu>> MENU_OCARINA_2 = REGISTRY.register("menu_ocarina_2", () -> IMenuTypeExtension.create(MenuOcarina2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuOcarina3Menu>> MENU_OCARINA_3 = REGISTRY.register("menu_ocarina_3", () -> IMenuTypeExtension.create(MenuOcarina3Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuOcarina4Menu>> MENU_OCARINA_4 = REGISTRY.register("menu_ocarina_4", () -> IMenuTypeExtension.create(MenuOcarina4Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuTradeWeebagerMenu>> MENU_TRADE_WEEBAGER = REGISTRY.register("menu_trade_weebager", () -> IMenuTypeExtension.create(MenuTradeWeebagerMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuCombatMenu>> MENU_COMBAT = REGISTRY.register("menu_combat", () -> IMenuTypeExtension.create(MenuCombatMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuBookOfLoveWaifus3Menu>> MENU_BOOK_OF_LOVE_WAIFUS_3 = REGISTRY.register("menu_book_of_love_waifus_3",
			() -> IMenuTypeExtension.create(MenuBookOfLoveWaifus3Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuOcarina5Menu>> MENU_OCARINA_5 = REGISTRY.register("menu_ocarina_5", () -> IMenuTypeExtension.create(MenuOcarina5Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuTaskExpireMenu>> MENU_TASK_EXPIRE = REGISTRY.register("menu_task_expire", () -> IMenuTypeExtension.create(MenuTaskExpireMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MenuLootTaskMenu>> MENU_LOOT_TASK = REGISTRY.register("menu_loot_task", () -> IMenuTypeExtension.create(MenuLootTaskMenu::new));

	/**
	 * Mixed into menu classes so both the client and server copy of a menu share one way to read
	 * and write element state and to expose slots.
	 */
	public interface MenuAccessor {
		/**
		 * Backing map for all element state; keys are built as elementType + ":" + name, so the
		 * same name under two element types gives two separate entries.
		 */
		public Map<String, Object> getMenuState();

		/**
		 * Slots keyed by integer index; nothing in this interface reads it.
		 */
		public Map<Integer, Slot> getSlots();

		/**
		 * Writes one state value and propagates it to the opposite side, so the caller's side is
		 * always updated before any packet is sent.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// Local write comes first; for elementType 2 and name "field", the key is "2:field".
			getMenuState().put(elementType + ":" + name, elementState);
			// On the server, the value goes only to the player who owns this menu; the client
			// screen is not touched here.
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide) {
				// On the client, the open screen is refreshed only when needClientUpdate is true
				// and the screen implements ScreenAccessor; otherwise the screen keeps its own
				// value.
				if (Minecraft.getInstance().screen instanceof WaifucraftModScreens.ScreenAccessor accessor && needClientUpdate) {
					accessor.updateMenuState(elementType, name, elementState);
				}
				// The server is told of the change whether or not the screen was refreshed. A
				// player that is neither a ServerPlayer nor on the client side only gets the local
				// map write.
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Typed read of one state entry; the key must be built exactly as in sendMenuStateUpdate
		 * or the default is returned.
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				// The cast to T is unchecked; a missing key yields defaultValue, e.g. asking for
				// "2:field" before any write returns the given default.
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				// A ClassCastException raised inside the try falls back to the default instead of
				// propagating.
				return defaultValue;
			}
		}
	}
}
