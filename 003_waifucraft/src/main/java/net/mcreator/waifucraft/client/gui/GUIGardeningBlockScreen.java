/*
 * Client screen for the gardening block's menu. Like the fishing screen, it copies the world, x,
 * y, z and player from the menu and draws a 176 by 166 base texture. On top it may draw one of
 * three crop icons chosen by procedures. One button, built in m_7856_, sends action 0 for this
 * block position to the server and also runs the same action on the client. Because m_7856_ can
 * run more than once, the button and its guistate entry are rebuilt on each run.
 */
package net.mcreator.waifucraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.network.GUIGardeningBlockButtonMessage;
import net.mcreator.waifucraft.procedures.DisplayBerriesProcedure;
import net.mcreator.waifucraft.procedures.DisplayCarrotProcedure;
import net.mcreator.waifucraft.procedures.DisplayPotatoProcedure;
import net.mcreator.waifucraft.world.inventory.GUIGardeningBlockMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIGardeningBlockScreen extends AbstractContainerScreen<GUIGardeningBlockMenu> {
	private final static HashMap<String, Object> guistate = GUIGardeningBlockMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ runs; replaced by a fresh Button each time it does.
	 */
	Button button_empty;

	public GUIGardeningBlockScreen(GUIGardeningBlockMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_gardeningblock.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		// All three icons share the offset (44, 35). If more than one procedure returns true, the
		// later draw covers the earlier, so berries win over potato and potato over carrot.
		if (DisplayCarrotProcedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_carrot.png"));
			this.m_93133_(ms, this.f_97735_ + 44, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		}
		if (DisplayPotatoProcedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_potato.png"));
			this.m_93133_(ms, this.f_97735_ + 44, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		}
		if (DisplayBerriesProcedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_sweet_berries.png"));
			this.m_93133_(ms, this.f_97735_ + 44, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		}

		// Pairs with the m_69478_ call at the start of this method.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed and returns true; other keys go to the superclass.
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

	/**
	 * Empty override with no super call, so no labels are drawn.
	 */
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
		// Placed 36 right and 56 down from the screen's corner, 30 by 20. The click sends action
		// id 0 with the block coordinates to the server and also calls handleButtonAction locally
		// with the same arguments. Any change to the id must be made in both calls and in
		// GUIGardeningBlockButtonMessage.
		button_empty = new Button(this.f_97735_ + 36, this.f_97736_ + 56, 30, 20, new TranslatableComponent("gui.waifucraft.gui_gardening_block.button_empty"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIGardeningBlockButtonMessage(0, x, y, z));
			GUIGardeningBlockButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// HashMap.put overwrites, so after each m_7856_ run the map holds only the newest button
		// under this key.
		guistate.put("button:button_empty", button_empty);
		// Without this call the button is built but never handed to the screen.
		this.m_142416_(button_empty);
	}
}
