/*
 * Draws a book screen whose page image depends on the player. For each page, a display procedure
 * is called with the screen's player, and every page that gets true is drawn at one shared spot,
 * followed by a small icon. The constructor copies the menu's world, block position and player.
 * Each of the three buttons sends its index and that position in a GUIBookOfLoveButtonMessage and
 * also runs handleButtonAction locally. Buttons are built in m_7856_ and recorded in the menu's
 * static guistate map. m_7856_ sets the m_90926_ flag on f_91068_ to true, and m_7379_ sets it to
 * false.
 */
package net.mcreator.waifucraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.network.GUIBookOfLoveButtonMessage;
import net.mcreator.waifucraft.procedures.DisplayBookAquaProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookAsunaProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookBowsetteProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookDarknessProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookGladosProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookHexManiacProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookHinataProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookKaguyaProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookMarinProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookMeguminProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookMikuProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookMonikaProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookMystiaProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookNamiProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookNatsukiProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookNezukoProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookPadoruProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookRamProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookRemProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookSayoriProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookSuuProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookTaigaProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookTohruProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookVelvetProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookYunoProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookYuriProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookZeldaProcedure;
import net.mcreator.waifucraft.procedures.DisplayBookZeroTwoProcedure;
import net.mcreator.waifucraft.world.inventory.GUIBookOfLoveMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GUIBookOfLoveScreen extends AbstractContainerScreen<GUIBookOfLoveMenu> {
	/**
	 * Static and taken from GUIBookOfLoveMenu, so every screen instance writes into the same map.
	 * A later m_7856_ call overwrites the earlier buttons under the same keys.
	 */
	private final static HashMap<String, Object> guistate = GUIBookOfLoveMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once. Every button message carries these coordinates, so the buttons
	 * act on the position the menu was opened with.
	 */
	private final int x, y, z;
	/**
	 * The player passed to every display procedure and to handleButtonAction.
	 */
	private final Player entity;
	/**
	 * Assigned only in m_7856_, so these three stay null until it has run.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_summon;

	public GUIBookOfLoveScreen(GUIBookOfLoveMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super(...) returns, so these assignments replace any value the superclass
		// constructor put there.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order is fixed: m_7333_ runs before the superclass call and m_7025_ after it.
		// Reordering changes which output is drawn after which.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// These three calls run before any texture is bound, so whatever state they set applies to
		// every page and to the icon drawn below.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each procedure is checked independently every time this method runs, with no else.
		// Several pages can match, and a later match is drawn after, and so over, an earlier one
		// at the same spot.
		if (DisplayBookZeroTwoProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_zerotwo.png"));
			// Every page draw uses the same arguments: offset -113, -23 from f_97735_ and
			// f_97736_, and 400, 200 repeated twice. A page added to this chain needs the same
			// call to line up with the others.
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookTaigaProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_taiga.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookMeguminProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_megumin.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookHinataProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_hinata.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookYunoProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_yuno.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookTohruProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_tohru.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookRemProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_rem.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookRamProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_ram.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookAsunaProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_asuna.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookNezukoProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_nezuko.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookAquaProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_aqua.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookMonikaProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_monika.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookNamiProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_nami.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookSayoriProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_sayori.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookKaguyaProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_kaguya.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		// Each block builds a new ResourceLocation from a fixed path on every call. The paths
		// follow the waifucraft:textures/screens/page_<name>.png pattern.
		if (DisplayBookMystiaProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_mystia.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookMikuProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_miku.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookVelvetProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_velvet.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookYuriProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_yuri.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookNatsukiProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_natsuki.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookMarinProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_marin.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookPadoruProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_padoru.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookDarknessProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_darkness.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookSuuProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_suu.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookZeldaProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_zelda.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookGladosProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_glados.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		if (DisplayBookBowsetteProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_bowsette.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		// Last page check, so this page is drawn after any other page that also matched.
		if (DisplayBookHexManiacProcedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/page_hex_maniac.png"));
			this.m_93133_(ms, this.f_97735_ - 113, this.f_97736_ - 23, 0, 0, 400, 200, 400, 200);
		}
		// Drawn unconditionally after all page checks. The 16 by 16 gui_misc image at +186, +118
		// appears whatever page was chosen, and after it.
		RenderSystem.m_157456_(0, new ResourceLocation("waifucraft:textures/screens/gui_misc.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 118, 0, 0, 16, 16, 16, 16);
		// Kept as the final call, so every draw above happens before it.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass handler never sees it.
		// All other keys fall through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// Only delegates to the superclass; nothing screen-specific happens on this call.
		super.m_181908_();
	}

	/**
	 * The empty body replaces whatever the superclass does here with nothing.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Counterpart of the m_90926_(true) call in m_7856_, made after the superclass call.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true each time the buttons are built; m_7379_ sets it back to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 sits at +156, +91. The index is all that tells the three buttons apart in the
		// message.
		button_empty = new Button(this.f_97735_ + 156, this.f_97736_ + 91, 30, 20, new TranslatableComponent("gui.waifucraft.gui_book_of_love.button_empty"), e -> {
			// The message goes to the server, and then the same index and position are handled
			// locally. Whatever handleButtonAction does therefore happens in this client as well
			// as on the server.
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIBookOfLoveButtonMessage(0, x, y, z));
			GUIBookOfLoveButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored under "button:" plus the field name. Because guistate is static, this replaces a
		// button stored by an earlier screen.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Index 1, on the same row as index 0 but starting 36 further left (+120 against +156).
		button_empty1 = new Button(this.f_97735_ + 120, this.f_97736_ + 91, 30, 20, new TranslatableComponent("gui.waifucraft.gui_book_of_love.button_empty1"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIBookOfLoveButtonMessage(1, x, y, z));
			GUIBookOfLoveButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Index 2, on the row below at +115. It is 56 wide, so it spans from +126 to +182.
		button_summon = new Button(this.f_97735_ + 126, this.f_97736_ + 115, 56, 20, new TranslatableComponent("gui.waifucraft.gui_book_of_love.button_summon"), e -> {
			WaifucraftMod.PACKET_HANDLER.sendToServer(new GUIBookOfLoveButtonMessage(2, x, y, z));
			GUIBookOfLoveButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_summon", button_summon);
		this.m_142416_(button_summon);
	}
}
