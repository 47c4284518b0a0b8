/*
 * Draws a HUD bar before the vanilla GUI each frame: a 182 by 10 background, centred horizontally
 * and 60 units above the bottom. A meter image goes over the same rectangle when a second
 * procedure also passes for the local player.
 */
package net.mcreator.waifucraft.client.screens;

import net.mcreator.waifucraft.procedures.DisplayNyanMeter9Procedure;
import net.mcreator.waifucraft.procedures.DisplayNyanOverlayProcedure;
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
 * The flight meter, shown while the player has the FLIGHT effect.
 */
@EventBusSubscriber(Dist.CLIENT)
public class NyanOverlayOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Player entity = Minecraft.getInstance().player;
		if (DisplayNyanOverlayProcedure.execute(entity)) {
			// 91 is half of 182, so x centres the image: with guiWidth 480 it spans 149 to 331.
			// Drawn size equals texture size, so the whole file is drawn at 1:1.
			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/nyan_overlay.png"), w / 2 - 91, h - 60, 0, 0, 182, 10, 182, 10);
			// Checked only while the background shows, and drawn on exactly the same rectangle so
			// the two line up.
			if (DisplayNyanMeter9Procedure.execute(entity))
				event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("waifucraft:textures/screens/nyan_meter_9.png"), w / 2 - 91, h - 60, 0, 0, 182, 10, 182, 10);
		}
	}
}
