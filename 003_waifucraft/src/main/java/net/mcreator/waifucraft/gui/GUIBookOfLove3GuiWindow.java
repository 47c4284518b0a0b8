/*
 * Client screen for a help page of the same book. It draws page_help.png with a 64x64 bookmark
 * image on top, and offers one "Home" button. A click sends ButtonPressedMessage id 0 with the
 * container's x, y, z to the server and also runs GUIBookOfLove3Gui.handleButtonAction locally
 * with the same values. Escape closes the screen, and func_231158_b_ and func_231164_f_ switch
 * func_197967_a on and off as a pair.
 */
package net.mcreator.waifucraft.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.waifucraft.WaifucraftMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GUIBookOfLove3GuiWindow extends ContainerScreen<GUIBookOfLove3Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * The same map object as GUIBookOfLove3Gui.guistate, not a copy.
	 */
	private static final HashMap guistate = GUIBookOfLove3Gui.guistate;

	public GUIBookOfLove3GuiWindow(GUIBookOfLove3Gui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("waifucraft:textures/screens/page_help.png"));
		// The page is drawn first and the bookmark second, so the bookmark covers the page;
		// blending stays on for both draws and goes off only after the last one.
		this.func_238463_a_(ms, this.field_147003_i + -114, this.field_147009_r + -11, 0, 0, 400, 200, 400, 200);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("waifucraft:textures/screens/bookmark.png"));
		this.func_238463_a_(ms, this.field_147003_i + -89, this.field_147009_r + 11, 0, 0, 64, 64, 64, 64);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's Escape code; returning true keeps super from also handling it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The Home button spans x -85 to -45 and y 15 to 35 from the origin, inside the bookmark's
		// -89 to -25 and 11 to 75, so it sits on the drawn bookmark.
		this.func_230480_a_(new Button(this.field_147003_i + -85, this.field_147009_r + 15, 40, 20, new StringTextComponent("Home"),
				e -> {
					WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIBookOfLove3Gui.ButtonPressedMessage(0, x, y, z));
					GUIBookOfLove3Gui.handleButtonAction(entity, 0, x, y, z);
				}));
	}
}
