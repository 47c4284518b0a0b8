/*
 * Draws a 256 by 166 panel with twelve named buttons in two columns, a summon button in the corner
 * and a model preview on the right. The constructor copies the level, position and player from the
 * menu. init places every button relative to leftPos and topPos, and each click goes through
 * press, which sends the button id and the stored position to the server and also runs the same
 * handler on the client. Each frame, render draws the standard screen, then the entity that
 * MenuModelPreviewProcedure returns, then queues hover tooltips for ten of the buttons before
 * renderTooltip.
 */
package net.mcreator.waifucraft.client.gui;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuBookOfLoveWaifus2ButtonMessage;
import net.mcreator.waifucraft.procedures.MenuModelPreviewProcedure;
import net.mcreator.waifucraft.procedures.TooltipAlbedoProcedure;
import net.mcreator.waifucraft.procedures.TooltipAsukaProcedure;
import net.mcreator.waifucraft.procedures.TooltipBowsetteProcedure;
import net.mcreator.waifucraft.procedures.TooltipGladosProcedure;
import net.mcreator.waifucraft.procedures.TooltipOchacoProcedure;
import net.mcreator.waifucraft.procedures.TooltipPowerProcedure;
import net.mcreator.waifucraft.procedures.TooltipSuuProcedure;
import net.mcreator.waifucraft.procedures.TooltipTetoProcedure;
import net.mcreator.waifucraft.procedures.TooltipTogaProcedure;
import net.mcreator.waifucraft.procedures.TooltipZeldaProcedure;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveWaifus2Menu;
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
 * Screen of the MenuBookOfLoveWaifus2 menu.
 */
public class MenuBookOfLoveWaifus2Screen extends AbstractContainerScreen<MenuBookOfLoveWaifus2Menu> implements WaifucraftModScreens.ScreenAccessor {
	/**
	 * Level passed, together with the player, to MenuModelPreviewProcedure on every frame to
	 * choose the preview entity.
	 */
	private final Level world;
	/**
	 * Menu position copied once from the container; press forwards these three values unchanged
	 * with every button id.
	 */
	private final int x, y, z;
	/**
	 * Player that owns the menu; it is used for the preview lookup and as the target of the
	 * client-side button handler.
	 */
	private final Player entity;
	/**
	 * Guard flag that updateMenuState raises for the span of its body.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Buttons are kept in fields so that render can test their hover state; they are null until
	 * init runs.
	 */
	private Button button_suu;
	private Button button_zelda;
	private Button button_glados;
	private Button button_bowsette;
	private Button button_power;
	private Button button_toga;
	private Button button_ochaco;
	private Button button_asuka;
	private Button button_teto;
	/**
	 * button_peach, button_frieren and button_summon are given no tooltip in render.
	 */
	private Button button_peach;
	private Button button_frieren;
	private Button button_albedo;
	private Button button_summon;

	/**
	 * renderBg samples this texture as a 256 by 166 sheet, the same size as imageWidth and
	 * imageHeight.
	 */
	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_book_of_love_waifus_2.png");

	/**
	 * The panel size must be set here, before init, because AbstractContainerScreen.init centres
	 * the panel with it. For example, a 480-wide screen gives leftPos = (480 - 256) / 2 = 112.
	 */
	public MenuBookOfLoveWaifus2Screen(MenuBookOfLoveWaifus2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 256;
		this.imageHeight = 166;
	}

