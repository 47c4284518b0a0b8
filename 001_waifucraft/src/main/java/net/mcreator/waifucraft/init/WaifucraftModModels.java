/*
 * Registers, on the client, the layer definition for Modelwaifu, pairing Modelwaifu.LAYER_LOCATION
 * with Modelwaifu::createBodyLayer so the layer is built when the game asks for it.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.client.model.Modelwaifu;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifucraftModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelwaifu.LAYER_LOCATION, Modelwaifu::createBodyLayer);
	}
}
