/*
 * Shows the loot-task panel, which has a background, one line of text computed from the player,
 * and a single take button. The text comes from a procedure on every label pass, so it follows the
 * state that procedure reads. Pressing the button sends id 0 with the menu's block coordinates to
 * the server. It then calls the same message handler on the client with identical arguments.
 */
package net.mcreator.waifucraft.client.gui;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuTaskLootButtonMessage;
import net.mcreator.waifucraft.procedures.MenuTaskLootValueProcedure;
import net.mcreator.waifucraft.world.inventory.MenuLootTaskMenu;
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
 * Screen of the MenuLootTask menu (registered for MENU_LOOT_TASK).
 */
public class MenuTaskLootScreen extends AbstractContainerScreen<MenuLootTaskMenu> implements WaifucraftModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position copied from the menu; every button message carries it.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_take;

	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_task_loot.png");

	public MenuTaskLootScreen(MenuLootTaskMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// Must be set before init, which derives leftPos and topPos from these sizes; the take
		// button's bounds depend on them.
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
		// 256 is the GLFW Escape key; the key is consumed here instead of passing on to the base
		// screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner, so (8, 20) stays inside
		// the frame at any window size; the colour is a packed int and the text has no shadow.
		guiGraphics.drawString(this.font, MenuTaskLootValueProcedure.execute(entity), 8, 20, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Created after super.init has computed leftPos and topPos; 63 + 50 / 2 = 88, half of 176,
		// so the button sits centred horizontally.
		this.button_take = Button.builder(Component.translatable("gui.waifucraft.menu_task_loot.button_take"), e -> press(0)).bounds(this.leftPos + 63, this.topPos + 57, 50, 20).build();
		this.addRenderableWidget(this.button_take);
	}

	/**
	 * Sends the packet first, then runs the handler locally with the same id and coordinates, so
	 * both sides receive the press.
	 */
	private void press(int id) {
		ClientPacketDistributor.sendToServer(new MenuTaskLootButtonMessage(id, x, y, z));
		MenuTaskLootButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
