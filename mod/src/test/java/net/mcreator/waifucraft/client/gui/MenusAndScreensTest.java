/*
 * Tests each menu together with the screen that StandInHost shows on its client twin. Most tests
 * build a menu through open(), whose lambda makes the menu from a buffer holding only the player's
 * position. They then press widgets by index and check player variables, entity state, slot rules,
 * inventory, sounds or dropped items. Entity routes start with a right click on a spawned
 * AlbedoEntity, AquaEntity or WeebagerEntity, and item routes start from using the held item. Each
 * test starts on a fresh level.
 */
package net.mcreator.waifucraft.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import java.util.function.BiFunction;

import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.mcreator.waifucraft.entity.AquaEntity;
import net.mcreator.waifucraft.entity.WeebagerEntity;
import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModKeyMappings;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.procedures.TooltipAquaProcedure;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveWaifus1Menu;
import net.mcreator.waifucraft.world.inventory.MenuBundleOfLoveMenu;
import net.mcreator.waifucraft.world.inventory.MenuLootTaskMenu;
import net.mcreator.waifucraft.world.inventory.MenuOcarina3Menu;
import net.mcreator.waifucraft.world.inventory.MenuTamedMenu;
import net.mcreator.waifucraft.world.inventory.MenuTaskMenu;
import net.mcreator.waifucraft.world.inventory.MenuTrade2Menu;
import net.mcreator.waifucraft.world.inventory.MenuTradeWeebagerMenu;
import net.mcreator.waifucraft.world.inventory.MenuUntamedMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.StandInHost;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The menus, their screens on the client twin and their buttons. */
class MenusAndScreensTest {
	private ServerLevel level;
	private ServerPlayer player;
	private WaifucraftModVariables.PlayerVariables vars;

	@BeforeEach
	void newLevel() {
		level = StandInHost.get().newLevel();
		player = StandInHost.get().player();
		vars = player.getData(WaifucraftModVariables.PLAYER_VARIABLES);
	}

	/** Opens a menu the way the procedures do: the server's copy and the client's from the position. */
	private <T extends AbstractContainerMenu> T open(BiFunction<Integer, Inventory, T> menu) {
		// Both the server copy and the client copy are built by the lambda, which ignores the
		// provider's player argument.
		BlockPos pos = player.blockPosition();
		player.openMenu(new SimpleMenuProvider((id, inv, p) -> menu.apply(id, inv), Component.literal("menu")), pos);
		// The cast is unchecked, so a wrong T fails only when the caller uses the result.
		return (T) player.containerMenu;
	}

