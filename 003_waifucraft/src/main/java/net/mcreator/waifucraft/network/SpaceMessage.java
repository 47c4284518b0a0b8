/*
 * Forwards a Space key event to the server and runs SpaceOnKeyPressedProcedure at the sending
 * player's position. The record's event type and pressedms travel as two ints. registerMessage
 * registers the codec and handleData at common setup. handleData queues pressAction on the main
 * thread for serverbound packets.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.SpaceOnKeyPressedProcedure;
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
 * The Space key, sent by WaifucraftModKeyMappings: type 0 is its press.
 */
@EventBusSubscriber
public record SpaceMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final Type<SpaceMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "key_space"));
	/**
	 * eventType is written first and pressedms second, and decoding reads them in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SpaceMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SpaceMessage message) -> {
		buffer.writeInt(message.eventType);
		buffer.writeInt(message.pressedms);
	}, (RegistryFriendlyByteBuf buffer) -> new SpaceMessage(buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SpaceMessage> type() {
		return TYPE;
	}

	/**
	 * Only serverbound packets act. An exception from the queued work drops the sender's
	 * connection with its message.
	 */
	public static void handleData(final SpaceMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> pressAction(context.player(), message.eventType, message.pressedms)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Reads the player's x, y and z as doubles before the chunk check, then passes them with the
	 * level and player. Only type 0 does anything, so type 1 or any other value is ignored.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(entity.blockPosition()))
			return;
		if (type == 0) {
			SpaceOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifucraftMod.addNetworkMessage(SpaceMessage.TYPE, SpaceMessage.STREAM_CODEC, SpaceMessage::handleData);
	}
}
