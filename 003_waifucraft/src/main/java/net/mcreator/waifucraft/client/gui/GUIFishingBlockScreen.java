/*
 * Client screen for the fishing block's menu. The constructor copies the world, the block
 * coordinates x, y, z and the player from the menu, and fixes the size at 176 by 166. Each
 * background pass draws the base texture, then two 16 by 16 icons, each shown only while its
 * procedure returns true for that world and position. m_7856_ sets m_90926_ to true on setup and
 * m_7379_ sets it back to false, so the two calls must stay paired.
 */
package net.mcreator.waifucraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.waifucraft.procedures.DisplaySlot1Procedure;
import net.mcreator.waifucraft.procedures.DisplayWaifuWorkingProcedure;
import net.mcreator.waifucraft.world.inventory.GUIFishingBlockMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIFishingBlockScreen extends AbstractContainerScreen<GUIFishingBlockMenu> {
	/**
	 * Static map shared with GUIFishingBlockMenu; this screen reads and writes nothing in it.
	 */
	private final static HashMap<String, Object> guistate = GUIFishingBlockMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public GUIFishingBlockScreen(GUIFishingBlockMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Must match the 176 by 166 region and texture size passed to m_93133_ in m_7286_, or the
		// base texture would be clipped or leave a gap.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ first so it sits under everything, then the superclass pass, then
		// m_7025_ last so it lands on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_fishingblock.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		// The procedures run on every background pass, so an icon appears or vanishes as soon as
		// the block's state changes, without reopening. Offsets are relative to f_97735_ and
		// f_97736_; with f_97735_ at 100 the rod icon's left edge is at 162.
		if (DisplayWaifuWorkingProcedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/waifu_icon.png"));
			this.m_93133_(ms, this.f_97735_ + 5, this.f_97736_ + 66, 0, 0, 16, 16, 16, 16);
		}
		if (DisplaySlot1Procedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_fishing_rod.png"));
			this.m_93133_(ms, this.f_97735_ + 62, this.f_97736_ + 35, 0, 0, 16, 16, 16, 16);
		}

		// Undoes the m_69478_ call above so blending does not leak into later rendering.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and never reaches the superclass; every other key falls
		// through to it.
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
	 * Left empty and does not call super, so no labels are drawn over the background.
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
	}
}
