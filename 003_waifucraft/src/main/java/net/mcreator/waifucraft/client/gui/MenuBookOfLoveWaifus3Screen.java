/*
 * Draws a 256 by 166 panel with eleven named buttons in two columns, a summon button in the corner
 * and a model preview on the right. The constructor copies the level, position and player from the
 * menu. init positions every button from leftPos and topPos, and clicks go through press, which
 * sends the id and position to the server and runs the same handler on the client. On each frame,
 * render draws the screen, shows the entity chosen by MenuModelPreviewProcedure if it is a living
 * one, and queues hover tooltips for ten buttons before renderTooltip runs.
 */
package net.mcreator.waifucraft.client.gui;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuBookOfLoveWaifus3ButtonMessage;
import net.mcreator.waifucraft.procedures.MenuModelPreviewProcedure;
import net.mcreator.waifucraft.procedures.TooltipEarthChanProcedure;
import net.mcreator.waifucraft.procedures.TooltipKomiProcedure;
import net.mcreator.waifucraft.procedures.TooltipLucoaProcedure;
import net.mcreator.waifucraft.procedures.TooltipMirkoProcedure;
import net.mcreator.waifucraft.procedures.TooltipPomniProcedure;
import net.mcreator.waifucraft.procedures.TooltipReiProcedure;
import net.mcreator.waifucraft.procedures.TooltipRezeProcedure;
import net.mcreator.waifucraft.procedures.TooltipRiasProcedure;
import net.mcreator.waifucraft.procedures.TooltipSaberProcedure;
import net.mcreator.waifucraft.procedures.TooltipVaultGirlProcedure;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveWaifus3Menu;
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
 * Screen of the MenuBookOfLoveWaifus3 menu.
 */
public class MenuBookOfLoveWaifus3Screen extends AbstractContainerScreen<MenuBookOfLoveWaifus3Menu> implements WaifucraftModScreens.ScreenAccessor {
	/**
	 * Level given to MenuModelPreviewProcedure on every frame, together with the player.
	 */
	private final Level world;
	/**
	 * Position copied from the menu at construction and sent unchanged with every button message.
	 */
	private final int x, y, z;
	/**
	 * Player used for the preview lookup and for the local call in press.
	 */
	private final Player entity;
	/**
	 * Raised and lowered by updateMenuState around its body.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * The fields let render read each button's hover state; they stay null until init has run.
	 */
	private Button button_cynthia;
	private Button button_rias;
	private Button button_pomni;
	private Button button_earth_chan;
	private Button button_komi;
	private Button button_rei;
	private Button button_mirko;
	private Button button_saber;
	private Button button_lucoa;
	private Button button_vault_girl;
	private Button button_reze;
	private Button button_summon;

	/**
	 * Sampled by renderBg as a 256 by 166 sheet, the same size as the panel set in the
	 * constructor.
	 */
	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_book_of_love_waifus_3.png");

