/*
 * Client screen for a 256×166 page of character buttons with a preview model. init builds twelve
 * 60×20 buttons in two columns of six plus a summon button; each sends its id with the menu
 * position to the server and runs the same handler on the client. Each frame render draws the
 * background and buttons, shows the living entity a procedure returns for the world and player,
 * and then gives a tooltip to whichever of eleven named buttons is hovered; the darkness and
 * summon buttons get none here.
 */
package net.mcreator.waifucraft.client.gui;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuBookOfLoveWaifus1ButtonMessage;
import net.mcreator.waifucraft.procedures.MenuModelPreviewProcedure;
import net.mcreator.waifucraft.procedures.TooltipAquaProcedure;
import net.mcreator.waifucraft.procedures.TooltipAsunaProcedure;
import net.mcreator.waifucraft.procedures.TooltipRamProcedure;
import net.mcreator.waifucraft.procedures.TooltipRemProcedure;
import net.mcreator.waifucraft.procedures.TooltipSayoriProcedure;
import net.mcreator.waifucraft.procedures.TooltipTaigaProcedure;
import net.mcreator.waifucraft.procedures.TooltipTohruProcedure;
import net.mcreator.waifucraft.procedures.TooltipVelvetProcedure;
import net.mcreator.waifucraft.procedures.TooltipYunoProcedure;
import net.mcreator.waifucraft.procedures.TooltipYuriProcedure;
import net.mcreator.waifucraft.procedures.TooltipZeroTwoProcedure;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveWaifus1Menu;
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
 * Screen of the MenuBookOfLoveWaifus1 menu.
 */
public class MenuBookOfLoveWaifus1Screen extends AbstractContainerScreen<MenuBookOfLoveWaifus1Menu> implements WaifucraftModScreens.ScreenAccessor {
	/**
	 * World, position and player copied from the menu; the position goes out with every button
	 * message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Kept as fields because render reads their hover state; they stay null until init runs.
	 */
	private Button button_zero_two;
	private Button button_taiga;
	private Button button_yuno;
	private Button button_tohru;
	private Button button_rem;
	private Button button_ram;
	private Button button_asuna;
	private Button button_aqua;
	private Button button_sayori;
	private Button button_velvet;
	private Button button_yuri;
	private Button button_darkness;
	private Button button_summon;

	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_book_of_love_waifus_1.png");

	public MenuBookOfLoveWaifus1Screen(MenuBookOfLoveWaifus1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set before init so the base screen can centre the page from these sizes.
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
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// A null or non-living result shows no model; otherwise it fills the 110×120 box from
		// (140, 10) at scale 30 and faces the mouse.
		if (MenuModelPreviewProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, this.leftPos + 140, this.topPos + 10, this.leftPos + 250, this.topPos + 130, 30, 0.0625F, mouseX, mouseY, livingEntity);
		// Must follow super.render: drawing a widget refreshes its hover flag, so checking
		// afterwards uses this frame's mouse position. Every procedure runs each frame, hovered or
		// not.
		tooltip(guiGraphics, this.button_zero_two, TooltipZeroTwoProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_taiga, TooltipTaigaProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_yuno, TooltipYunoProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_tohru, TooltipTohruProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_rem, TooltipRemProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_ram, TooltipRamProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_asuna, TooltipAsunaProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_aqua, TooltipAquaProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_sayori, TooltipSayoriProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_velvet, TooltipVelvetProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_yuri, TooltipYuriProcedure.execute(), mouseX, mouseY);
		// Adds the hovered slot's tooltip, if any, after the button tooltips.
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
	 * Empty so no title or inventory label is drawn over the buttons.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Ids run down the first column and then the second: id = 6 × column + row, with y = 7 +
		// 22 × row and x 7 or 69. Velvet, column 1 row 3, gets id 9 at y 73.
		this.button_zero_two = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_zero_two"), e -> press(0)).bounds(this.leftPos + 7, this.topPos + 7, 60, 20).build();
		this.addRenderableWidget(this.button_zero_two);
		this.button_taiga = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_taiga"), e -> press(1)).bounds(this.leftPos + 7, this.topPos + 29, 60, 20).build();
		this.addRenderableWidget(this.button_taiga);
		this.button_yuno = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_yuno"), e -> press(2)).bounds(this.leftPos + 7, this.topPos + 51, 60, 20).build();
		this.addRenderableWidget(this.button_yuno);
		this.button_tohru = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_tohru"), e -> press(3)).bounds(this.leftPos + 7, this.topPos + 73, 60, 20).build();
		this.addRenderableWidget(this.button_tohru);
		this.button_rem = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_rem"), e -> press(4)).bounds(this.leftPos + 7, this.topPos + 95, 60, 20).build();
		this.addRenderableWidget(this.button_rem);
		this.button_ram = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_ram"), e -> press(5)).bounds(this.leftPos + 7, this.topPos + 117, 60, 20).build();
		this.addRenderableWidget(this.button_ram);
		this.button_asuna = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_asuna"), e -> press(6)).bounds(this.leftPos + 69, this.topPos + 7, 60, 20).build();
		this.addRenderableWidget(this.button_asuna);
		this.button_aqua = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_aqua"), e -> press(7)).bounds(this.leftPos + 69, this.topPos + 29, 60, 20).build();
		this.addRenderableWidget(this.button_aqua);
		this.button_sayori = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_sayori"), e -> press(8)).bounds(this.leftPos + 69, this.topPos + 51, 60, 20).build();
		this.addRenderableWidget(this.button_sayori);
		this.button_velvet = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_velvet"), e -> press(9)).bounds(this.leftPos + 69, this.topPos + 73, 60, 20).build();
		this.addRenderableWidget(this.button_velvet);
		this.button_yuri = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_yuri"), e -> press(10)).bounds(this.leftPos + 69, this.topPos + 95, 60, 20).build();
		this.addRenderableWidget(this.button_yuri);
		this.button_darkness = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_darkness"), e -> press(11)).bounds(this.leftPos + 69, this.topPos + 117, 60, 20).build();
		this.addRenderableWidget(this.button_darkness);
		// Summon, id 12, sits bottom right at (190, 140), below the columns, whose last row ends
		// at y 137.
		this.button_summon = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_1.button_summon"), e -> press(12)).bounds(this.leftPos + 190, this.topPos + 140, 56, 20).build();
		this.addRenderableWidget(this.button_summon);
	}

	private void press(int id) {
		// The server gets the id and menu position, and the same handler then runs on the client
		// with identical values.
		ClientPacketDistributor.sendToServer(new MenuBookOfLoveWaifus1ButtonMessage(id, x, y, z));
		MenuBookOfLoveWaifus1ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}

	/**
	 * Uses the button's own hover flag rather than a fixed area, so the tooltip follows the
	 * button's bounds wherever init placed it.
	 */
	private void tooltip(GuiGraphics guiGraphics, Button button, String text, int mouseX, int mouseY) {
		if (button.isHovered())
			guiGraphics.setTooltipForNextFrame(this.font, Component.literal(text), mouseX, mouseY);
	}
}
