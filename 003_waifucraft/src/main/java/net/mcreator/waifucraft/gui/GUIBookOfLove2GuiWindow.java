/*
 * Client screen for one page of a book GUI. It draws a wide background image and a 20x20 on or off
 * icon; two procedures, run against the player on every frame, decide which icon shows. It also
 * adds six buttons. Each button sends a ButtonPressedMessage with its id and the stored x, y, z to
 * the server, and also calls GUIBookOfLove2Gui.handleButtonAction locally with the same values.
 * The fields are copied from the container once and read later by the button lambdas.
 * func_231158_b_ and func_231164_f_ work as a pair: the first switches func_197967_a on and the
 * second switches it off.
 */
package net.mcreator.waifucraft.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.DisplayFightingOffProcedure;
import net.mcreator.waifucraft.procedures.DisplayFightingOnProcedure;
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
public class GUIBookOfLove2GuiWindow extends ContainerScreen<GUIBookOfLove2Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as GUIBookOfLove2Gui.guistate, not a copy, and every instance
	 * shares it.
	 */
	private static final HashMap guistate = GUIBookOfLove2Gui.guistate;
	public GUIBookOfLove2GuiWindow(GUIBookOfLove2Gui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The sizes here are 176 by 166, but the background drawn later is 400 by 200 and starts
		// 114 left of and 11 above the same origin, so the image reaches well past them.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: func_230446_a_ draws first, so super's contents and then
		// func_230459_a_'s output land on top of it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("waifucraft:textures/screens/page_home.png"));
		this.func_238463_a_(ms, this.field_147003_i + -114, this.field_147009_r + -11, 0, 0, 400, 200, 400, 200);
		
		// Builds a new one-entry map {"entity": player} for each check on every frame. Both icons
		// are drawn at (186, 54): if both procedures return true, gui_true is drawn last and
		// covers gui_false, and if neither does, no icon appears.
		if (DisplayFightingOffProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("waifucraft:textures/screens/gui_false.png"));
			this.func_238463_a_(ms, this.field_147003_i + 186, this.field_147009_r + 54, 0, 0, 20, 20, 20, 20);
		}
		if (DisplayFightingOnProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K()
					.func_110577_a(new ResourceLocation("waifucraft:textures/screens/gui_true.png"));
			this.func_238463_a_(ms, this.field_147003_i + 186, this.field_147009_r + 54, 0, 0, 20, 20, 20, 20);
		}
		RenderSystem.disableBlend();
	}
	
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's Escape key code; the screen closes through the player's func_71053_j and
		// returns true, so super never sees the key.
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
	/**
	 * The empty body replaces the inherited method, so nothing is drawn in this layer.
	 */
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
		// The button ids 0 to 5 go in order to "<", ">", "Reset Waifu", "Teleport", "Info" and
		// "Fighting", and handleButtonAction and the server handler must keep the same numbering.
		// The lambdas read x, y, z and entity when clicked. The three right-hand buttons sit at
		// +103 and stack at +10, +34 and +54, while "Info" starts 33 left of the origin.
		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 54, 30, 20, new StringTextComponent("<"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIBookOfLove2Gui.ButtonPressedMessage(0, x, y, z));
			GUIBookOfLove2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 43, this.field_147009_r + 54, 30, 20, new StringTextComponent(">"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIBookOfLove2Gui.ButtonPressedMessage(1, x, y, z));
			GUIBookOfLove2Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 103, this.field_147009_r + 10, 67, 20,
				new StringTextComponent("Reset Waifu"), e -> {
					WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIBookOfLove2Gui.ButtonPressedMessage(2, x, y, z));
					GUIBookOfLove2Gui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 103, this.field_147009_r + 34, 67, 20,
				new StringTextComponent("Teleport"), e -> {
					WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIBookOfLove2Gui.ButtonPressedMessage(3, x, y, z));
					GUIBookOfLove2Gui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + -33, this.field_147009_r + 54, 40, 20,
				new StringTextComponent("Info"), e -> {
					WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIBookOfLove2Gui.ButtonPressedMessage(4, x, y, z));
					GUIBookOfLove2Gui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 103, this.field_147009_r + 54, 67, 20,
				new StringTextComponent("Fighting"), e -> {
					WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIBookOfLove2Gui.ButtonPressedMessage(5, x, y, z));
					GUIBookOfLove2Gui.handleButtonAction(entity, 5, x, y, z);
				}));
	}
}
