/*
 * Client-side container screen that draws a fixed 176x166 panel and puts two arrow buttons and
 * fourteen song buttons on it, laid out in two columns of seven. Each song button asks its own
 * DisplayButtonSong procedure, given the player, whether it should be drawn and whether a click
 * does anything. The same check runs every frame in renderWidget and again on each click. A click
 * that gets through sends a MenuOcarina3ButtonMessage with a button id and the menu's x, y, z to
 * the server, then runs the same handler locally. A text button placed above the panel has its
 * visibility refreshed on every container tick.
 */
package net.mcreator.waifucraft.client.gui;

import net.mcreator.waifucraft.init.WaifucraftModScreens;
import net.mcreator.waifucraft.network.MenuOcarina3ButtonMessage;
import net.mcreator.waifucraft.procedures.DisplayButtonEmptyProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongKaguyaProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongMakimaProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongMarinProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongMeguminProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongMikuProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongMonikaProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongMystiaProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongNamiProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongNatsukiProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongNezukoProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongOchacoProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongPeachProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongPowerProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSongRamProcedure;
import net.mcreator.waifucraft.world.inventory.MenuOcarina3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Screen for MenuOcarina3Menu; it also implements the mod's ScreenAccessor, so outside code can
 * push element updates through updateMenuState.
 */
