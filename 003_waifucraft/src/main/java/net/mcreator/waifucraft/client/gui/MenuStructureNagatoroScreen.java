/*
 * Builds a small screen with one "build" button and a live entity preview. The preview's entity
 * comes from MenuModelNagatoroProcedure, which is queried with the level on every frame and is
 * only drawn when the result is a LivingEntity. The button uses id 0 and goes through press. press
 * sends a MenuStructureNagatoroButtonMessage with the menu position to the server and calls the
 * message's handler on the client with the same values.
 */
package net.mcreator.waifucraft.client.gui;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuStructureNagatoroButtonMessage;
import net.mcreator.waifucraft.procedures.MenuModelNagatoroProcedure;
import net.mcreator.waifucraft.world.inventory.MenuStructureNagatoroMenu;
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
 * Screen of the MenuStructureNagatoro menu.
 */
public class MenuStructureNagatoroScreen extends AbstractContainerScreen<MenuStructureNagatoroMenu> implements WaifucraftModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Menu position, sent with the button id.
	 */
	private final int x, y, z;
	/**
	 * The player who owns the menu, passed to the local handler call.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Created in init and only valid after it runs.
	 */
	private Button button_build;

	/**
	 * Background texture, drawn 1:1 at 176×166.
	 */
	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_structure_nagatoro.png");

	public MenuStructureNagatoroScreen(MenuStructureNagatoroMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// Set before init so the base class can centre the GUI from these dimensions.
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
		// Evaluated once per frame. The pattern match skips drawing when the procedure returns
		// null or anything that is not a LivingEntity. Otherwise the entity is drawn inside the
		// GUI-relative box from (120, 7) to (170, 77) at scale 30, turning toward the mouse and
		// above the background and widgets.
		if (MenuModelNagatoroProcedure.execute(world) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, this.leftPos + 120, this.topPos + 7, this.leftPos + 170, this.topPos + 77, 30, 0.0625F, mouseX, mouseY, livingEntity);
		// Drawn after the preview so the slot tooltip covers it.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos, this.topPos, 0, 0, 176, 166, 176, 166);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape (GLFW 256) closes the container and consumes the key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Suppresses the default title and inventory labels.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// The 50×20 button sits at GUI offset (63, 57). Its click always sends id 0, because it is
		// built after super.init has set leftPos and topPos.
		this.button_build = Button.builder(Component.translatable("gui.waifucraft.menu_structure_nagatoro.button_build"), e -> press(0)).bounds(this.leftPos + 63, this.topPos + 57, 50, 20).build();
		this.addRenderableWidget(this.button_build);
	}

	private void press(int id) {
		// The packet and the local handler call carry the same id and coordinates.
		ClientPacketDistributor.sendToServer(new MenuStructureNagatoroButtonMessage(id, x, y, z));
		MenuStructureNagatoroButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
