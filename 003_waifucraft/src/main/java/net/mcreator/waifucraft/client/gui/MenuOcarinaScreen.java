/*
 * Builds the screen for the first ocarina page. It shows a centred 176×166 background, two arrow
 * buttons with ids 1 and 2, and fourteen song buttons with ids 3 to 16 in two full columns of
 * seven. Unlike the later pages, every button here passes a constant true condition, so no
 * per-player procedure is consulted. Each click reaches press. press sends a
 * MenuOcarinaButtonMessage with the id and the menu's x, y and z to the server, then calls the
 * message's handler on the client with the same values.
 */
package net.mcreator.waifucraft.client.gui;

import java.util.function.BooleanSupplier;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuOcarinaButtonMessage;
import net.mcreator.waifucraft.world.inventory.MenuOcarinaMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Screen of the MenuOcarina menu: song buttons in two columns of seven, always shown, each sending
 * its id from 3 up, and the arrows ids 1 and 2.
 */
public class MenuOcarinaScreen extends AbstractContainerScreen<MenuOcarinaMenu> implements WaifucraftModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Menu position, forwarded with every button press.
	 */
	private final int x, y, z;
	/**
	 * The player who owns the menu. Here it is only used by press for the local handler call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Background texture, drawn unscaled over the 176×166 GUI area.
	 */
	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_ocarina.png");

	public MenuOcarinaScreen(MenuOcarinaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// Setting the size before init lets the base class centre the GUI. On a 427×240 window,
		// the corner lands at (125, 37).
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
		// The tooltip follows super.render so it is painted on top.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The whole 176×166 texture is copied 1:1 to the GUI corner.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos, this.topPos, 0, 0, 176, 166, 176, 166);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key. It closes the container and consumes the key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * No labels are drawn, replacing the base title and inventory text.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// The positions below depend on leftPos and topPos, which this call computes.
		super.init();
		this.addRenderableWidget(imageButton(43, 3, 39, "button_arrow_left", 1, () -> true));
		this.addRenderableWidget(imageButton(94, 3, 39, "button_arrow_right", 2, () -> true));
		// The first column at x 62 has rows every 20 pixels from y 23 to y 143, for ids 3 to 9,
		// all unconditional.
		this.addRenderableWidget(imageButton(62, 23, 20, "button_ocarina_play", 3, () -> true));
		this.addRenderableWidget(imageButton(62, 43, 20, "button_ocarina_play", 4, () -> true));
		this.addRenderableWidget(imageButton(62, 63, 20, "button_ocarina_play", 5, () -> true));
		this.addRenderableWidget(imageButton(62, 83, 20, "button_ocarina_play", 6, () -> true));
		this.addRenderableWidget(imageButton(62, 103, 20, "button_ocarina_play", 7, () -> true));
		this.addRenderableWidget(imageButton(62, 123, 20, "button_ocarina_play", 8, () -> true));
		this.addRenderableWidget(imageButton(62, 143, 20, "button_ocarina_play", 9, () -> true));
		// The second column at x 113 mirrors the first with ids 10 to 16, also ending at y 143.
		this.addRenderableWidget(imageButton(113, 23, 20, "button_ocarina_play", 10, () -> true));
		this.addRenderableWidget(imageButton(113, 43, 20, "button_ocarina_play", 11, () -> true));
		this.addRenderableWidget(imageButton(113, 63, 20, "button_ocarina_play", 12, () -> true));
		this.addRenderableWidget(imageButton(113, 83, 20, "button_ocarina_play", 13, () -> true));
		this.addRenderableWidget(imageButton(113, 103, 20, "button_ocarina_play", 14, () -> true));
		this.addRenderableWidget(imageButton(113, 123, 20, "button_ocarina_play", 15, () -> true));
		this.addRenderableWidget(imageButton(113, 143, 20, "button_ocarina_play", 16, () -> true));
	}

	private void press(int id) {
		// The id and position go to the server here. The next line runs the same handler on the
		// client with matching arguments.
		ClientPacketDistributor.sendToServer(new MenuOcarinaButtonMessage(id, x, y, z));
		MenuOcarinaButtonMessage.handleButtonAction(entity, id, x, y, z);
	}

	private ImageButton imageButton(int bx, int by, int width, String sprite, int id, BooleanSupplier shown) {
		// Offsets become screen coordinates by adding leftPos and topPos. For example, bx 113 with
		// leftPos 125 gives x 238.
		return OcarinaButtons.imageButton(this.leftPos + bx, this.topPos + by, width, sprite, shown, () -> press(id));
	}
}
