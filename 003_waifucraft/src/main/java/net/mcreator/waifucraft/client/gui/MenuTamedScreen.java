/*
 * Builds the control screen for a tamed companion on a 176×218 background. The screen shows a
 * model preview, a text value, a stack of affection-bar overlays with a hover tooltip, and
 * nineteen buttons with ids 0 to 18. Each click calls press, which sends a MenuTamedButtonMessage
 * with the id and the menu position to the server and calls the message's handler on the client
 * with the same values. Several buttons depend on display procedures evaluated for the player.
 * containerTick copies those results into the buttons' visibility each tick, and the click lambdas
 * re-check the same procedures before pressing. Button references are kept as fields so
 * containerTick can reach the buttons created in init.
 */
package net.mcreator.waifucraft.client.gui;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuTamedButtonMessage;
import net.mcreator.waifucraft.procedures.ConditionDisplayTooltipLevelProcedure;
import net.mcreator.waifucraft.procedures.DisplayAffection1Procedure;
import net.mcreator.waifucraft.procedures.DisplayAffection2Procedure;
import net.mcreator.waifucraft.procedures.DisplayAffection3Procedure;
import net.mcreator.waifucraft.procedures.DisplayAffection4Procedure;
import net.mcreator.waifucraft.procedures.DisplayAffection5Procedure;
import net.mcreator.waifucraft.procedures.DisplayButtonHeadPatProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonOutfitProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonTaskProcedure;
import net.mcreator.waifucraft.procedures.MenuModelPreviewProcedure;
import net.mcreator.waifucraft.procedures.MenuTamedValueProcedure;
import net.mcreator.waifucraft.world.inventory.MenuTamedMenu;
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
 * Screen of the MenuTamed menu.
 */