public class MenuOcarina3Screen extends AbstractContainerScreen<MenuOcarina3Menu> implements WaifucraftModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu when the screen is built; every button message carries these
	 * coordinates unchanged.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu; it is passed to every song visibility procedure and to the local
	 * handleButtonAction calls.
	 */
	private final Player entity;
	/**
	 * Set to true and back to false inside updateMenuState, so outside that call it always reads
	 * false.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Created in init and read in containerTick, so it must not be touched before init has run.
	 */
	private Button button_empty;
	private ImageButton imagebutton_button_arrow_left;
	private ImageButton imagebutton_button_arrow_right;
	/**
	 * Song buttons by field: play and play_1 through play_5 and play_7 fill the left column;
	 * play_6 and play_8 through play_13 fill the right one. Their message ids run from 3 to 16 in
	 * field order.
	 */
	private ImageButton imagebutton_button_ocarina_play;
	private ImageButton imagebutton_button_ocarina_play_1;
	private ImageButton imagebutton_button_ocarina_play_2;
	private ImageButton imagebutton_button_ocarina_play_3;
	private ImageButton imagebutton_button_ocarina_play_4;
	private ImageButton imagebutton_button_ocarina_play_5;
	private ImageButton imagebutton_button_ocarina_play_6;
	private ImageButton imagebutton_button_ocarina_play_7;
	private ImageButton imagebutton_button_ocarina_play_8;
	private ImageButton imagebutton_button_ocarina_play_9;
	private ImageButton imagebutton_button_ocarina_play_10;
	private ImageButton imagebutton_button_ocarina_play_11;
	private ImageButton imagebutton_button_ocarina_play_12;
	private ImageButton imagebutton_button_ocarina_play_13;

	/**
	 * Background texture; renderBg draws it at its own 176x166 size.
	 */
	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("waifucraft:textures/screens/menu_ocarina_3.png");

	public MenuOcarina3Screen(MenuOcarina3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The container base class centres the panel from these values: leftPos = (width - 176) /
		// 2, so a 480-wide window gives leftPos 152.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * Takes elementType, name and elementState but does not use them; the only effect is setting
	 * the flag and clearing it again.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * The tooltip is drawn after super.render so that it lands on top of the background and
	 * widgets.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Copies the whole texture from UV (0,0) to the panel's top-left corner. The region and the
	 * texture size are both 176x166, so the image is drawn at one pixel per texel with no scaling.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, IMAGE_0, this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);
	}

	/**
	 * Key code 256 is GLFW's Escape. It closes the container through the player, which also tells
	 * the server, and returning true stops the key from being handled again. Every other key goes
	 * to the default handling.
	 */
	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty so that the base class's default title and inventory labels are not drawn over
	 * the panel.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * Creates all widgets from leftPos and topPos. Those are worked out again in super.init, so
	 * the buttons move with the panel after a window resize.
	 */
	@Override
	public void init() {
		// Must run first: it sets leftPos and topPos, which every position below depends on.
		super.init();
		// Sits 17 pixels above the panel's top edge, centred over the arrows, and its click action
		// does nothing. containerTick switches its visibility on and off.
		this.button_empty = new PlainTextButton(this.leftPos + 75, this.topPos - 17, 25, 20, Component.translatable("gui.waifucraft.menu_ocarina_3.button_empty"), e -> {
		}, this.font);
		this.addRenderableWidget(this.button_empty);
		// Arrow at panel offset (43,3), 39x20. It always sends id 1; unlike the song buttons, it
		// has no visibility check.
		this.imagebutton_button_arrow_left = new ImageButton(this.leftPos + 43, this.topPos + 3, 39, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_arrow_left.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_arrow_left_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					// The packet goes first so that the server acts on id 1 at the same
					// coordinates. The local call after it applies the same action on the client
					// with the client's player.
					ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(1, x, y, this.z));
					MenuOcarina3ButtonMessage.handleButtonAction(entity, 1, x, y, this.z);
				}) {
			// Picks the normal or hover sprite from the active and hovered-or-focused state. It
			// draws that sprite with the texture size set to the widget size (39x20 here), so the
			// full image fills the button.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
						this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_arrow_left);
		// Mirrors the left arrow at offset (94,3) and sends id 2. The 12-pixel gap between the two
		// arrows lines up under the text button.
		this.imagebutton_button_arrow_right = new ImageButton(this.leftPos + 94, this.topPos + 3, 39, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_arrow_right.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_arrow_right_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(2, x, y, this.z));
					MenuOcarina3ButtonMessage.handleButtonAction(entity, 2, x, y, this.z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
						this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_arrow_right);
		// First song slot, at offset (62,23). Left-column slots step down 20 pixels each, so the
		// seventh one ends at y 143, inside the 166-pixel panel.
		this.imagebutton_button_ocarina_play = new ImageButton(this.leftPos + 62, this.topPos + 23, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					// The same procedure decides whether the button is drawn and whether it
					// responds. When it returns false, a click sends nothing and runs nothing,
					// even though the widget still takes up its area.
					if (DisplayButtonSongKaguyaProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(3, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 3, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				// Only the sprite is skipped when the check fails; the widget itself stays
				// registered and can still take hover and focus.
				if (DisplayButtonSongKaguyaProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play);
		// Second left-column slot, 20 pixels below the first, sending id 4 when the Makima check
		// passes.
		this.imagebutton_button_ocarina_play_1 = new ImageButton(this.leftPos + 62, this.topPos + 43, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongMakimaProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(4, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 4, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongMakimaProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_1);
		this.imagebutton_button_ocarina_play_2 = new ImageButton(this.leftPos + 62, this.topPos + 63, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongMarinProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(5, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 5, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongMarinProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_2);
		// Fourth left-column slot at y offset 83, gated by the Megumin check and sending id 6.
		this.imagebutton_button_ocarina_play_3 = new ImageButton(this.leftPos + 62, this.topPos + 83, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongMeguminProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(6, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 6, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongMeguminProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_3);
		this.imagebutton_button_ocarina_play_4 = new ImageButton(this.leftPos + 62, this.topPos + 103, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongMikuProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(7, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 7, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongMikuProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_4);
		// Sixth left-column slot at y offset 123; a passing Monika check sends id 8.
		this.imagebutton_button_ocarina_play_5 = new ImageButton(this.leftPos + 62, this.topPos + 123, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongMonikaProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(8, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 8, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongMonikaProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_5);
		// This field starts the right column at offset (113,23) with id 9, even though the next
		// field, play_7, still belongs to the left column.
		this.imagebutton_button_ocarina_play_6 = new ImageButton(this.leftPos + 113, this.topPos + 23, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongNamiProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(9, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 9, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongNamiProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_6);
		// Seventh and last left-column slot at (62,143). It sends id 10, which breaks the link
		// between field order and on-screen column order.
		this.imagebutton_button_ocarina_play_7 = new ImageButton(this.leftPos + 62, this.topPos + 143, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongMystiaProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(10, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 10, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongMystiaProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_7);
		// Second right-column slot at (113,43), id 11. The right column sits 51 pixels to the
		// right of the left one.
		this.imagebutton_button_ocarina_play_8 = new ImageButton(this.leftPos + 113, this.topPos + 43, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongNatsukiProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(11, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 11, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongNatsukiProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_8);
		this.imagebutton_button_ocarina_play_9 = new ImageButton(this.leftPos + 113, this.topPos + 63, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongNezukoProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(12, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 12, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongNezukoProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_9);
		// Right-column slot at y offset 83, sending id 13 once the Ochaco check passes.
		this.imagebutton_button_ocarina_play_10 = new ImageButton(this.leftPos + 113, this.topPos + 83, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongOchacoProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(13, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 13, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongOchacoProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_10);
		this.imagebutton_button_ocarina_play_11 = new ImageButton(this.leftPos + 113, this.topPos + 103, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongPeachProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(14, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 14, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongPeachProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_11);
		this.imagebutton_button_ocarina_play_12 = new ImageButton(this.leftPos + 113, this.topPos + 123, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongPowerProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(15, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 15, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongPowerProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_12);
		// Last song slot at (113,143). Id 16 is the highest id this screen sends.
		this.imagebutton_button_ocarina_play_13 = new ImageButton(this.leftPos + 113, this.topPos + 143, 20, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play.png"),
						ResourceLocation.parse("waifucraft:textures/screens/button_ocarina_play_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					if (DisplayButtonSongRamProcedure.execute(entity)) {
						ClientPacketDistributor.sendToServer(new MenuOcarina3ButtonMessage(16, x, y, this.z));
						MenuOcarina3ButtonMessage.handleButtonAction(entity, 16, x, y, this.z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				int x = MenuOcarina3Screen.this.x;
				int y = MenuOcarina3Screen.this.y;
				if (DisplayButtonSongRamProcedure.execute(entity))
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
							this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_button_ocarina_play_13);
	}

	/**
	 * Runs each client tick while the screen is open, after the base class's tick.
	 */
	@Override
	protected void containerTick() {
		super.containerTick();
		// The procedure takes no arguments, so the text button's visibility does not depend on the
		// player or on the coordinates. A hidden PlainTextButton is neither drawn nor clickable.
		this.button_empty.visible = DisplayButtonEmptyProcedure.execute();
	}
}
