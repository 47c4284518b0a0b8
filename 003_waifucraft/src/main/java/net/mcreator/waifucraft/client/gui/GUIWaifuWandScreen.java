/*
 * Client screen for the waifu wand menu. It copies the world, x, y, z and player from the menu and
 * draws a background sized by f_97726_ and f_97727_, with a fixed 16 by 16 icon drawn over it on
 * every pass. m_7856_ builds two buttons that send GUIWaifuWandButtonMessage ids to the server and
 * run the same action on the client: 0 for teleport and 1 for reset. Both buttons are stored in
 * the guistate map shared with GUIWaifuWandMenu. The m_90926_ flag is set true in m_7856_ and
 * false in m_7379_.
 */
package net.mcreator.waifucraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.network.GUIWaifuWandButtonMessage;
import net.mcreator.waifucraft.world.inventory.GUIWaifuWandMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIWaifuWandScreen extends AbstractContainerScreen<GUIWaifuWandMenu> {
	/**
	 * Static map owned by GUIWaifuWandMenu and shared with it; both button entries are written
	 * into it.
	 */
	private final static HashMap<String, Object> guistate = GUIWaifuWandMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_teleport_waifus;
	Button button_reset_waifu;

	public GUIWaifuWandScreen(GUIWaifuWandMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Held for the class, so the base texture location is not rebuilt on each pass.
	 */
	private static final ResourceLocation texture = new ResourceLocation("waifucraft:textures/screens/gui_waifu_wand.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Region and texture size come from the 176 by 166 set in the constructor; the texture
		// file has to match.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Unlike the fishing and gardening icons, this one has no procedure gate and shows
		// whenever the screen is drawn. Its offset (97, 58) puts it just right of the buttons,
		// which end at 6 + 87 = 93.
		RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/totem_of_waifu_icon.png"));
		this.m_93133_(ms, this.f_97735_ + 97, this.f_97736_ + 58, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and returns true; every other key falls through to the
		// superclass.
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
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// 87 wide at (6, 33). The click sends id 0 with the block coordinates to the server and
		// runs handleButtonAction with the same id on the client, so both sides act on one click.
		button_teleport_waifus = new Button(this.f_97735_ + 6, this.f_97736_ + 33, 87, 20, new TranslatableComponent("gui.waifucraft.gui_waifu_wand.button_teleport_waifus"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIWaifuWandButtonMessage(0, x, y, z));
			GUIWaifuWandButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Put overwrites, so the map holds only the latest teleport button after each m_7856_ run.
		guistate.put("button:button_teleport_waifus", button_teleport_waifus);
		this.m_142416_(button_teleport_waifus);
		// Top at 56, which is 23 below the teleport button's 33. With a 20 pixel height that
		// leaves a 3 pixel gap. Action id is 1; it must stay distinct from 0 so
		// GUIWaifuWandButtonMessage can tell the two buttons apart.
		button_reset_waifu = new Button(this.f_97735_ + 6, this.f_97736_ + 56, 87, 20, new TranslatableComponent("gui.waifucraft.gui_waifu_wand.button_reset_waifu"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIWaifuWandButtonMessage(1, x, y, z));
			GUIWaifuWandButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_reset_waifu", button_reset_waifu);
		// Added after the teleport button, so it is registered with the screen second.
		this.m_142416_(button_reset_waifu);
	}
}