	/**
	 * The panel size is fixed here so that the later init can centre it. For example, a screen 300
	 * tall gives topPos = (300 - 166) / 2 = 67.
	 */
	public MenuBookOfLoveWaifus3Screen(MenuBookOfLoveWaifus3Menu container, Inventory inventory, Component text) {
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
	 * No widget on this page accepts external state, so the flag toggle is the whole effect.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background, buttons and slots are drawn first; the preview and tooltips below are
		// layered over them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// A null or non-living result from the procedure leaves the preview area empty. Otherwise
		// the model is fitted into the region from (140, 10) to (250, 130) of the panel at scale
		// 30 and faces the mouse.
		if (MenuModelPreviewProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, this.leftPos + 140, this.topPos + 10, this.leftPos + 250, this.topPos + 130, 30, 0.0625F, mouseX, mouseY, livingEntity);
		// All ten texts are built each frame regardless of hover; only the text for the hovered
		// button is queued.
		tooltip(guiGraphics, this.button_rias, TooltipRiasProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_pomni, TooltipPomniProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_earth_chan, TooltipEarthChanProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_komi, TooltipKomiProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_rei, TooltipReiProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_mirko, TooltipMirkoProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_saber, TooltipSaberProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_lucoa, TooltipLucoaProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_vault_girl, TooltipVaultGirlProcedure.execute(), mouseX, mouseY);
		tooltip(guiGraphics, this.button_reze, TooltipRezeProcedure.execute(), mouseX, mouseY);
		// Item tooltip for the slot under the mouse, if any.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The whole texture is drawn once at the panel origin, without scaling.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos, this.topPos, 0, 0, 256, 166, 256, 166);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container and reports the key as handled; other keys fall
		// through to the superclass.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Empty body, so the default title and inventory text are suppressed.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// Must precede the builders, since they read leftPos and topPos, which super.init sets.
		super.init();
		// Left column at x 7 with ids 0 to 5. Rows step by 22 (20 of height plus a 2-pixel gap):
		// 7, 29, 51, 73, 95, 117.
		this.button_cynthia = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_3.button_cynthia"), e -> press(0)).bounds(this.leftPos + 7, this.topPos + 7, 60, 20).build();
		this.addRenderableWidget(this.button_cynthia);
		this.button_rias = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_3.button_rias"), e -> press(1)).bounds(this.leftPos + 7, this.topPos + 29, 60, 20).build();
		this.addRenderableWidget(this.button_rias);
		this.button_pomni = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_3.button_pomni"), e -> press(2)).bounds(this.leftPos + 7, this.topPos + 51, 60, 20).build();
		this.addRenderableWidget(this.button_pomni);
		this.button_earth_chan = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_3.button_earth_chan"), e -> press(3)).bounds(this.leftPos + 7, this.topPos + 73, 60, 20).build();
		this.addRenderableWidget(this.button_earth_chan);
		this.button_komi = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_3.button_komi"), e -> press(4)).bounds(this.leftPos + 7, this.topPos + 95, 60, 20).build();
		this.addRenderableWidget(this.button_komi);
		this.button_rei = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_3.button_rei"), e -> press(5)).bounds(this.leftPos + 7, this.topPos + 117, 60, 20).build();
		this.addRenderableWidget(this.button_rei);
		// Right column at x 69 with ids 6 to 10 in the first five rows; for example, id 8 sits at
		// (69, 51), and the row at y 117 stays empty.
		this.button_mirko = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_3.button_mirko"), e -> press(6)).bounds(this.leftPos + 69, this.topPos + 7, 60, 20).build();
		this.addRenderableWidget(this.button_mirko);
		this.button_saber = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_3.button_saber"), e -> press(7)).bounds(this.leftPos + 69, this.topPos + 29, 60, 20).build();
		this.addRenderableWidget(this.button_saber);
		this.button_lucoa = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_3.button_lucoa"), e -> press(8)).bounds(this.leftPos + 69, this.topPos + 51, 60, 20).build();
		this.addRenderableWidget(this.button_lucoa);
		this.button_vault_girl = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_3.button_vault_girl"), e -> press(9)).bounds(this.leftPos + 69, this.topPos + 73, 60, 20).build();
		this.addRenderableWidget(this.button_vault_girl);
		this.button_reze = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_3.button_reze"), e -> press(10)).bounds(this.leftPos + 69, this.topPos + 95, 60, 20).build();
		this.addRenderableWidget(this.button_reze);
		// The summon button is 56 by 20 at (190, 140) with id 11, one more than the last named
		// button.
		this.button_summon = Button.builder(Component.translatable("gui.waifucraft.menu_book_of_love_waifus_3.button_summon"), e -> press(11)).bounds(this.leftPos + 190, this.topPos + 140, 56, 20).build();
		this.addRenderableWidget(this.button_summon);
	}

	/**
	 * The server message goes out first, then the same id and position are handled on the client
	 * for the local player.
	 */
	private void press(int id) {
		ClientPacketDistributor.sendToServer(new MenuBookOfLoveWaifus3ButtonMessage(id, x, y, z));
		MenuBookOfLoveWaifus3ButtonMessage.handleButtonAction(entity, id, x, y, z);
	}

	/**
	 * Sets a tooltip at the mouse only for a hovered button; otherwise it does nothing.
	 */
	private void tooltip(GuiGraphics guiGraphics, Button button, String text, int mouseX, int mouseY) {
		if (button.isHovered())
			guiGraphics.setTooltipForNextFrame(this.font, Component.literal(text), mouseX, mouseY);
	}
}
