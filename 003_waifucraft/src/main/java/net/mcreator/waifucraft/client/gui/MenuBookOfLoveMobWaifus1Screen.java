/*
 * Client screen for a 256×166 book page that shows one background picture and twenty-one hover
 * areas laid out in three rows of seven. Each frame the base container screen draws the background
 * and any slots, every tooltip procedure is asked for its text, and the helper registers a text
 * only when the mouse is inside its area; the slot tooltip comes last. Escape closes the container
 * through the player, and renderLabels is left empty so no title is drawn.
 */
package net.mcreator.waifucraft.client.gui;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.procedures.TooltipAxolotlWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipBatWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipBeeWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipBlazeWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipBoggedWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipCatWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipCaveSpiderWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipChickenWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipCowWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipRabbitWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipSheepWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipSkeletonWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipSnifferWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipSnowGolemWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipSpiderWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipStrayWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipTurtleWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipWeebagerWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipWitherSkeletonWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipWolfWaifuProcedure;
import net.mcreator.waifucraft.procedures.TooltipZombieWaifuProcedure;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveMobWaifus1Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Screen of the MenuBookOfLoveMobWaifus1 menu.
 */
public class MenuBookOfLoveMobWaifus1Screen extends AbstractContainerScreen<MenuBookOfLoveMobWaifus1Menu> implements WaifucraftModScreens.ScreenAccessor {
	/**
	 * World, position and player copied from the menu when the screen opens.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_book_of_love_mob_waifus_1.png");

	public MenuBookOfLoveMobWaifus1Screen(MenuBookOfLoveMobWaifus1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size must be set before init, because the base screen centres the page with it: on a
		// 427-wide GUI, leftPos = (427 - 256) / 2 = 85.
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
		// Background, slots and widgets are drawn first, so the tooltips set below appear on top
		// of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Areas step 34 pixels but are only 20 wide, so none overlap and at most one tooltip is
		// set per frame; each procedure still runs every frame, hovered or not. Columns start at
		// 10 + 34 × column, giving 10 to 214, and rows at 10, 44 and 78.
		tooltip(guiGraphics, 10, 10, TooltipAxolotlWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 44, 10, TooltipBatWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 78, 10, TooltipBeeWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 112, 10, TooltipBlazeWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 146, 10, TooltipBoggedWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 180, 10, TooltipCatWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 214, 10, TooltipCaveSpiderWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 10, 44, TooltipChickenWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 44, 44, TooltipCowWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 78, 44, TooltipRabbitWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 112, 44, TooltipSheepWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 146, 44, TooltipSkeletonWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 180, 44, TooltipSnifferWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 214, 44, TooltipSnowGolemWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 10, 78, TooltipSpiderWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 44, 78, TooltipStrayWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 78, 78, TooltipTurtleWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 112, 78, TooltipWeebagerWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 146, 78, TooltipWitherSkeletonWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 180, 78, TooltipWolfWaifuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, 214, 78, TooltipZombieWaifuProcedure.execute(), mouseX, mouseY);
		// Adds the tooltip of a hovered slot, if there is one.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Copies the whole 256×166 texture, from its top-left corner, onto the page's centred
		// position.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos, this.topPos, 0, 0, 256, 166, 256, 166);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key; the press is consumed here so the base screen doesn't handle
		// it again.
		if (key == 256) {
			// Closing through the player shuts the menu on the server as well as on the client.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty to skip the title and inventory labels the base screen would otherwise draw.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// The base init computes leftPos and topPos, which every hover area is measured from.
		super.init();
	}

	/** A hover area of the page's picture that shows the text of the entry drawn there. */
	private void tooltip(GuiGraphics guiGraphics, int ex, int ey, String text, int mouseX, int mouseY) {
		// Bounds are strict, so only the inner 19×19 pixels react: with leftPos 85 and ex 10,
		// mouseX 96 to 114 counts, while 95 and 115 do not.
		if (mouseX > leftPos + ex && mouseX < leftPos + ex + 20 && mouseY > topPos + ey && mouseY < topPos + ey + 20)
			guiGraphics.setTooltipForNextFrame(this.font, Component.literal(text), mouseX, mouseY);
	}
}