	/**
	 * This page has no editable widgets, so an incoming state change only toggles the guard flag
	 * and leaves the screen unchanged.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass draws the background, widgets and slots first, so the preview and
		// tooltips end up on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when the procedure returns a LivingEntity; any other result,
		// null included, fails the instanceof test and skips it. The model fills the box from
		// (140, 10) to (250, 130) relative to the panel, at scale 30, and turns to follow the
		// mouse.
		if (MenuModelPreviewProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, this.leftPos + 140, this.topPos + 10, this.leftPos + 250, this.topPos + 130, 30, 0.0625F, mouseX, mouseY, livingEntity);
		// Each procedure is called every frame to build its text, whether or not its button is
		// hovered; tooltip then uses the text only for a hovered button.
		tooltip(guiGraphics, this.button_suu, TooltipSuuProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_zelda, TooltipZeldaProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_glados, TooltipGladosProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_bowsette, TooltipBowsetteProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_power, TooltipPowerProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_toga, TooltipTogaProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_ochaco, TooltipOchacoProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_asuka, TooltipAsukaProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_teto, TooltipTetoProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_albedo, TooltipAlbedoProcedure.execute(), mouseX, mouseY);
		// Draws the tooltip for the hovered slot's item, if there is one.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Copies the whole 256 by 166 texture to the panel's top-left corner, one texture pixel
		// per GUI pixel.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos, this.topPos, 0, 0, 256, 166, 256, 166);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container through the player and consumes the key; every other
		// key goes on to the superclass.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty so the superclass's default title and inventory labels are not drawn.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// super.init must come first because it computes leftPos and topPos, and every button
		// position below is offset from them.
		super.init();
		// Left column at x 7 with ids 0 to 5, in rows 22 pixels apart: 7, 29, 51, 73, 95 and 117.
		// Each button is 20 tall, so neighbouring rows have a 2-pixel gap.
		this.button_suu = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_suu"), e -> press(0)).bounds(this.leftPos + 7, this.topPos + 7, 60, 20).build();
		this.addRenderableWidget(this.button_suu);
		this.button_zelda = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_zelda"), e -> press(1)).bounds(this.leftPos + 7, this.topPos + 29, 60, 20).build();
		this.addRenderableWidget(this.button_zelda);
		this.button_glados = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_glados"), e -> press(2)).bounds(this.leftPos + 7, this.topPos + 51, 60, 20).build();
		this.addRenderableWidget(this.button_glados);
		this.button_bowsette = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_bowsette"), e -> press(3)).bounds(this.leftPos + 7, this.topPos + 73, 60, 20).build();
		this.addRenderableWidget(this.button_bowsette);
		this.button_power = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_power"), e -> press(4)).bounds(this.leftPos + 7, this.topPos + 95, 60, 20).build();
		this.addRenderableWidget(this.button_power);
		this.button_toga = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_toga"), e -> press(5)).bounds(this.leftPos + 7, this.topPos + 117, 60, 20).build();
		this.addRenderableWidget(this.button_toga);
		// Right column at x 69 (7 + 60 + 2), with the same rows and ids 6 to 11; for example, id 9
		// lands at (69, 73).
		this.button_ochaco = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_ochaco"), e -> press(6)).bounds(this.leftPos + 69, this.topPos + 7, 60, 20).build();
		this.addRenderableWidget(this.button_ochaco);
		this.button_asuka = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_asuka"), e -> press(7)).bounds(this.leftPos + 69, this.topPos + 29, 60, 20).build();
		this.addRenderableWidget(this.button_asuka);
		this.button_teto = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_teto"), e -> press(8)).bounds(this.leftPos + 69, this.topPos + 51, 60, 20).build();
		this.addRenderableWidget(this.button_teto);
		this.button_peach = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_peach"), e -> press(9)).bounds(this.leftPos + 69, this.topPos + 73, 60, 20).build();
		this.addRenderableWidget(this.button_peach);
		this.button_frieren = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_frieren"), e -> press(10)).bounds(this.leftPos + 69, this.topPos + 95, 60, 20).build();
		this.addRenderableWidget(this.button_frieren);
		this.button_albedo = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_albedo"), e -> press(11)).bounds(this.leftPos + 69, this.topPos + 117, 60, 20).build();
		this.addRenderableWidget(this.button_albedo);
		// The summon button sits at (190, 140) and is 56 wide, so it ends at x 246 inside the
		// 256-wide panel; its id is 12.
		this.button_summon = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_2.button_summon"), e -> press(12)).bounds(this.leftPos + 190, this.topPos + 140, 56, 20).build();
		this.addRenderableWidget(this.button_summon);
	}

	/**
	 * Sends the id and stored position to the server first, then runs the same handler locally
	 * with the client player, so both sides act on one click.
	 */
	private void press(int id) {
		ClientPacketDistributor.sendToServer(new MenuBookOfLoveWaifus2ButtonMessage(id, x, y, z));
		MenuBookOfLoveWaifus2ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}

	/**
	 * Queues the text as a tooltip at the mouse only while the button is hovered; a button that is
	 * not hovered adds nothing.
	 */
	private void tooltip(GuiGraphics guiGraphics, Button button, String text, int mouseX, int mouseY) {
		if (button.isHovered())
			guiGraphics.setTooltipForNextFrame(this.font, Component.literal(text), mouseX, mouseY);
	}
}
