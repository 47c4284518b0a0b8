/*
 * Forwards presses and releases of one ocarina pitch key to the server and runs a procedure for
 * the player who sent them. Two ints carry the event type and pressedms. registerMessage registers
 * the codec and handleData at common setup. handleData queues pressAction on the main thread for
 * serverbound packets. pressAction requires the player's chunk to be loaded, then runs
 * OcarinaPitchUpOnKeyPressedProcedure on type 0 and OcarinaPitchUpOnKeyReleasedProcedure on type
 * 1.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.OcarinaPitchUpOnKeyPressedProcedure;
import net.mcreator.waifucraft.procedures.OcarinaPitchUpOnKeyReleasedProcedure;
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
 * The OcarinaPitchUp key, sent by WaifucraftModKeyMappings: type 0 is its press, type 1 its release.
 */
@EventBusSubscriber
public record OcarinaPitchUpMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<OcarinaPitchUpMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "key_ocarina_pitch_up"));
	/**
	 * Serialises eventType then pressedms as ints, and the decoder reads them in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, OcarinaPitchUpMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, OcarinaPitchUpMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new OcarinaPitchUpMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<OcarinaPitchUpMessage> type() {
		return TYPE;
	}

	/**
	 * Drops clientbound packets. Queued work that throws ends the sender's connection with the
	 * exception's message as the reason.
	 */
	public static void handleData(final OcarinaPitchUpMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Press and release each have their own pitch-up procedure here. The chunk gate is the
	 * player's own block position, and any type besides 0 or 1 is ignored.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		if (type == 0) {
			OcarinaPitchUpOnKeyPressedProcedure.execute(world, entity);
		}
		if (type == 1) {
			OcarinaPitchUpOnKeyReleasedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifucraftMod.addNetworkMessage(OcarinaPitchUpMessage.TYPE, OcarinaPitchUpMessage.STREAM_CODEC, OcarinaPitchUpMessage::handleData);
	}
}
