/*
 * Forwards presses and releases of one ocarina pitch key to the server and runs a procedure for
 * the sending player. The record's event type and pressedms are sent as two ints. registerMessage
 * registers the codec and handleData at common setup. handleData queues pressAction on the main
 * thread for serverbound packets. pressAction requires a loaded chunk at the player's own position
 * and then runs OcarinaPitchDownOnKeyPressedProcedure for type 0 or
 * OcarinaPitchDownOnKeyReleasedProcedure for type 1.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.OcarinaPitchDownOnKeyPressedProcedure;
import net.mcreator.waifucraft.procedures.OcarinaPitchDownOnKeyReleasedProcedure;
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
 * The OcarinaPitchDown key, sent by WaifucraftModKeyMappings: type 0 is its press, type 1 its release.
 */
@EventBusSubscriber
public record OcarinaPitchDownMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<OcarinaPitchDownMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "key_ocarina_pitch_down"));
	/**
	 * eventType goes first and pressedms second; the reader must keep this order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, OcarinaPitchDownMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, OcarinaPitchDownMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new OcarinaPitchDownMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<OcarinaPitchDownMessage> type() {
		return TYPE;
	}

	/**
	 * Only packets sent to the server are handled. The work is queued on the main thread, and an
	 * exception there disconnects the sender with its message.
	 */
	public static void handleData(final OcarinaPitchDownMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Unlike the note keys, this key has a release procedure of its own rather than the shared
	 * OcarinaNoteKeyReleasedProcedure. Types other than 0 and 1 do nothing, and the chunk check
	 * uses the player's position.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		if (type == 0) {
			OcarinaPitchDownOnKeyPressedProcedure.execute(world, entity);
		}
		if (type == 1) {
			OcarinaPitchDownOnKeyReleasedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifucraftMod.addNetworkMessage(OcarinaPitchDownMessage.TYPE, OcarinaPitchDownMessage.STREAM_CODEC, OcarinaPitchDownMessage::handleData);
	}
}
