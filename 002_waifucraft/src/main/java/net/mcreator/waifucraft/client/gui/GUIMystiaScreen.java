/*
 * Draws a shop screen. A base image is always drawn, and a second shop image is drawn over it when
 * DisplayMystiaDiscountProcedure returns true for the player. Two buttons send index 0 or 1, with
 * the menu's block position, in a GUIMystiaButtonMessage, and each also runs handleButtonAction
 * locally. Key handling, the m_90926_ flag and guistate storage work as in the book screen.
 */
package net.mcreator.waifucraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.network.GUIMystiaButtonMessage;
import net.mcreator.waifucraft.procedures.DisplayMystiaDiscountProcedure;
import net.mcreator.waifucraft.world.inventory.GUIMystiaMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIMystiaScreen extends AbstractContainerScreen<GUIMystiaMenu> {
	/**
	 * Static map shared by every screen instance; the buttons are stored under "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = GUIMystiaMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_buy;

	public GUIMystiaScreen(GUIMystiaMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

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
		// The base image is drawn at f_97735_, f_97736_ with 176 and 166, the same numbers
		// assigned in the constructor.
		RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_mystia_shop.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		// Re-checked on every call. When true, the second image is drawn at the same spot and size
		// after the base, so it covers it.
		if (DisplayMystiaDiscountProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_mystia_shop_2.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 returns true here without reaching super; other keys go to the superclass.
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
		// Resets the flag that m_7856_ sets to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is at +121, +23 and index 1 is at +121, +43, which is 20 further down. That
		// matches the 20 each button gets after its 40.
		button_empty = new Button(this.f_97735_ + 121, this.f_97736_ + 23, 40, 20, new TranslatableComponent("gui.waifucraft.gui_mystia.button_empty"), e -> {
			// Sent to the server, then handled locally with the same index and block position, so
			// the action runs on both sides.
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIMystiaButtonMessage(0, x, y, z));
			GUIMystiaButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_buy = new Button(this.f_97735_ + 121, this.f_97736_ + 43, 40, 20, new TranslatableComponent("gui.waifucraft.gui_mystia.button_buy"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIMystiaButtonMessage(1, x, y, z));
			GUIMystiaButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		// Overwrites any button an earlier screen stored under this key.
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
	}
}
