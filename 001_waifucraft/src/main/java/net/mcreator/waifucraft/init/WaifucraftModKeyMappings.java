package net.mcreator.waifucraft.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.network.StayKeyMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fmlclient.registry.ClientRegistry;

/**
 * Client-only mod-bus listener. KeyMapping and GLFW are client classes and must not load on a
 * server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifucraftModKeyMappings {
	/**
	 * F is only the default. Players can rebind it, which is why onKeyInput compares against the
	 * current binding instead of the GLFW constant.
	 */
	public static final KeyMapping STAY_KEY = new KeyMapping("key.waifucraft.stay_key", GLFW.GLFW_KEY_F, "key.categories.misc");

	@SubscribeEvent
	public static void registerKeyBindings(FMLClientSetupEvent event) {
		// Registration adds the key to the controls screen and persists any rebinding in the
		// options file.
		ClientRegistry.registerKeyBinding(STAY_KEY);
	}

	/**
	 * No bus given, so this nested class listens on the Forge game event bus, where per-frame
	 * input events are posted.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onKeyInput(InputEvent.KeyInputEvent event) {
			// A non-null current screen means a GUI is open. Key presses are ignored then, so
			// typing F in chat or an inventory does not trigger stay.
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Acts on press only. Repeat and release actions are filtered out, giving one
				// toggle per keystroke.
				if (event.getKey() == WaifucraftModKeyMappings.STAY_KEY.getKey().m_84873_() && event.getAction() == GLFW.GLFW_PRESS) {
					// The server gets the message so it can apply the action authoritatively. The
					// same action also runs locally at once on the client player, with the same 0,
					// 0 arguments.
					WaifucraftMod.PACKET_HANDLER.sendToServer(new StayKeyMessage(0, 0));
					StayKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				}
			}
		}
	}
}
