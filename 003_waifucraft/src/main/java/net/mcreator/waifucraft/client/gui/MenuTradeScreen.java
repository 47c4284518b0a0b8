/*
 * Shows a trade panel with three buy buttons, plus a 16-pixel icon slot that can hold one of two
 * effect images. A hover tooltip over that slot appears only when a condition procedure allows it.
 * The icons and the tooltip text come from procedures evaluated on every frame with the menu's
 * player, so no refresh call is needed. Each button sends its id and the menu's coordinates to the
 * server, then calls the same handler on the client. Escape closes the container.
 */
package net.mcreator.waifucraft.client.gui;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuTradeButtonMessage;
import net.mcreator.waifucraft.procedures.ConditionDisplayTooltipTradeProcedure;
import net.mcreator.waifucraft.procedures.DisplayAquaBlessingProcedure;
import net.mcreator.waifucraft.procedures.DisplayZeroGravityProcedure;
import net.mcreator.waifucraft.procedures.TooltipTradeProcedure;
import net.mcreator.waifucraft.world.inventory.MenuTradeMenu;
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
 * Screen of the MenuTrade menu.
 */
public class MenuTradeScreen extends AbstractContainerScreen<MenuTradeMenu> implements WaifucraftModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	/**
	 * Player from the menu; the icon, condition and tooltip procedures all read from it.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_buy_1;
	private Button button_buy_2;
	private Button button_buy_3;

	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_trade.png");

	public MenuTradeScreen(MenuTradeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// The base screen centres the panel from these sizes in init; the hover box and icon
		// positions below are offsets from that corner.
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
		// Strict comparisons make the hover area the open box from 85 to 101; with leftPos 100,
		// only mouseX 186 to 200 qualifies. Because && short-circuits, the condition procedure
		// runs only while the cursor is inside the box.
		if (mouseX > leftPos + 85 && mouseX < leftPos + 101 && mouseY > topPos + 39 && mouseY < topPos + 55 && ConditionDisplayTooltipTradeProcedure.execute(entity))
			guiGraphics.setTooltipForNextFrame(this.font, Component.literal(TooltipTradeProcedure.execute(entity)), mouseX, mouseY);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos, this.topPos, 0, 0, 176, 166, 176, 166);
		// Both icons share position (85, 39); when both procedures return true, zero gravity is
		// drawn second and covers aqua blessing.
		if (DisplayAquaBlessingProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/aqua_blessing.png"), this.leftPos + 85, this.topPos + 39, 0, 0, 16, 16, 16, 16);
		if (DisplayZeroGravityProcedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/zero_gravity.png"), this.leftPos + 85, this.topPos + 39, 0, 0, 16, 16, 16, 16);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			// 256 is the GLFW Escape key; returning true ends key handling here.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Empty so that no default captions are drawn over the icon slot.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Ids 0 to 2 match buy_1 to buy_3 from top to bottom; rows at 15, 37 and 59 step 22 on
		// 20-pixel buttons.
		this.button_buy_1 = Button.builder(Component.translatable("gui.waifucraft.menu_trade.button_buy_1"), e -> press(0)).bounds(this.leftPos + 115, this.topPos + 15, 50, 20).build();
		this.addRenderableWidget(this.button_buy_1);
		this.button_buy_2 = Button.builder(Component.translatable("gui.waifucraft.menu_trade.button_buy_2"), e -> press(1)).bounds(this.leftPos + 115, this.topPos + 37, 50, 20).build();
		this.addRenderableWidget(this.button_buy_2);
		this.button_buy_3 = Button.builder(Component.translatable("gui.waifucraft.menu_trade.button_buy_3"), e -> press(2)).bounds(this.leftPos + 115, this.topPos + 59, 50, 20).build();
		this.addRenderableWidget(this.button_buy_3);
	}

	/**
	 * Sends the packet, then runs the handler on the client with the same id and coordinates.
	 */
	private void press(int id) {
		ClientPacketDistributor.sendToServer(new MenuTradeButtonMessage(id, x, y, z));
		MenuTradeButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
