/*
 * Carries a client button press to the server as four ints: the button id and a block position.
 * During common setup, registerMessage hands the type, codec and handler to the mod's network
 * registration. handleData acts only on serverbound packets and queues handleButtonAction on the
 * main thread. That method first requires the given position to lie in a loaded chunk, then runs
 * the procedure matched to the id with the sender's level and player.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonBookMobWaifusProcedure;
import net.mcreator.waifucraft.procedures.ButtonBookResetWaifuProcedure;
import net.mcreator.waifucraft.procedures.ButtonBookWaifus1Procedure;
import net.mcreator.waifucraft.procedures.ButtonBookWaifus2Procedure;
import net.mcreator.waifucraft.procedures.ButtonBookWaifus3Procedure;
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
 * A button pressed on MenuBookOfLoveScreen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuBookOfLoveButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Identifies this payload under the mod's namespace; both sides must use the same id for the
	 * packet to be recognized.
	 */
	public static final Type<MenuBookOfLoveButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_book_of_love_buttons"));
	/**
	 * Writes buttonID, x, y, z as four 4-byte ints, 16 bytes in all. The reader takes them back in
	 * the same order because Java evaluates constructor arguments left to right; reordering either
	 * side would swap fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuBookOfLoveButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuBookOfLoveButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuBookOfLoveButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuBookOfLoveButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuBookOfLoveButtonMessage message, final IPayloadContext context) {
		// Packets arriving on the client are ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Work runs later on the main game thread; if it throws, the sending player is
			// disconnected with the exception's message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// These are separate ifs rather than else-if, but the ids differ, so at most one procedure
		// runs per press. For example, id 3 runs only the mob procedure.
		if (buttonID == 0) {
			ButtonBookWaifus1Procedure.execute(world, entity);
		}
		if (buttonID == 1) {
			ButtonBookWaifus2Procedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ButtonBookWaifus3Procedure.execute(world, entity);
		}
		if (buttonID == 3) {
			ButtonBookMobWaifusProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			ButtonBookResetWaifuProcedure.execute(world, entity);
		}
	}

	/**
	 * Runs once when common setup fires, found through the class-level EventBusSubscriber
	 * annotation.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifucraftMod.addNetworkMessage(MenuBookOfLoveButtonMessage.TYPE, MenuBookOfLoveButtonMessage.STREAM_CODEC, MenuBookOfLoveButtonMessage::handleData);
	}
}
