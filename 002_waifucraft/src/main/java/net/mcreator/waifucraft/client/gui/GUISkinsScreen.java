/*
 * Client screen offering four skin choices. Init adds four buttons, and a click sends a
 * GUISkinsButtonMessage to the server carrying the button's index (0 to 3) and the menu's x, y, z.
 * The same index and coordinates are also passed to GUISkinsButtonMessage.handleButtonAction on
 * the client. The last two buttons depend on DisplayButtonSkin3Procedure and
 * DisplayButtonSkin4Procedure, which are checked both when drawing and when clicked. Every button
 * is also recorded in the static guistate map shared with GUISkinsMenu.
 */
package net.mcreator.waifucraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.network.GUISkinsButtonMessage;
import net.mcreator.waifucraft.procedures.DisplayButtonSkin3Procedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSkin4Procedure;
import net.mcreator.waifucraft.world.inventory.GUISkinsMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUISkinsScreen extends AbstractContainerScreen<GUISkinsMenu> {
	/**
	 * This is the same map object as GUISkinsMenu.guistate. Entries use the key "button:" plus the
	 * field name, so running init again overwrites them rather than adding new ones.
	 */
	private static final HashMap<String, Object> guistate = GUISkinsMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_default;
	Button button_skin_2;
	Button button_skin_3;
	Button button_skin_4;

	public GUISkinsScreen(GUISkinsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw passes these two fields both as the drawn size and as the texture
		// size, so they have to match gui_skins.png for the image to map one to one.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("waifucraft:textures/screens/gui_skins.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Three steps in order: m_7333_, then the inherited drawing, then m_7025_ with the mouse
		// position, so each later step is painted over the earlier ones.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Sets all four colour components to 1 and binds the texture to slot 0. The draw then
		// places it at the screen's offsets f_97735_ and f_97736_.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
		
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here. It calls m_6915_ on the client player and returns true
		// without passing the key on, and every other key goes to the base class.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the f_91068_ flag to false, reversing the true set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// Buttons sit 6 pixels in from the left and are stacked 27 pixels apart (20 high plus a 7
		// pixel gap), so their top offsets are 7, 34, 61 and 88. Each click both sends the message
		// and runs handleButtonAction locally with the same index.
		button_default = new Button(this.f_97735_ + 6, this.f_97736_ + 7, 61, 20, new TranslatableComponent("gui.waifucraft.gui_skins.button_default"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUISkinsButtonMessage(0, x, y, z));
			GUISkinsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_default", button_default);
		this.m_142416_(button_default);

		button_skin_2 = new Button(this.f_97735_ + 6, this.f_97736_ + 34, 61, 20, new TranslatableComponent("gui.waifucraft.gui_skins.button_skin_2"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUISkinsButtonMessage(1, x, y, z));
			GUISkinsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_skin_2", button_skin_2);
		this.m_142416_(button_skin_2);

		button_skin_3 = new Button(this.f_97735_ + 6, this.f_97736_ + 61, 61, 20, new TranslatableComponent("gui.waifucraft.gui_skins.button_skin_3"), e -> {
			// The procedure is checked again at click time, so a button that is not drawn cannot
			// send anything even though it stays registered with the screen.
			if (DisplayButtonSkin3Procedure.execute(entity)) {
				WaifucraftMod.PACKET_HANDLER.sendToServer(new GUISkinsButtonMessage(2, x, y, z));
				GUISkinsButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			// Drawn only while the procedure returns true. When it returns false, the button stays
			// added to the screen but nothing of it appears.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (DisplayButtonSkin3Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_skin_3", button_skin_3);
		this.m_142416_(button_skin_3);

		button_skin_4 = new Button(this.f_97735_ + 6, this.f_97736_ + 88, 61, 20, new TranslatableComponent("gui.waifucraft.gui_skins.button_skin_4"), e -> {
			if (DisplayButtonSkin4Procedure.execute(entity)) {
				WaifucraftMod.PACKET_HANDLER.sendToServer(new GUISkinsButtonMessage(3, x, y, z));
				GUISkinsButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (DisplayButtonSkin4Procedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_skin_4", button_skin_4);
		this.m_142416_(button_skin_4);

	}
}
