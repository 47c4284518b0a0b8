/*
 * Declares the mod's keyboard bindings on the client and registers them with the game. Each
 * binding is an anonymous KeyMapping subclass that overrides setDown: it compares the new pressed
 * state with its own isDownOld flag and, on a change, sends a network message and calls that
 * message's static pressAction. The six ocarina keys report both press and release, while SPACE
 * reports press only. registerKeyMappings must run for the keys to be listed and bound.
 */
package net.mcreator.waifucraft.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.waifucraft.network.OcarinaDownMessage;
import net.mcreator.waifucraft.network.OcarinaLeftMessage;
import net.mcreator.waifucraft.network.OcarinaPitchDownMessage;
import net.mcreator.waifucraft.network.OcarinaPitchUpMessage;
import net.mcreator.waifucraft.network.OcarinaRightMessage;
import net.mcreator.waifucraft.network.OcarinaUpMessage;
import net.mcreator.waifucraft.network.SpaceMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * Dist.CLIENT keeps this class off dedicated servers, which do not have the client-only KeyMapping
 * and Minecraft classes it uses.
 */
@EventBusSubscriber(Dist.CLIENT)
public class WaifucraftModKeyMappings {
	/**
	 * The keys given are only the defaults. Each key sends its message to the server when it goes
	 * down (type 0) and, where it has a release action, when it comes up (type 1), and runs the
	 * same action locally on the client player with the same arguments.
	 */
	public static final KeyMapping OCARINA_UP = new KeyMapping("key.waifucraft.ocarina_up", GLFW.GLFW_KEY_UP, "key.categories.misc") {
		// Starts false, so a first setDown(false) sends nothing. Only a change of state passes the
		// check below, which stops repeated calls with the same value from sending again.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			// super runs before the check, so the base class records the new state even on calls
			// that send nothing.
			super.setDown(isDown);
			if (isDownOld != isDown) {
				// The message goes to the server before the local call runs; the second argument
				// is 0 on every key in this class.
				ClientPacketDistributor.sendToServer(new OcarinaUpMessage(isDown ? 0 : 1, 0));
				OcarinaUpMessage.pressAction(Minecraft.getInstance().player, isDown ? 0 : 1, 0);
			}
			// Updated on every call, changed or not, so the next call compares against the latest
			// state.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OCARINA_DOWN = new KeyMapping("key.waifucraft.ocarina_down", GLFW.GLFW_KEY_DOWN, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown) {
				ClientPacketDistributor.sendToServer(new OcarinaDownMessage(isDown ? 0 : 1, 0));
				OcarinaDownMessage.pressAction(Minecraft.getInstance().player, isDown ? 0 : 1, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OCARINA_LEFT = new KeyMapping("key.waifucraft.ocarina_left", GLFW.GLFW_KEY_LEFT, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown) {
				ClientPacketDistributor.sendToServer(new OcarinaLeftMessage(isDown ? 0 : 1, 0));
				OcarinaLeftMessage.pressAction(Minecraft.getInstance().player, isDown ? 0 : 1, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OCARINA_RIGHT = new KeyMapping("key.waifucraft.ocarina_right", GLFW.GLFW_KEY_RIGHT, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown) {
				ClientPacketDistributor.sendToServer(new OcarinaRightMessage(isDown ? 0 : 1, 0));
				OcarinaRightMessage.pressAction(Minecraft.getInstance().player, isDown ? 0 : 1, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OCARINA_PITCH_UP = new KeyMapping("key.waifucraft.ocarina_pitch_up", GLFW.GLFW_KEY_PAGE_UP, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown) {
				ClientPacketDistributor.sendToServer(new OcarinaPitchUpMessage(isDown ? 0 : 1, 0));
				OcarinaPitchUpMessage.pressAction(Minecraft.getInstance().player, isDown ? 0 : 1, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OCARINA_PITCH_DOWN = new KeyMapping("key.waifucraft.ocarina_pitch_down", GLFW.GLFW_KEY_PAGE_DOWN, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown) {
				ClientPacketDistributor.sendToServer(new OcarinaPitchDownMessage(isDown ? 0 : 1, 0));
				OcarinaPitchDownMessage.pressAction(Minecraft.getInstance().player, isDown ? 0 : 1, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SPACE = new KeyMapping("key.waifucraft.space", GLFW.GLFW_KEY_SPACE, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// The extra isDown test keeps SPACE to the press edge: a release only updates
			// isDownOld, so holding the key and letting go sends a single message with type 0.
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new SpaceMessage(0, 0));
				SpaceMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// Registration adds the keys to the controls screen and persists any rebinding in the
		// options file.
		event.register(OCARINA_UP);
		event.register(OCARINA_DOWN);
		event.register(OCARINA_LEFT);
		event.register(OCARINA_RIGHT);
		event.register(OCARINA_PITCH_UP);
		event.register(OCARINA_PITCH_DOWN);
		event.register(SPACE);
	}
}
