/*
 * Offers six task choices as two columns of three buttons over a fixed background. Each button
 * passes a hard-coded id from 0 to 5 to press. press sends that id with the menu's coordinates to
 * the server and also calls the message handler on the client. The buttons are placed from leftPos
 * and topPos, which super.init computes from the image size set in the constructor, so they are
 * built after that call. Escape closes the container, and no labels or extra images are drawn.
 */
package net.mcreator.waifucraft.client.gui;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuTaskButtonMessage;
import net.mcreator.waifucraft.world.inventory.MenuTaskMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Screen of the MenuTask menu.
 */
public class MenuTaskScreen extends AbstractContainerScreen<MenuTaskMenu> implements WaifucraftModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Menu coordinates copied once; every task message repeats them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_mining;
	private Button button_trading;
	private Button button_cooking;
	private Button button_fishing;
	private Button button_exploring;
	private Button button_logging;

	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_task.png");

	public MenuTaskScreen(MenuTaskMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base screen centres the panel using these sizes: a 480 by 270 window gives leftPos
		// 152 and topPos 52.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos, this.topPos, 0, 0, 176, 166, 176, 166);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key; returning true stops further handling of the key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Empty so that no default title or inventory caption is painted over the buttons.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// The left column at x 7 holds ids 0 to 2 and the right column at x 90 holds 3 to 5; rows
		// at 7, 29 and 51 step 22 on 20-pixel buttons, and 90 + 79 = 169 keeps the right column
		// inside the 176-pixel panel.
		this.button_mining = Button.builder(Component.translatable("gui.waifucraft.menu_task.button_mining"), e -> press(0)).bounds(this.leftPos + 7, this.topPos + 7, 79, 20).build();
		this.addRenderableWidget(this.button_mining);
		this.button_trading = Button.builder(Component.translatable("gui.waifucraft.menu_task.button_trading"), e -> press(1)).bounds(this.leftPos + 7, this.topPos + 29, 79, 20).build();
		this.addRenderableWidget(this.button_trading);
		this.button_cooking = Button.builder(Component.translatable("gui.waifucraft.menu_task.button_cooking"), e -> press(2)).bounds(this.leftPos + 7, this.topPos + 51, 79, 20).build();
		this.addRenderableWidget(this.button_cooking);
		this.button_fishing = Button.builder(Component.translatable("gui.waifucraft.menu_task.button_fishing"), e -> press(3)).bounds(this.leftPos + 90, this.topPos + 7, 79, 20).build();
		this.addRenderableWidget(this.button_fishing);
		this.button_exploring = Button.builder(Component.translatable("gui.waifucraft.menu_task.button_exploring"), e -> press(4)).bounds(this.leftPos + 90, this.topPos + 29, 79, 20).build();
		this.addRenderableWidget(this.button_exploring);
		this.button_logging = Button.builder(Component.translatable("gui.waifucraft.menu_task.button_logging"), e -> press(5)).bounds(this.leftPos + 90, this.topPos + 51, 79, 20).build();
		this.addRenderableWidget(this.button_logging);
	}

	/**
	 * The id is the only thing that tells the six tasks apart in the message, so changing a
	 * lambda's number changes which task the handler sees.
	 */
	private void press(int id) {
		ClientPacketDistributor.sendToServer(new MenuTaskButtonMessage(id, x, y, z));
		MenuTaskButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
