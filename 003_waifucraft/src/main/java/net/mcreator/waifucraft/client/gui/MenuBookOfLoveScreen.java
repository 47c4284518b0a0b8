/*
 * Client screen for the book's 256×166 main page: a grid of hover areas on the left, a model on
 * the right, and five buttons along the bottom. Each frame the base screen draws background and
 * widgets, a procedure supplies an entity from the world to render beside the grid, sixteen
 * tooltip procedures supply texts, and only the area under the mouse registers its text. The
 * buttons send ids 0 to 4, left to right, to the server together with the menu position and also
 * run the handler on the client.
 */
package net.mcreator.waifucraft.client.gui;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuBookOfLoveButtonMessage;
import net.mcreator.waifucraft.procedures.MenuModelPomniProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookBookofLoveProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookBouquetProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookBundleOfLoveProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookGiftsProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookHeadPatProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookLaserPointerProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookMicrophoneProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookMushroomsProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookOcarinaProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookOutfitsProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookRingProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookTasksProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookTotemsProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookUntamedProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookWaifuPotionProcedure;
import net.mcreator.waifucraft.procedures.TooltipBookWeebagerProcedure;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Screen of the MenuBookOfLove menu.
 */
public class MenuBookOfLoveScreen extends AbstractContainerScreen<MenuBookOfLoveMenu> implements WaifucraftModScreens.ScreenAccessor {
	/**
	 * World, position and player copied from the menu; the position is sent with each button
	 * press.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_waifus_1;
	private Button button_waifus_2;
	private Button button_waifus_3;
	private Button button_mob_waifus;
	private Button button_reset_waifu;

	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_book_of_love.png");

	public MenuBookOfLoveScreen(MenuBookOfLoveMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Must be set before init centres the page: with a 320-wide GUI, leftPos = (320 - 256) / 2
		// = 32.
		this.imageWidth = 256;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing the base screen first keeps the model and tooltips above the background and
		// buttons.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Only a living entity is drawn, in the 110×120 box from (140, 10) at scale 30, looking
		// toward the mouse; a null or other result draws nothing.
		if (MenuModelPomniProcedure.execute(world) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, this.leftPos + 140, this.topPos + 10, this.leftPos + 250, this.topPos + 130, 30, 0.0625F, mouseX, mouseY, livingEntity);
		// Areas form a 4×4 grid at 10, 40, 70 and 100 on each axis; with 30-pixel steps and
		// 20-pixel areas none overlap, so at most one text is set per frame, though every
		// procedure runs every frame. The grid ends at 120, clear of the model box at 140.
		tooltip(guiGraphics, 10, 10, TooltipBookUntamedProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 40, 10, TooltipBookGiftsProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 70, 10, TooltipBookRingProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 100, 10, TooltipBookHeadPatProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 10, 40, TooltipBookOutfitsProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 40, 40, TooltipBookTasksProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 70, 40, TooltipBookTotemsProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 100, 40, TooltipBookBookofLoveProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 10, 70, TooltipBookBundleOfLoveProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 40, 70, TooltipBookBouquetProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 70, 70, TooltipBookOcarinaProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 100, 70, TooltipBookMicrophoneProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 10, 100, TooltipBookLaserPointerProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 40, 100, TooltipBookMushroomsProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 70, 100, TooltipBookWaifuPotionProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 100, 100, TooltipBookWeebagerProcedure.execute(), mouseX, mouseY);
		// Adds the hovered slot's tooltip, if any, after the page's own.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Copies the whole 256×166 texture onto the centred page.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos, this.topPos, 0, 0, 256, 166, 256, 166);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key; it closes the container through the player and consumes the
		// press.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Empty to suppress the title and inventory labels the base screen would draw.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Five 48-wide buttons at y 140 start 49 pixels apart (7, 56, 105, 154, 203), leaving a
		// 1-pixel gap; the last ends at 251, inside the 256-wide page. Each lambda's number is the
		// id sent on press.
		this.button_waifus_1 = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love.button_waifus_1"), e -> press(0)).bounds(this.leftPos + 7, this.topPos + 140, 48, 20).build();
		this.addRenderableWidget(this.button_waifus_1);
		this.button_waifus_2 = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love.button_waifus_2"), e -> press(1)).bounds(this.leftPos + 56, this.topPos + 140, 48, 20).build();
		this.addRenderableWidget(this.button_waifus_2);
		this.button_waifus_3 = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love.button_waifus_3"), e -> press(2)).bounds(this.leftPos + 105, this.topPos + 140, 48, 20).build();
		this.addRenderableWidget(this.button_waifus_3);
		this.button_mob_waifus = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love.button_mob_waifus"), e -> press(3)).bounds(this.leftPos + 154, this.topPos + 140, 48, 20).build();
		this.addRenderableWidget(this.button_mob_waifus);
		this.button_reset_waifu = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love.button_reset_waifu"), e -> press(4)).bounds(this.leftPos + 203, this.topPos + 140, 48, 20).build();
		this.addRenderableWidget(this.button_reset_waifu);
	}

	private void press(int id) {
		// Sent to the server with the menu position, then handled locally with the same values, so
		// the client runs the action too.
		ClientPacketDistributor.sendToServer(new MenuBookOfLoveButtonMessage(id, x, y, z));
		MenuBookOfLoveButtonMessage.handleButtonAction(entity, id, x, y, z);
	}

	/** A hover area of the page's picture that shows the text of the entry drawn there. */
	private void tooltip(GuiGraphics guiGraphics, int ex, int ey, String text, int mouseX, int mouseY) {
		// Strict comparisons leave a 19×19 active square: with leftPos 32 and ex 40, mouseX 73 to
		// 91 counts and 72 does not.
		if (mouseX > leftPos + ex && mouseX < leftPos + ex + 20 && mouseY > topPos + ey && mouseY < topPos + ey + 20)
			guiGraphics.setTooltipForNextFrame(this.font, Component.literal(text), mouseX, mouseY);
	}
}
