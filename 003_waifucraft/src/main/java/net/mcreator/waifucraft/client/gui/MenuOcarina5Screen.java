/*
 * Builds the screen for the fifth ocarina page. It shows a centred 176×166 background, two
 * always-visible arrows with ids 1 and 2, and three song buttons with ids 3 to 5 stacked in one
 * column. Each song button's visibility condition is a display procedure evaluated for the player.
 * A click calls press, which sends a MenuOcarina5ButtonMessage with the id and the menu position
 * to the server and also calls that message's handler on the client with the same arguments.
 */
package net.mcreator.waifucraft.client.gui;

import java.util.function.BooleanSupplier;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuOcarina5ButtonMessage;
import net.mcreator.waifucraft.procedures.DisplayButtonSongFreedomProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongNagatoroProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongUnhealingProcedure;
import net.mcreator.waifucraft.world.inventory.MenuOcarina5Menu;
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
 * Screen of the MenuOcarina5 menu: three song buttons in one column, each sending its id from 3
 * up while its display procedure allows it, and the arrows ids 1 and 2.
 */
public class MenuOcarina5Screen extends AbstractContainerScreen<MenuOcarina5Menu> implements WaifucraftModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Menu position, sent along with every button id.
	 */
	private final int x, y, z;
	/**
	 * The player who owns the menu, passed to the visibility procedures and to the local handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Background texture, blitted at 176×166 by renderBg.
	 */
	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_ocarina_5.png");

	public MenuOcarina5Screen(MenuOcarina5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// Must be set before init so the base class can centre the GUI from these dimensions.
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
		// Drawn last so the slot tooltip lies above everything rendered by super.render.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Region and texture sizes are equal, so the image is drawn unscaled at leftPos and
		// topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos, this.topPos, 0, 0, 176, 166, 176, 166);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape (GLFW 256) closes the container, and returning true marks the key as handled.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * The empty body stops the default labels from being drawn.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// Sets leftPos and topPos, which every imageButton call below relies on.
		super.init();
		this.addRenderableWidget(imageButton(43, 3, 39, "button_arrow_left", 1, () -> true));
		this.addRenderableWidget(imageButton(94, 3, 39, "button_arrow_right", 2, () -> true));
		// The only song column sits at x 62, with rows at y 23, 43 and 63 for ids 3, 4 and 5.
		this.addRenderableWidget(imageButton(62, 23, 20, "button_ocarina_play", 3, () -> DisplayButtonSongFreedomProcedure.execute(entity)));
		this.addRenderableWidget(imageButton(62, 43, 20, "button_ocarina_play", 4, () -> DisplayButtonSongNagatoroProcedure.execute(entity)));
		this.addRenderableWidget(imageButton(62, 63, 20, "button_ocarina_play", 5, () -> DisplayButtonSongUnhealingProcedure.execute(entity)));
	}

	private void press(int id) {
		// The packet and the direct handler call below receive identical id and coordinate values.
		ClientPacketDistributor.sendToServer(new MenuOcarina5ButtonMessage(id, x, y, z));
		MenuOcarina5ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}

	private ImageButton imageButton(int bx, int by, int width, String sprite, int id, BooleanSupplier shown) {
		// Converts offsets relative to the GUI corner into screen coordinates and binds id to the
		// click callback.
		return OcarinaButtons.imageButton(this.leftPos + bx, this.topPos + by, width, sprite, shown, () -> press(id));
	}
}