	private static FriendlyByteBuf at(BlockPos pos) {
		// Only a block position is written, so MenuTamedMenu finds no entity id and keeps its own
		// ten-slot handler.
		return new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos);
	}

	/** Ticks the client's screen, so its buttons show or hide, and clicks the n-th widget. */
	private static void click(int n) {
		Minecraft.getInstance().screen.tick();
		// The cast assumes child n is an AbstractWidget.
		AbstractWidget widget = (AbstractWidget) Minecraft.getInstance().screen.children().get(n);
		// Button 0 pressed one pixel inside the widget's top-left corner.
		widget.mouseClicked(widget.getX() + 1, widget.getY() + 1, 0);
	}

	private AlbedoEntity albedo(boolean tamed) {
		AlbedoEntity albedo = WaifucraftModEntities.ALBEDO.get().spawn(level, BlockPos.containing(1, 0, 0), MobSpawnType.MOB_SUMMONED);
		// Taming makes the test's player her owner.
		if (tamed)
			albedo.tame(player);
		return albedo;
	}

	@Test
	void rightClickingAnUntamedWaifuOpensItsMenuAndScreenAndTalkAnswers() {
		// With an empty hand one interact call opens the server menu and the client screen, with
		// no tick needed.
		albedo(false).interact(player, InteractionHand.MAIN_HAND);
		assertInstanceOf(MenuUntamedMenu.class, player.containerMenu);
		assertInstanceOf(MenuUntamedScreen.class, Minecraft.getInstance().screen);
		click(0);
		// The newest message in player.messages must start with the colour code and her name.
		assertTrue(player.messages.get(player.messages.size() - 1).getString().startsWith("\u00a7dAlbedo:"));
	}

	@Test
	void aGiftSheLikesRaisesHerLevelAndOpensNoMenu() {
		// Two bones: the gift takes one and raises her level from 0 to 1, and no screen opens.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BONE, 2));
		albedo(false).interact(player, InteractionHand.MAIN_HAND);
		assertEquals(1, vars.level_albedo);
		assertEquals(1, player.getMainHandItem().getCount());
		assertNull(Minecraft.getInstance().screen);
	}

	@Test
	void headPatHealsHerOnlyFromLevelFive() {
		AlbedoEntity albedo = albedo(true);
		vars.level_albedo = 4;
		// The right click and the tick select her on the client; open() then builds a tamed menu
		// with no entity id, so the head pat relies on that selection.
		albedo.interact(player, InteractionHand.MAIN_HAND);
		StandInHost.get().tick(1);
		albedo.setHealth(5);
		open((id, inv) -> new MenuTamedMenu(id, inv, at(player.blockPosition())));
		// At level 4 widget 1 leaves her health at 5 and the screen stays open.
		click(1);
		assertEquals(5, albedo.getHealth());
		assertInstanceOf(MenuTamedScreen.class, Minecraft.getInstance().screen);
		vars.level_albedo = 5;
		albedo.interact(player, InteractionHand.MAIN_HAND);
		StandInHost.get().tick(1);
		open((id, inv) -> new MenuTamedMenu(id, inv, at(player.blockPosition())));
		// At level 5 the same widget heals her to full and closes the screen.
		click(1);
		assertEquals(albedo.getMaxHealth(), albedo.getHealth());
		assertNull(Minecraft.getInstance().screen);
	}

	@Test
	void buyingTakesThePriceAndGivesTheGoods() {
		// Set straight to 35 instead of through a right click, so MenuTrade2Menu's opened
		// procedure reads it.
		vars.selected_waifu = 35;
		MenuTrade2Menu menu = open((id, inv) -> new MenuTrade2Menu(id, inv, at(player.blockPosition())));
		StandInHost.get().tick(1);
		// Slots 6 and 7 refuse player pickup and placement.
		assertFalse(menu.getSlots().get(6).mayPickup(player));
		assertFalse(menu.getSlots().get(7).mayPlace(new ItemStack(Items.EMERALD)));
		player.getInventory().add(new ItemStack(Items.EMERALD, 5));
		click(0);
		ItemStack goods = menu.getSlots().get(7).getItem();
		// A max count of 0 only counts: 1 emerald is left of 5, so the buy cost 4.
		assertEquals(1, player.getInventory().clearOrCountMatchingItems(s -> s.is(Items.EMERALD), 0, player.inventoryMenu.getCraftSlots()));
		assertTrue(player.getInventory().contains(s -> s.is(goods.getItem())));
		WeebagerEntity weebager = WaifucraftModEntities.WEEBAGER.get().spawn(level, BlockPos.containing(1, 0, 0), MobSpawnType.MOB_SUMMONED);
		// interactOn with the weebager opens MenuTradeWeebagerMenu with a manga bookshelf already
		// in slot 0.
		player.interactOn(weebager, InteractionHand.MAIN_HAND);
		assertTrue(((MenuTradeWeebagerMenu) player.containerMenu).getSlots().get(0).getItem().is(WaifucraftModBlocks.MANGA_BOOKSHELF.get().asItem()));
	}

	@Test
	void aTaskTakesHerAwayAndItsLootIsDroppedWhenTheLootMenuCloses() {
		AlbedoEntity albedo = albedo(true);
		// Level 10 before the right click, which selects her for the task menu opened next.
		vars.level_albedo = 10;
		albedo.interact(player, InteractionHand.MAIN_HAND);
		open((id, inv) -> new MenuTaskMenu(id, inv, at(player.blockPosition())));
		// Widget 2 removes her from the world and gives the player the TASK effect.
		click(2);
		assertTrue(albedo.isRemoved());
		assertTrue(player.hasEffect(WaifucraftModMobEffects.TASK));
		MenuLootTaskMenu loot = open((id, inv) -> new MenuLootTaskMenu(id, inv, at(player.blockPosition())));
		// The loot slots refuse items the player offers.
		assertFalse(loot.getSlots().get(1).mayPlace(new ItemStack(Items.BREAD)));
		StandInHost.get().tick(1);
		// Slot 0 is filled only after a tick.
		assertFalse(loot.getSlots().get(0).getItem().isEmpty());
		player.closeContainer();
		// Closing the loot menu drops its items as at least two ItemEntity objects within 2 blocks
		// of the player.
		assertTrue(level.getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(2), e -> true).size() >= 2);
	}

	@Test
	void aPageSelectsAWaifuAndSummonSpawnsHerForFiveLevels() {
		// Six levels, so the summon below can spend five and leave 1.
		player.experienceLevel = 6;
		open((id, inv) -> new MenuBookOfLoveWaifus1Menu(id, inv, at(player.blockPosition())));
		AbstractWidget aqua = (AbstractWidget) Minecraft.getInstance().screen.children().get(7);
		GuiGraphics gui = new GuiGraphics(427, 240);
		// The mouse goes one pixel inside widget 7, so its tooltip is the first one rendered.
		Minecraft.getInstance().screen.render(gui, aqua.getX() + 1, aqua.getY() + 1, 0);
		assertEquals(TooltipAquaProcedure.execute(), gui.tooltips.get(0));
		click(7);
		// Widget 7 writes 11 into selected_waifu.
		assertEquals(11, vars.selected_waifu);
		// Widget 12 summons the selected waifu for five levels: 6 - 5 = 1.
		click(12);
		assertEquals(1, player.experienceLevel);
		assertTrue(level.getAllEntities().stream().anyMatch(e -> e instanceof AquaEntity));
	}

	@Test
	void onlyAnUnlockedSongPlaysAndTheKeysAndOverlayFollowTheOcarina() {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.OCARINA.get()));
		// The ocarina is held by both the server and client players, as the overlay and keys read
		// the client side.
		StandInHost.get().clientPlayer().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.OCARINA.get()));
		GuiGraphics gui = new GuiGraphics(427, 240);
		// Posting RenderGuiEvent.Pre with the ocarina held draws the overlay texture, which
		// gui.blits records.
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(gui));
		assertTrue(gui.blits.contains(ResourceLocation.parse("waifucraft:textures/screens/ocarina_overlay.png")));
		// Holding pitch-up sets ocarina_pitch to 2, and releasing it sets it back to 1.
		WaifucraftModKeyMappings.OCARINA_PITCH_UP.setDown(true);
		assertEquals(2, vars.ocarina_pitch);
		WaifucraftModKeyMappings.OCARINA_PITCH_UP.setDown(false);
		assertEquals(1, vars.ocarina_pitch);
		open((id, inv) -> new MenuOcarina3Menu(id, inv, at(player.blockPosition())));
		// At level 0 widget 3 on the third ocarina page plays no sound.
		click(3);
		assertTrue(level.sounds.isEmpty());
		vars.level_kaguya = 10;
		// The client copy needs level_kaguya too, so it is marked dirty and synced with a tick
		// before the screen reopens.
		vars.markSyncDirty();
		StandInHost.get().tick(1);
		open((id, inv) -> new MenuOcarina3Menu(id, inv, at(player.blockPosition())));
		Minecraft.getInstance().screen.render(gui, 0, 0, 0);
		click(3);
		// With the song unlocked the same widget plays a sound whose path is song_kaguya.
		assertTrue(level.sounds.stream().anyMatch(s -> s.location().getPath().equals("song_kaguya")));
	}

	@Test
	void theBundleMenuShowsAndKeepsTheHeldBundlesOwnSlots() {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(WaifucraftModItems.BUNDLE_OF_LOVE.get()));
		WaifucraftModItems.BUNDLE_OF_LOVE.get().use(level, player, InteractionHand.MAIN_HAND);
		// The bundle's slots refuse the bundle itself.
		assertFalse(((MenuBundleOfLoveMenu) player.containerMenu).getSlots().get(0).mayPlace(player.getMainHandItem()));
		((MenuBundleOfLoveMenu) player.containerMenu).getSlots().get(8).set(new ItemStack(WaifucraftModItems.TOTEM_AQUA.get()));
		// Closing and using the bundle again shows that slot 8's totem is kept in the held bundle.
		player.closeContainer();
		WaifucraftModItems.BUNDLE_OF_LOVE.get().use(level, player, InteractionHand.MAIN_HAND);
		assertTrue(((MenuBundleOfLoveMenu) player.containerMenu).getSlots().get(8).getItem().is(WaifucraftModItems.TOTEM_AQUA.get()));
		assertInstanceOf(MenuBundleOfLoveScreen.class, Minecraft.getInstance().screen);
		// With the bundle no longer in hand the menu is no longer valid.
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		assertFalse(player.containerMenu.stillValid(player));
	}
}
