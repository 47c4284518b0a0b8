/*
 * Client screen for the hex menu. It copies the world, x, y, z and player from the menu and draws
 * one background texture sized by f_97726_ and f_97727_. Two buttons, built in m_7856_, each send
 * a GUIHexButtonMessage to the server and run the same action on the client: id 0 for the empty
 * button and id 1 for the buy button. Each button is also stored in the guistate map shared with
 * GUIHexMenu under a fixed key.
 */
package net.mcreator.waifucraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.network.GUIHexButtonMessage;
import net.mcreator.waifucraft.world.inventory.GUIHexMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIHexScreen extends AbstractContainerScreen<GUIHexMenu> {
	/**
	 * Shared static map owned by GUIHexMenu; the button entries written here outlive this screen
	 * instance.
	 */
	private final static HashMap<String, Object> guistate = GUIHexMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_buy;

	public GUIHexScreen(GUIHexMenu container, Inventory inventory, Component text) {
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
	 * Created once for the class rather than on every background pass.
	 */
	private static final ResourceLocation texture = new ResourceLocation("waifucraft:textures/screens/gui_hex.png");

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
		// Uses f_97726_ and f_97727_ as both the drawn region and the texture size, so changing
		// them in the constructor also changes this draw. The texture file must be that size to
		// line up.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true; any other key goes to the superclass.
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
		// Action id 0 goes both to the server and to the local handleButtonAction call; both ids
		// must match what GUIHexButtonMessage expects.
		button_empty = new Button(this.f_97735_ + 68, this.f_97736_ + 24, 40, 20, new TranslatableComponent("gui.waifucraft.gui_hex.button_empty"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIHexButtonMessage(0, x, y, z));
			GUIHexButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Top edge at 45, which is 21 below the first button's 24. With a height of 20 that leaves
		// a 1 pixel gap, so taller buttons would overlap. Action id is 1.
		button_buy = new Button(this.f_97735_ + 68, this.f_97736_ + 45, 40, 20, new TranslatableComponent("gui.waifucraft.gui_hex.button_buy"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIHexButtonMessage(1, x, y, z));
			GUIHexButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
	}
}
