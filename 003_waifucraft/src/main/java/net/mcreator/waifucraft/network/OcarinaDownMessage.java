/*
 * Forwards presses and releases of one ocarina key to the server and runs a procedure for the
 * player who sent them. The record carries an event type and a pressedms value, written as two
 * ints. registerMessage registers the codec and handleData at common setup. handleData queues
 * pressAction on the main thread for serverbound packets. pressAction checks for a loaded chunk at
 * the player's own position, then type 0 runs OcarinaDownProcedure and type 1 runs
 * OcarinaNoteKeyReleasedProcedure.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.OcarinaDownProcedure;
import net.mcreator.waifucraft.procedures.OcarinaNoteKeyReleasedProcedure;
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
 * The OcarinaDown key, sent by WaifucraftModKeyMappings: type 0 is its press, type 1 its release.
 */
@EventBusSubscriber
public record OcarinaDownMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<OcarinaDownMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "key_ocarina_down"));
	/**
	 * eventType is written first and pressedms second, and the reader takes them in the same
	 * order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, OcarinaDownMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, OcarinaDownMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new OcarinaDownMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<OcarinaDownMessage> type() {
		return TYPE;
	}

	/**
	 * Only serverbound packets act. An exception in the queued work disconnects the sender with
	 * its message.
	 */
	public static void handleData(final OcarinaDownMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The chunk check uses the player's block position, so no coordinates from the packet reach
	 * the world here. A type other than 0 or 1 runs nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		if (type == 0) {
			OcarinaDownProcedure.execute(world, entity);
		}
		if (type == 1) {
			OcarinaNoteKeyReleasedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifucraftMod.addNetworkMessage(OcarinaDownMessage.TYPE, OcarinaDownMessage.STREAM_CODEC, OcarinaDownMessage::handleData);
	}
}
