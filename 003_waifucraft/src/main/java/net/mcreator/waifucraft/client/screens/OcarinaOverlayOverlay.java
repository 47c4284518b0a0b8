/*
 * Draws the ocarina HUD on the client each frame. If the in-game display procedure returns true
 * for the local player, a 128 by 32 staff is blitted centered near the bottom of the screen. Each
 * note, pitch marker and sheet sprite whose own procedure returns true is then drawn around or
 * over it. Every procedure gets the same player object, so this class only decides placement and
 * draw order, and later blits cover earlier ones where they overlap.
 */
package net.mcreator.waifucraft.client.screens;

import net.mcreator.waifucraft.procedures.DisplayA1Procedure;
import net.mcreator.waifucraft.procedures.DisplayB1Procedure;
import net.mcreator.waifucraft.procedures.DisplayB2Procedure;
import net.mcreator.waifucraft.procedures.DisplayC1Procedure;
import net.mcreator.waifucraft.procedures.DisplayC2Procedure;
import net.mcreator.waifucraft.procedures.DisplayD1Procedure;
import net.mcreator.waifucraft.procedures.DisplayD2Procedure;
import net.mcreator.waifucraft.procedures.DisplayE1Procedure;
import net.mcreator.waifucraft.procedures.DisplayE2Procedure;
import net.mcreator.waifucraft.procedures.DisplayF1Procedure;
import net.mcreator.waifucraft.procedures.DisplayF2Procedure;
import net.mcreator.waifucraft.procedures.DisplayG1Procedure;
import net.mcreator.waifucraft.procedures.DisplayMusicSheetProcedure;
import net.mcreator.waifucraft.procedures.DisplayPitch0Procedure;
import net.mcreator.waifucraft.procedures.DisplayPitch2Procedure;
import net.mcreator.waifucraft.procedures.OcarinaOverlayDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * The in-game ocarina staff, shown while an ocarina off cooldown is held: the note being played,
 * the pitch key held and, when the player carries sheet music, the sheet.
 */
@EventBusSubscriber(Dist.CLIENT)
public class OcarinaOverlayOverlay {
	/**
	 * Runs in the Pre phase of the GUI render event, before the game's own HUD for that frame. The
	 * class annotation subscribes this static handler on the client only.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Sizes are in GUI-scaled units, so every offset below is in scaled pixels and follows the
		// GUI scale setting.
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		// Minecraft.player is null while no world is loaded, and this method hands it to each
		// procedure as it is.
		Player entity = Minecraft.getInstance().player;
		// Gates everything: when this is false nothing is drawn, not even the pitch or sheet
		// sprites, whatever their own procedures would return.
		if (OcarinaOverlayDisplayOverlayIngameProcedure.execute(entity)) {
			// Width and height equal the texture size and u, v start at 0, so the whole image is
			// drawn once without scaling. x = w/2 - 64 centers it, and its top edge sits 96 pixels
			// above the bottom.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/ocarina_overlay.png"), w / 2 - 64, h - 96, 0, 0, 128, 32, 128, 32);
			// Notes climb a diagonal: note k (B1 is 0, F2 is 11) goes to x = w/2 - 56 + 8k, y = h
			// - 90 - 2k. With 16 pixel sprites spaced 8 apart, neighbours overlap by half and the
			// later one in this list is on top. For F2, k = 11 gives w/2 + 32 and h - 112, just
			// above the staff's top edge at h - 96.
			if (DisplayB1Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/note_b1.png"), w / 2 - 56 + 0, h - 90 - 0, 0, 0, 16, 16, 16, 16);
			if (DisplayC1Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/note_c1.png"), w / 2 - 56 + 8, h - 90 - 2, 0, 0, 16, 16, 16, 16);
			if (DisplayD1Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/note_d1.png"), w / 2 - 56 + 16, h - 90 - 4, 0, 0, 16, 16, 16, 16);
			if (DisplayE1Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/note_e1.png"), w / 2 - 56 + 24, h - 90 - 6, 0, 0, 16, 16, 16, 16);
			if (DisplayF1Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/note_f1.png"), w / 2 - 56 + 32, h - 90 - 8, 0, 0, 16, 16, 16, 16);
			if (DisplayG1Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/note_g1.png"), w / 2 - 56 + 40, h - 90 - 10, 0, 0, 16, 16, 16, 16);
			if (DisplayA1Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/note_a1.png"), w / 2 - 56 + 48, h - 90 - 12, 0, 0, 16, 16, 16, 16);
			if (DisplayB2Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/note_b2.png"), w / 2 - 56 + 56, h - 90 - 14, 0, 0, 16, 16, 16, 16);
			if (DisplayC2Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/note_c2.png"), w / 2 - 56 + 64, h - 90 - 16, 0, 0, 16, 16, 16, 16);
			if (DisplayD2Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/note_d2.png"), w / 2 - 56 + 72, h - 90 - 18, 0, 0, 16, 16, 16, 16);
			if (DisplayE2Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/note_e2.png"), w / 2 - 56 + 80, h - 90 - 20, 0, 0, 16, 16, 16, 16);
			if (DisplayF2Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/note_f2.png"), w / 2 - 56 + 88, h - 90 - 22, 0, 0, 16, 16, 16, 16);
			// Both pitch markers share one spot from w/2 - 84 to w/2 - 68, four pixels left of the
			// staff's edge at w/2 - 64. If both procedures return true, the up marker, drawn
			// second, hides the down one.
			if (DisplayPitch0Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/pitch_down.png"), w / 2 - 84, h - 90, 0, 0, 16, 16, 16, 16);
			if (DisplayPitch2Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/pitch_up.png"), w / 2 - 84, h - 90, 0, 0, 16, 16, 16, 16);
			// The 32 by 32 sheet starts four pixels right of the staff's right edge at w/2 + 64
			// and shares its top at h - 96.
			if (DisplayMusicSheetProcedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/music_sheet.png"), w / 2 + 68, h - 96, 0, 0, 32, 32, 32, 32);
		}
	}
}
