/*
 * Client screen for the remove-waifu menu. It copies the world, x, y, z and player from the menu
 * and sets a 176 by 166 size. Every background pass draws two full-size layers: the base texture,
 * then a confirmation image on top. m_7856_ adds a single yes button and stores it in the guistate
 * map shared with GUIRemoveWaifuMenu. m_90926_ is turned on in m_7856_ and off in m_7379_.
 */
package net.mcreator.waifucraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.waifucraft.world.inventory.GUIRemoveWaifuMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIRemoveWaifuScreen extends AbstractContainerScreen<GUIRemoveWaifuMenu> {
	/**
	 * Static map owned by GUIRemoveWaifuMenu; this screen writes the yes button into it.
	 */
	private final static HashMap<String, Object> guistate = GUIRemoveWaifuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_yes;

	public GUIRemoveWaifuScreen(GUIRemoveWaifuMenu container, Inventory inventory, Component text) {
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
	 * Built once for the class and reused on every background pass.
	 */
	private static final ResourceLocation texture = new ResourceLocation("waifucraft:textures/screens/gui_remove_waifu.png");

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
		// The region and texture size come from f_97726_ and f_97727_, which the constructor sets
		// to 176 and 166.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_you_sure.png"));
		// Drawn after the base, so it covers it. It is placed at f_97736_ - 1, one pixel above the
		// base; with f_97736_ at 40 its top row is at 39.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ - 1, 0, 0, 176, 166, 176, 166);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed and returns true; other keys pass to the superclass.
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
		// Placed 69 right and 108 down from the corner, 40 by 20, inside the 166 pixel height: 108
		// + 20 = 128.
		button_yes = new Button(this.f_97735_ + 69, this.f_97736_ + 108, 40, 20, new TranslatableComponent("gui.waifucraft.gui_remove_waifu.button_yes"), e -> {

		});
		// Replaces any button stored under this key by an earlier m_7856_ run.
		guistate.put("button:button_yes", button_yes);
		this.m_142416_(button_yes);
	}
}
