/*
 * Drives whole routes through the screens. A test spawns and tames a waifu, sets her level in the
 * player variables, right-clicks her to open MenuTamedScreen, then presses widgets by their index
 * in the screen's children list and checks the resulting screen, menu slots, entity data or
 * inventory. The book and ocarina routes start from using the held item instead. The indices are
 * positions in children(), so changing the order of a screen's widgets changes which button a test
 * presses. Each test starts on a fresh level.
 */
package net.mcreator.waifucraft.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.mcreator.waifucraft.entity.EarthChanEntity;
import net.mcreator.waifucraft.entity.FrierenEntity;
import net.mcreator.waifucraft.entity.WaifuEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.procedures.TooltipBookGiftsProcedure;
import net.mcreator.waifucraft.procedures.TooltipCowWaifuProcedure;
import net.mcreator.waifucraft.world.inventory.MenuTrade2Menu;
import net.mcreator.waifucraft.world.inventory.MenuTradeMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.StandInHost;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The routes pressed on the screens' widgets, from right-click or item use on. */
class MenuRoutesTest {
	private ServerLevel level;
	private ServerPlayer player;
	private WaifucraftModVariables.PlayerVariables vars;

	@BeforeEach
	void newLevel() {
		level = StandInHost.get().newLevel();
		player = StandInHost.get().player();
		// vars is the server player's live attachment, so writes reach server-side procedures at
		// once; the client copy lags until a sync.
		vars = player.getData(WaifucraftModVariables.PLAYER_VARIABLES);
	}

	private static Screen screen() {
		return Minecraft.getInstance().screen;
	}

	/** Ticks the client's screen, so its buttons show or hide, and clicks the n-th widget. */
	private static void click(int n) {
		screen().tick();
		// The cast assumes child n is an AbstractWidget.
		AbstractWidget widget = (AbstractWidget) screen().children().get(n);
		// Presses with button 0 one pixel inside the widget's top-left corner, so the click lands
		// within its bounds.
		widget.mouseClicked(widget.getX() + 1, widget.getY() + 1, 0);
	}

	/** Right-clicks her and lets her selection reach the client, then presses the tamed screen's n-th widget. */
	private void pressOnTamed(WaifuEntity waifu, int n) {
		waifu.interact(player, InteractionHand.MAIN_HAND);
		StandInHost.get().tick(1);
		// Fails here, at the opening, if the right click did not reach the tamed screen, before
		// any widget index is blamed.
		assertInstanceOf(MenuTamedScreen.class, screen());
		click(n);
	}

	@Test
	void theTamedMenuLeadsToTaskTradeCombatNicknameFollowAndMovesHerSlots() {
		AlbedoEntity albedo = WaifucraftModEntities.ALBEDO.get().spawn(level, BlockPos.containing(1, 0, 0), MobSpawnType.MOB_SUMMONED);
		albedo.tame(player);
		// Set before the first right click, so every route below runs with her level at 10.
		vars.level_albedo = 10;
		// Each route right-clicks her again and presses one widget of the tamed screen: 6 leads to
		// the task screen and 15 to the trade screen.
		pressOnTamed(albedo, 6);
		assertInstanceOf(MenuTaskScreen.class, screen());
		pressOnTamed(albedo, 15);
		assertInstanceOf(MenuTradeScreen.class, screen());
		// Slot 1 of the trade menu is read only after one more tick.
		StandInHost.get().tick(1);
		assertTrue(((MenuTradeMenu) player.containerMenu).getSlots().get(1).hasItem());
		pressOnTamed(albedo, 16);
		// Widget 16 opens a screen whose widget 1 sets combat to 1 in her persistent data.
		click(1);
		assertEquals(1, albedo.getPersistentData().getDouble("combat"));
		pressOnTamed(albedo, 17);
		((EditBox) screen().children().get(0)).setValue("Hoshi");
		// Key 256 is the GLFW escape key: closing the nickname screen applies the typed name and
		// sets named.
		screen().keyPressed(256, 0, 0);
		assertEquals("Hoshi", albedo.getDisplayName().getString());
		assertTrue(albedo.getPersistentData().getBoolean("named"));
		// Widget 4 sets her movement mode base value to 3, and widget 18 sets it back to 0.
		pressOnTamed(albedo, 4);
		assertEquals(3, albedo.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue());
		pressOnTamed(albedo, 18);
		assertEquals(0, albedo.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue());
		// Reopens the tamed menu bound to her. Index 10 + 27 = 37 is hotbar slot 0 in that layout,
		// so its 6 iron move into her slot 0.
		albedo.interact(player, InteractionHand.MAIN_HAND);
		player.getInventory().setItem(0, new ItemStack(Items.IRON_INGOT, 6));
		player.containerMenu.quickMoveStack(player, 10 + 27);
		assertEquals(6, albedo.getInventory().getStackInSlot(0).getCount());
		AlbedoEntity reloaded = WaifucraftModEntities.ALBEDO.get().spawn(level, BlockPos.containing(2, 0, 0), MobSpawnType.MOB_SUMMONED);
		// Loading her saved data into a second spawned copy shows that her slot 0 survives a save
		// and load.
		reloaded.load(albedo.saveWithoutId(new CompoundTag()));
		ItemStack kept = reloaded.getInventory().getStackInSlot(0);
		assertTrue(kept.is(Items.IRON_INGOT) && kept.getCount() == 6);
		// From her slot 0 the stack goes back filling from the last menu slot, index 45, which is
		// inventory slot 8.
		player.containerMenu.quickMoveStack(player, 0);
		assertEquals(6, player.getInventory().getItem(8).getCount());
	}

