/*
 * Sends a press on the untamed menu to the server, where it runs ButtonTalkUntamed2Procedure or
 * ButtonTradeProcedure for the sending player. STREAM_CODEC moves the button id and a block
 * position as four ints. registerMessage hooks the codec and handleData in at common setup.
 * handleData queues handleButtonAction on the main thread for serverbound packets, and that method
 * requires the position's chunk to be loaded before it looks at the id.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonTalkUntamed2Procedure;
import net.mcreator.waifucraft.procedures.ButtonTradeProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * A button pressed on MenuUntamedScreen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuUntamedButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Payload id under the mod's namespace.
	 */
	public static final Type<MenuUntamedButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_untamed_buttons"));
	/**
	 * Write and read orders match: buttonID, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuUntamedButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuUntamedButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuUntamedButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuUntamedButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Only serverbound packets act. A failure inside the queued work closes the sender's
	 * connection with the exception message.
	 */
	public static void handleData(final MenuUntamedButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Only two ids are handled: id 0 runs the talk procedure and id 1 the trade procedure. Id 2 or
	 * any other value matches neither branch.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			ButtonTalkUntamed2Procedure.execute(world, entity);
		}
		if (buttonID == 1) {
			ButtonTradeProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifucraftMod.addNetworkMessage(MenuUntamedButtonMessage.TYPE, MenuUntamedButtonMessage.STREAM_CODEC, MenuUntamedButtonMessage::handleData);
	}
}