public class MenuTamedScreen extends AbstractContainerScreen<MenuTamedMenu> implements WaifucraftModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Menu position, attached to every button message.
	 */
	private final int x, y, z;
	/**
	 * The player who owns the menu. Every display procedure, the value label and the local handler
	 * receive it.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private Button button_talk;
	private Button button_head_pat;
	private Button button_outfit;
	/**
	 * The gated buttons are held in fields so containerTick can toggle their visibility. They are
	 * null until init runs.
	 */
	private Button button_wait;
	private Button button_roam;
	private Button button_totem;
	private Button button_task;
	private Button button_outfit_1;
	private Button button_outfit_2;
	private Button button_outfit_3;
	private Button button_outfit_4;
	private Button button_outfit_5;
	private Button button_outfit_6;
	private Button button_outfit_7;
	private Button button_outfit_8;
	private Button button_trade;
	private Button button_combat;
	private Button button_nickname;
	private Button button_follow;

	/**
	 * Background texture, taller than the other screens at 176×218.
	 */
	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_tamed.png");

	public MenuTamedScreen(MenuTamedMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// This height differs from the 166 used by the other screens. It must match the blit in
		// renderBg, and it shifts the centring: on a 240-pixel-high window, topPos is (240 - 218)
		// / 2 = 11.
		this.imageHeight = 218;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is queried with both the level and the player every frame. Drawing is
		// skipped unless a LivingEntity comes back. When it does, the entity is drawn in the
		// GUI-relative box from (7, 7) to (47, 77), turning toward the mouse.
		if (MenuModelPreviewProcedure.execute(world, entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, this.leftPos + 7, this.topPos + 7, this.leftPos + 47, this.topPos + 77, 30, 0.0625F, mouseX, mouseY, livingEntity);
		// The strict bounds cover exactly the inside of the 81×9 affection bar drawn at (52, 17),
		// since 52 + 81 = 133 and 17 + 9 = 26, so the edge pixels do not trigger the tooltip. The
		// tooltip also requires the procedure to return true for the player.
		if (mouseX > leftPos + 52 && mouseX < leftPos + 133 && mouseY > topPos + 17 && mouseY < topPos + 26 && ConditionDisplayTooltipLevelProcedure.execute(entity))
			guiGraphics.setTooltipForNextFrame(this.font, Component.translatable("gui.waifucraft.menu_tamed.tooltip_level"), mouseX, mouseY);
		// Placed last so the hovered-slot tooltip is drawn over the preview and the bars.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The region and texture are both 176×218, matching imageHeight, so the background is
		// neither stretched nor cropped.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos, this.topPos, 0, 0, 176, 218, 176, 218);
		// The five affection checks are independent and all draw the same 81×9 area. If more than
		// one returns true, the later image covers the earlier one, and if none does, no bar is
		// shown.
		if (DisplayAffection1Procedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/affection_1.png"), this.leftPos + 52, this.topPos + 17, 0, 0, 81, 9, 81, 9);
		if (DisplayAffection2Procedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/affection_2.png"), this.leftPos + 52, this.topPos + 17, 0, 0, 81, 9, 81, 9);
		if (DisplayAffection3Procedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/affection_3.png"), this.leftPos + 52, this.topPos + 17, 0, 0, 81, 9, 81, 9);
		if (DisplayAffection4Procedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/affection_4.png"), this.leftPos + 52, this.topPos + 17, 0, 0, 81, 9, 81, 9);
		// The fifth bar is drawn last and therefore ends up on top of any other bar that is also
		// drawn.
		if (DisplayAffection5Procedure.execute(entity))
			guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/affection_5.png"), this.leftPos + 52, this.topPos + 17, 0, 0, 81, 9, 81, 9);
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

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// renderLabels works in GUI-relative coordinates, so (52, 7) sits just right of the
		// preview. The colour is a packed ARGB int, and false turns off the text shadow. The value
		// is recomputed from the player every frame.
		guiGraphics.drawString(this.font, MenuTamedValueProcedure.execute(entity), 52, 7, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Talk sends id 0 unconditionally. The buttons in this row are 40 wide at x 52, 93 and
		// 134.
		this.button_talk = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_talk"), e -> press(0)).bounds(this.leftPos + 52, this.topPos + 28, 40, 20).build();
		this.addRenderableWidget(this.button_talk);
		// The click re-checks the display procedure before pressing. visible is only refreshed in
		// containerTick, and until the first tick the button keeps the builder's default
		// visibility, so this guard keeps id 1 from being sent when the condition is false.
		this.button_head_pat = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_head_pat"), e -> {
			if (DisplayButtonHeadPatProcedure.execute(entity))
				press(1);
		}).bounds(this.leftPos + 93, this.topPos + 28, 40, 20).build();
		this.addRenderableWidget(this.button_head_pat);
		this.button_outfit = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_outfit"), e -> {
			if (DisplayButtonOutfitProcedure.execute(entity))
				press(2);
		}).bounds(this.leftPos + 134, this.topPos + 28, 40, 20).build();
		this.addRenderableWidget(this.button_outfit);
		// The second row at y 50 holds wait, roam and totem, with ids 3, 4 and 5, all
		// unconditional.
		this.button_wait = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_wait"), e -> press(3)).bounds(this.leftPos + 52, this.topPos + 50, 40, 20).build();
		this.addRenderableWidget(this.button_wait);
		this.button_roam = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_roam"), e -> press(4)).bounds(this.leftPos + 93, this.topPos + 50, 40, 20).build();
		this.addRenderableWidget(this.button_roam);
		this.button_totem = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_totem"), e -> press(5)).bounds(this.leftPos + 134, this.topPos + 50, 40, 20).build();
		this.addRenderableWidget(this.button_totem);
		// The task button sits under the preview at (7, 80) and is gated by its own procedure both
		// here and in containerTick.
		this.button_task = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_task"), e -> {
			if (DisplayButtonTaskProcedure.execute(entity))
				press(6);
		}).bounds(this.leftPos + 7, this.topPos + 80, 40, 20).build();
		this.addRenderableWidget(this.button_task);
		// Eight 14×14 outfit slots share the outfit procedure. They run from x 52 in 15-pixel
		// steps up to x 157 and send ids 7 to 14. For example, slot 3 sits at 52 + 2 × 15 = 82.
		this.button_outfit_1 = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_outfit_1"), e -> {
			if (DisplayButtonOutfitProcedure.execute(entity))
				press(7);
		}).bounds(this.leftPos + 52, this.topPos + 74, 14, 14).build();
		this.addRenderableWidget(this.button_outfit_1);
		this.button_outfit_2 = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_outfit_2"), e -> {
			if (DisplayButtonOutfitProcedure.execute(entity))
				press(8);
		}).bounds(this.leftPos + 67, this.topPos + 74, 14, 14).build();
		this.addRenderableWidget(this.button_outfit_2);
		this.button_outfit_3 = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_outfit_3"), e -> {
			if (DisplayButtonOutfitProcedure.execute(entity))
				press(9);
		}).bounds(this.leftPos + 82, this.topPos + 74, 14, 14).build();
		this.addRenderableWidget(this.button_outfit_3);
		this.button_outfit_4 = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_outfit_4"), e -> {
			if (DisplayButtonOutfitProcedure.execute(entity))
				press(10);
		}).bounds(this.leftPos + 97, this.topPos + 74, 14, 14).build();
		this.addRenderableWidget(this.button_outfit_4);
		this.button_outfit_5 = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_outfit_5"), e -> {
			if (DisplayButtonOutfitProcedure.execute(entity))
				press(11);
		}).bounds(this.leftPos + 112, this.topPos + 74, 14, 14).build();
		this.addRenderableWidget(this.button_outfit_5);
		this.button_outfit_6 = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_outfit_6"), e -> {
			if (DisplayButtonOutfitProcedure.execute(entity))
				press(12);
		}).bounds(this.leftPos + 127, this.topPos + 74, 14, 14).build();
		this.addRenderableWidget(this.button_outfit_6);
		this.button_outfit_7 = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_outfit_7"), e -> {
			if (DisplayButtonOutfitProcedure.execute(entity))
				press(13);
		}).bounds(this.leftPos + 142, this.topPos + 74, 14, 14).build();
		this.addRenderableWidget(this.button_outfit_7);
		this.button_outfit_8 = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_outfit_8"), e -> {
			if (DisplayButtonOutfitProcedure.execute(entity))
				press(14);
		}).bounds(this.leftPos + 157, this.topPos + 74, 14, 14).build();
		this.addRenderableWidget(this.button_outfit_8);
		// Trade, combat, nickname and follow, with ids 15 to 18, sit at x 178. That is past the
		// 176-pixel background, so they are drawn outside its right edge.
		this.button_trade = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_trade"), e -> press(15)).bounds(this.leftPos + 178, this.topPos + 7, 50, 20).build();
		this.addRenderableWidget(this.button_trade);
		this.button_combat = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_combat"), e -> press(16)).bounds(this.leftPos + 178, this.topPos + 28, 50, 20).build();
		this.addRenderableWidget(this.button_combat);
		this.button_nickname = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_nickname"), e -> press(17)).bounds(this.leftPos + 178, this.topPos + 50, 50, 20).build();
		this.addRenderableWidget(this.button_nickname);
		this.button_follow = Button.builder(Component.translatable("gui.waifucraft.menu_tamed.button_follow"), e -> press(18)).bounds(this.leftPos + 178, this.topPos + 72, 50, 20).build();
		this.addRenderableWidget(this.button_follow);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		this.button_head_pat.visible = DisplayButtonHeadPatProcedure.execute(entity);
		this.button_outfit.visible = DisplayButtonOutfitProcedure.execute(entity);
		this.button_task.visible = DisplayButtonTaskProcedure.execute(entity);
		this.button_outfit_1.visible = DisplayButtonOutfitProcedure.execute(entity);
		this.button_outfit_2.visible = DisplayButtonOutfitProcedure.execute(entity);
		this.button_outfit_3.visible = DisplayButtonOutfitProcedure.execute(entity);
		this.button_outfit_4.visible = DisplayButtonOutfitProcedure.execute(entity);
		this.button_outfit_5.visible = DisplayButtonOutfitProcedure.execute(entity);
		this.button_outfit_6.visible = DisplayButtonOutfitProcedure.execute(entity);
		this.button_outfit_7.visible = DisplayButtonOutfitProcedure.execute(entity);
		this.button_outfit_8.visible = DisplayButtonOutfitProcedure.execute(entity);
	}

	private void press(int id) {
		// The id and position go to the server. The next line runs the same handler on the client
		// with identical arguments.
		ClientPacketDistributor.sendToServer(new MenuTamedButtonMessage(id, x, y, z));
		MenuTamedButtonMessage.handleButtonAction(entity, id, x, y, z);
	}
}
