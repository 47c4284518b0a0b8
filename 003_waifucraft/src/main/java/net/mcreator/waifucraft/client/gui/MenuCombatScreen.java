/*
 * Shows two combat options and an unequip action as a column of 80 by 20 buttons on a 176 by 166
 * panel. The two combat buttons depend on the player: containerTick evaluates
 * DisplayButtonCombat0Procedure and DisplayButtonCombat1Procedure on every tick to show or hide
 * them, and their click handlers check the same procedure again before calling press. press sends
 * the id and the menu position to the server and runs the same handler on the client.
 */
package net.mcreator.waifucraft.client.gui;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuCombatButtonMessage;
import net.mcreator.waifucraft.procedures.DisplayButtonCombat0Procedure;
import net.mcreator.waifucraft.procedures.DisplayButtonCombat1Procedure;
import net.mcreator.waifucraft.world.inventory.MenuCombatMenu;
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
 * Screen of the MenuCombat menu.
 */
public class MenuCombatScreen extends AbstractContainerScreen<MenuCombatMenu> implements WaifucraftModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * The combat buttons are held in fields because containerTick changes their visibility.
	 */
	private Button button_combat_0;
	private Button button_combat_1;
	/**
	 * Unlike the combat buttons, unequip is never hidden by this screen.
	 */
	private Button button_unequip;

	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_combat.png");

	public MenuCombatScreen(MenuCombatMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size that the superclass uses for centring; it matches the region drawn in
		// renderBg.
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
		// Key code 256 closes the container; other keys reach the superclass.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Empty, so the default labels are not drawn.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// Runs first so that leftPos and topPos are set before the three buttons are placed at y
		// 7, 29 and 51.
		super.init();
		// The condition is checked again at click time: visibility is only refreshed once per
		// tick, so a click made after the condition turned false sends nothing.
		this.button_combat_0 = Button.builder(Component.translatable("gui.waifucraft.menu_combat.button_combat_0"), e -> {
			if (DisplayButtonCombat0Procedure.execute(entity))
				press(0);
		}).bounds(this.leftPos + 7, this.topPos + 7, 80, 20).build();
		this.addRenderableWidget(this.button_combat_0);
		this.button_combat_1 = Button.builder(Component.translatable("gui.waifucraft.menu_combat.button_combat_1"), e -> {
			if (DisplayButtonCombat1Procedure.execute(entity))
				press(1);
		}).bounds(this.leftPos + 7, this.topPos + 29, 80, 20).build();
		this.addRenderableWidget(this.button_combat_1);
		// Unequip has no condition and always sends id 2.
		this.button_unequip = Button.builder(Component.translatable("gui.waifucraft.menu_combat.button_unequip"), e -> press(2)).bounds(this.leftPos + 7, this.topPos + 51, 80, 20).build();
		this.addRenderableWidget(this.button_unequip);
	}

	/**
	 * Runs every client tick after init, so the button fields are set; a button's visibility can
	 * trail a change in its condition by up to one tick.
	 */
	@Override
	protected void containerTick() {
		super.containerTick();
		this.button_combat_0.visible = DisplayButtonCombat0Procedure.execute(entity);
		this.button_combat_1.visible = DisplayButtonCombat1Procedure.execute(entity);
	}

	/**
	 * Sends the id with the stored position to the server, then calls the same handler locally for
	 * the client player.
	 */
	private void press(int id) {
		ClientPacketDistributor.sendToServer(new MenuCombatButtonMessage(id, x, y, z));
		MenuCombatButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