	@Test
	void aTradeRowOneIsBoughtAndRefusedForTooLittle() {
		EarthChanEntity earthChan = WaifucraftModEntities.EARTH_CHAN.get().spawn(level, BlockPos.containing(1, 0, 0), MobSpawnType.MOB_SUMMONED);
		earthChan.tame(player);
		vars.level_earthchan = 10;
		// For this waifu the same widget 15 opens MenuTrade2Menu, so the cast below depends on
		// which waifu was clicked.
		pressOnTamed(earthChan, 15);
		MenuTrade2Menu menu = (MenuTrade2Menu) player.containerMenu;
		StandInHost.get().tick(1);
		// The test reads slot 0 as row one's price and slot 1 as its goods.
		ItemStack price = menu.getSlots().get(0).getItem();
		Item goods = menu.getSlots().get(1).getItem().getItem();
		// One item short of the price: pressing widget 3 must give no goods.
		player.getInventory().add(price.copyWithCount(price.getCount() - 1));
		click(3);
		assertFalse(player.getInventory().contains(s -> s.is(goods)));
		// With the exact price in the inventory the buy succeeds and uses up every price item.
		player.getInventory().add(price.copyWithCount(1));
		click(3);
		assertTrue(player.getInventory().contains(s -> s.is(goods)));
		assertFalse(player.getInventory().contains(s -> s.is(price.getItem())));
	}

	@Test
	void frierensThirdTradeSellsTheBookForTwoEmeralds() {
		FrierenEntity frieren = WaifucraftModEntities.FRIEREN.get().spawn(level, BlockPos.containing(1, 0, 0), MobSpawnType.MOB_SUMMONED);
		frieren.tame(player);
		vars.level_frieren = 10;
		pressOnTamed(frieren, 15);
		StandInHost.get().tick(1);
		// Exactly two emeralds: widget 2 buys the book, and none are left afterwards.
		player.getInventory().add(new ItemStack(Items.EMERALD, 2));
		click(2);
		assertTrue(player.getInventory().contains(s -> s.is(Items.ENCHANTED_BOOK)));
		assertFalse(player.getInventory().contains(s -> s.is(Items.EMERALD)));
	}

	@Test
	void theBookOpensItsPagesAndShowsItsEntries() {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.BOOK_OF_LOVE.get()));
		// Using the book opens its first screen on the client.
		WaifucraftModItems.BOOK_OF_LOVE.get().use(level, player, InteractionHand.MAIN_HAND);
		// A 427 by 240 canvas; with the 256 by 166 panel centred, the mouse at (427 - 256) / 2 +
		// 41 = 126, (240 - 166) / 2 + 11 = 48 is 41, 11 into the panel.
		GuiGraphics gui = new GuiGraphics(427, 240);
		screen().render(gui, (427 - 256) / 2 + 41, (240 - 166) / 2 + 11, 0);
		// Tooltips are appended in render order, so the first render's tooltip is at index 0.
		assertEquals(TooltipBookGiftsProcedure.execute(), gui.tooltips.get(0));
		click(3);
		assertInstanceOf(MenuBookOfLoveMobWaifus1Screen.class, screen());
		// The same canvas is reused, so this tooltip is at index 1, taken 45, 45 into the panel at
		// 130, 82.
		screen().render(gui, (427 - 256) / 2 + 45, (240 - 166) / 2 + 45, 0);
		assertEquals(TooltipCowWaifuProcedure.execute(), gui.tooltips.get(1));
		// Closing first makes the next use start again at the book's first screen.
		player.closeContainer();
		WaifucraftModItems.BOOK_OF_LOVE.get().use(level, player, InteractionHand.MAIN_HAND);
		click(1);
		assertInstanceOf(MenuBookOfLoveWaifus2Screen.class, screen());
	}

	@Test
	void theOcarinasArrowsTurnItsPages() {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.OCARINA.get()));
		WaifucraftModItems.OCARINA.get().use(level, player, InteractionHand.MAIN_HAND);
		// From the first ocarina screen, widget 0 leads to page 5; three presses of widget 1 from
		// there end on page 3.
		click(0);
		assertInstanceOf(MenuOcarina5Screen.class, screen());
		click(1);
		click(1);
		click(1);
		assertInstanceOf(MenuOcarina3Screen.class, screen());
		// On page 3 widget 2 leads to page 4; widget 0 and then widget 1 from there end on page 2.
		click(2);
		assertInstanceOf(MenuOcarina4Screen.class, screen());
		click(0);
		click(1);
		assertInstanceOf(MenuOcarina2Screen.class, screen());
	}
}
