/*
 * Client screen whose background is built from up to thirteen full-size texture layers, each drawn
 * only when its own Display procedure returns true for the player. Init adds six buttons, five of
 * which are gated by a procedure both when drawn and when clicked. A click sends a
 * WaifuGuiButtonMessage with the button's index (0 to 5) and the menu's x, y, z to the server. The
 * same values are also passed to WaifuGuiButtonMessage.handleButtonAction on the client. Every
 * button is stored in the static guistate map shared with WaifuGuiMenu.
 */
package net.mcreator.waifucraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.network.WaifuGuiButtonMessage;
import net.mcreator.waifucraft.procedures.DisplayButtonGiftProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonPatProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonShopProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonSkinsProcedure;
import net.mcreator.waifucraft.procedures.DisplayButtonTotemProcedure;
import net.mcreator.waifucraft.procedures.DisplayGuiWaifu1Procedure;
import net.mcreator.waifucraft.procedures.DisplayGuiWaifu2Procedure;
import net.mcreator.waifucraft.procedures.DisplayInfatuation0Procedure;
import net.mcreator.waifucraft.procedures.DisplayInfatuation10Procedure;
import net.mcreator.waifucraft.procedures.DisplayInfatuation1Procedure;
import net.mcreator.waifucraft.procedures.DisplayInfatuation2Procedure;
import net.mcreator.waifucraft.procedures.DisplayInfatuation3Procedure;
import net.mcreator.waifucraft.procedures.DisplayInfatuation4Procedure;
import net.mcreator.waifucraft.procedures.DisplayInfatuation5Procedure;
import net.mcreator.waifucraft.procedures.DisplayInfatuation6Procedure;
import net.mcreator.waifucraft.procedures.DisplayInfatuation7Procedure;
import net.mcreator.waifucraft.procedures.DisplayInfatuation8Procedure;
import net.mcreator.waifucraft.procedures.DisplayInfatuation9Procedure;
import net.mcreator.waifucraft.world.inventory.WaifuGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WaifuGuiScreen extends AbstractContainerScreen<WaifuGuiMenu> {
	/**
	 * This is the same map object as WaifuGuiMenu.guistate. Keys are "button:" plus the field
	 * name, so each run of init replaces the previous entries.
	 */
	private static final HashMap<String, Object> guistate = WaifuGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_gift;
	Button button_shop;
	Button button_head_pat;
	Button button_skin;
	Button button_totem;
	Button button_empty;

	public WaifuGuiScreen(WaifuGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw below hard-codes 176 and 166 instead of reading these fields, so any
		// size change has to be made in both places.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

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
		// All four colour components are set to 1 once, before any layer is bound. Each layer then
		// binds its own texture to slot 0.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The layers are independent ifs, not else-ifs. Every procedure that returns true draws
		// its texture at the same origin and size, and later layers cover earlier ones. If both
		// base procedures are true, gui_waifu_alternate covers gui_waifu. If no procedure is true,
		// no background is drawn at all. A new ResourceLocation is built for each drawn layer on
		// every frame.
		if (net.mcreator.waifucraft.procedures.DisplayGuiWaifu1Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_waifu.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		if (net.mcreator.waifucraft.procedures.DisplayGuiWaifu2Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_waifu_alternate.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		// Eleven infatuation layers, 0 through 10, follow in ascending order on top of the base
		// image. If several of their procedures return true at once, the highest-numbered one ends
		// up visible.
		if (net.mcreator.waifucraft.procedures.DisplayInfatuation0Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_infatuation_0.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		if (net.mcreator.waifucraft.procedures.DisplayInfatuation1Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_infatuation_1.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		if (net.mcreator.waifucraft.procedures.DisplayInfatuation2Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_infatuation_2.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		if (net.mcreator.waifucraft.procedures.DisplayInfatuation3Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_infatuation_3.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		if (net.mcreator.waifucraft.procedures.DisplayInfatuation4Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_infatuation_4.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		if (net.mcreator.waifucraft.procedures.DisplayInfatuation5Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_infatuation_5.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		if (net.mcreator.waifucraft.procedures.DisplayInfatuation6Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_infatuation_6.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		if (net.mcreator.waifucraft.procedures.DisplayInfatuation7Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_infatuation_7.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		if (net.mcreator.waifucraft.procedures.DisplayInfatuation8Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_infatuation_8.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		if (net.mcreator.waifucraft.procedures.DisplayInfatuation9Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_infatuation_9.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		if (net.mcreator.waifucraft.procedures.DisplayInfatuation10Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_infatuation_10.png"));
			this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		}
		RenderSystem.m_69461_();
		
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here. It calls m_6915_ on the client player and returns true
		// without passing the key on, and all other keys go to the base class.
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
		// Resets the f_91068_ flag to false, reversing the true set during m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// Layout uses three columns at left offsets 9, 63 and 117. Each button is 51 wide with a 3
		// pixel gap, so 9 + 51 + 3 = 63 and 63 + 51 + 3 = 117. There are two rows, at top offsets
		// 39 and 59. This button sends index 0, and that index, not the field order, is what the
		// server message and handleButtonAction receive.
		button_gift = new Button(this.f_97735_ + 9, this.f_97736_ + 39, 51, 20, new TranslatableComponent("gui.waifucraft.waifu_gui.button_gift"), e -> {
			// The procedure is re-checked at click time, so a button that is not drawn never sends
			// a message even though it stays registered.
			if (DisplayButtonGiftProcedure.execute(entity)) {
				WaifucraftMod.PACKET_HANDLER.sendToServer(new WaifuGuiButtonMessage(0, x, y, z));
				WaifuGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Drawn only while the procedure returns true. Otherwise the button stays on the
			// screen's list but nothing of it is painted.
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (DisplayButtonGiftProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_gift", button_gift);
		this.m_142416_(button_gift);

		// Sends index 1. It sits in the middle column on the lower row, and that column has no
		// button on the upper row.
		button_shop = new Button(this.f_97735_ + 63, this.f_97736_ + 59, 51, 20, new TranslatableComponent("gui.waifucraft.waifu_gui.button_shop"), e -> {
			if (DisplayButtonShopProcedure.execute(entity)) {
				WaifucraftMod.PACKET_HANDLER.sendToServer(new WaifuGuiButtonMessage(1, x, y, z));
				WaifuGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (DisplayButtonShopProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_shop", button_shop);
		this.m_142416_(button_shop);

		// Sends index 2. It sits directly under the gift button: 39 + 20 = 59, so the two rows
		// touch with no gap.
		button_head_pat = new Button(this.f_97735_ + 9, this.f_97736_ + 59, 51, 20, new TranslatableComponent("gui.waifucraft.waifu_gui.button_head_pat"), e -> {
			if (DisplayButtonPatProcedure.execute(entity)) {
				WaifucraftMod.PACKET_HANDLER.sendToServer(new WaifuGuiButtonMessage(2, x, y, z));
				WaifuGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (DisplayButtonPatProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_head_pat", button_head_pat);
		this.m_142416_(button_head_pat);

		// Sends index 3 and is gated by DisplayButtonSkinsProcedure. It is the upper button of the
		// right column.
		button_skin = new Button(this.f_97735_ + 117, this.f_97736_ + 39, 51, 20, new TranslatableComponent("gui.waifucraft.waifu_gui.button_skin"), e -> {
			if (DisplayButtonSkinsProcedure.execute(entity)) {
				WaifucraftMod.PACKET_HANDLER.sendToServer(new WaifuGuiButtonMessage(3, x, y, z));
				WaifuGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (DisplayButtonSkinsProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_skin", button_skin);
		this.m_142416_(button_skin);

		// Sends index 4. It sits under the skin button in the right column.
		button_totem = new Button(this.f_97735_ + 117, this.f_97736_ + 59, 51, 20, new TranslatableComponent("gui.waifucraft.waifu_gui.button_totem"), e -> {
			if (DisplayButtonTotemProcedure.execute(entity)) {
				WaifucraftMod.PACKET_HANDLER.sendToServer(new WaifuGuiButtonMessage(4, x, y, z));
				WaifuGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (DisplayButtonTotemProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_totem", button_totem);
		this.m_142416_(button_totem);

		// This is the only button with no procedure check, so it is always drawn and every click
		// sends index 5. It is 30 wide and starts at left offset 175, one pixel inside the
		// 176-wide panel, so 29 of its 30 pixels lie beyond the panel's right edge.
		button_empty = new Button(this.f_97735_ + 175, this.f_97736_ + 143, 30, 20, new TranslatableComponent("gui.waifucraft.waifu_gui.button_empty"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new WaifuGuiButtonMessage(5, x, y, z));
			WaifuGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);

	}
}
