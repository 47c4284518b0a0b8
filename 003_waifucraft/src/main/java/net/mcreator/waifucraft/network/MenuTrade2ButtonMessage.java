/*
 * Carries a button press from a trade menu to the server and runs one trade procedure there.
 * STREAM_CODEC packs the button id and block position into four ints. registerMessage wires the
 * codec and handleData in at common setup, and handleData passes each serverbound packet to
 * handleButtonAction on the game thread. That method acts only when the sent position lies in a
 * loaded chunk. The id then picks a procedure, which runs for the sending player.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonTradeBuy1Procedure;
import net.mcreator.waifucraft.procedures.ButtonTradeBuy2Procedure;
import net.mcreator.waifucraft.procedures.ButtonTradeBuy3Procedure;
import net.mcreator.waifucraft.procedures.ButtonTradeBuy4Procedure;
import net.mcreator.waifucraft.procedures.ButtonTradeBuy5Procedure;
import net.mcreator.waifucraft.procedures.ButtonTradeBuy6Procedure;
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
 * A button pressed on MenuTrade2Screen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuTrade2ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Id of this payload on the wire, under the mod's namespace.
	 */
	public static final Type<MenuTrade2ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_trade_2_buttons"));
	/**
	 * Field order is buttonID, x, y, z on both write and read, so changing one side alone shifts
	 * every field into the wrong slot.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuTrade2ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuTrade2ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuTrade2ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuTrade2ButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Clientbound packets are ignored. The action is queued onto the main thread, and if it
	 * throws, the sender is disconnected with the exception's message.
	 */
	public static void handleData(final MenuTrade2ButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Ids 0 to 2 run ButtonTradeBuy4 to 6 and ids 3 to 5 run ButtonTradeBuy1 to 3, so id 4 runs
	 * ButtonTradeBuy2Procedure. The ifs test distinct ids, so at most one procedure runs per
	 * packet.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			ButtonTradeBuy4Procedure.execute(world, entity);
		}
		if (buttonID == 1) {
			ButtonTradeBuy5Procedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ButtonTradeBuy6Procedure.execute(world, entity);
		}
		if (buttonID == 3) {
			ButtonTradeBuy1Procedure.execute(world, entity);
		}
		if (buttonID == 4) {
			ButtonTradeBuy2Procedure.execute(world, entity);
		}
		if (buttonID == 5) {
			ButtonTradeBuy3Procedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		WaifucraftMod.addNetworkMessage(MenuTrade2ButtonMessage.TYPE, MenuTrade2ButtonMessage.STREAM_CODEC, MenuTrade2ButtonMessage::handleData);
	}
}
