/*
 * Forwards presses and releases of one ocarina key to the server and runs a procedure for the
 * sending player. The record's event type and pressedms travel as two ints. registerMessage
 * registers the codec and handleData at common setup. handleData queues pressAction on the main
 * thread for serverbound packets. pressAction requires a loaded chunk where the player stands,
 * then runs OcarinaRightProcedure for type 0 and OcarinaNoteKeyReleasedProcedure for type 1.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.OcarinaNoteKeyReleasedProcedure;
import net.mcreator.waifucraft.procedures.OcarinaRightProcedure;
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
 * The OcarinaRight key, sent by WaifucraftModKeyMappings: type 0 is its press, type 1 its release.
 */
@EventBusSubscriber
public record OcarinaRightMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<OcarinaRightMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "key_ocarina_right"));
	/**
	 * eventType is written before pressedms, and reading follows the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, OcarinaRightMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, OcarinaRightMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new OcarinaRightMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<OcarinaRightMessage> type() {
		return TYPE;
	}

	/**
	 * Handles only serverbound packets. An exception from the queued work disconnects the sender,
	 * using the exception message.
	 */
	public static void handleData(final OcarinaRightMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * The chunk check looks at the player's block position, not at packet data. Type 1 uses the
	 * release procedure shared with the Down, Left and Up keys, and other types run nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		if (type == 0) {
			OcarinaRightProcedure.execute(world, entity);
		}
		if (type == 1) {
			OcarinaNoteKeyReleasedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifucraftMod.addNetworkMessage(OcarinaRightMessage.TYPE, OcarinaRightMessage.STREAM_CODEC, OcarinaRightMessage::handleData);
	}
}
