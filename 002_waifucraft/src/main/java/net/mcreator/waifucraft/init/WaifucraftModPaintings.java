/*
 * Adds one painting motive during Forge's mod-bus registry event for motives.
 */
package net.mcreator.waifucraft.init;

import net.minecraft.world.entity.decoration.Motive;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifucraftModPaintings {
	@SubscribeEvent
	public static void registerMotives(RegistryEvent.Register<Motive> event) {
		// Motive sizes are in pixels, so 16 by 32 makes a painting one block wide and two tall.
		event.getRegistry().register(new Motive(16, 32).setRegistryName("painting_millager"));
	}
}
