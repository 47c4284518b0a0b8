/*
 * Builds screen image buttons whose visibility comes from a caller-supplied check, asked again on
 * every frame and every click instead of being stored in the widget.
 */
package net.mcreator.waifucraft.client.gui;

import java.util.function.BooleanSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;

/**
 * The image buttons of the ocarina screens: drawn with the sprite (and its _hover twin) and pressed
 * only while shown holds.
 */
final class OcarinaButtons {
	/**
	 * Height is fixed at 20 and only the width varies. The sprite name goes into both texture
	 * paths unchecked, so a name with characters that ResourceLocation.parse rejects makes this
	 * call throw.
	 */
	static ImageButton imageButton(int x, int y, int width, String sprite, BooleanSupplier shown, Runnable press) {
		return new ImageButton(x, y, width, 20,
				new WidgetSprites(ResourceLocation.parse("waifucraft:textures/screens/" + sprite + ".png"), ResourceLocation.parse("waifucraft:textures/screens/" + sprite + "_hover.png")),
				e -> {
					// A hidden widget still receives clicks, so this test is what stops a hidden
					// button from acting.
					if (shown.getAsBoolean())
						press.run();
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// A hidden button draws nothing but stays active and hoverable. A shown one
				// stretches its chosen texture over the whole button.
				if (shown.getAsBoolean())
					guiGraphics.blit(RenderPipelines.GUI_TEXTURED, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
	}
}
