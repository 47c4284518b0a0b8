/*
 * Carries a press on the third ocarina page from client to server as four ints. STREAM_CODEC turns
 * the record into bytes and back, and registerMessage hooks it up at common setup. handleData
 * forwards server-bound packets to the server thread, and handleButtonAction first requires the
 * sent position to be loaded. Ids 1 and 2 run the page 2 and page 4 procedures, and ids 3 to 16
 * each run one song procedure. Id 0 has no branch.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonOcarinaPage2Procedure;
import net.mcreator.waifucraft.procedures.ButtonOcarinaPage4Procedure;
import net.mcreator.waifucraft.procedures.ButtonSongKaguyaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongMakimaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongMarinProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongMeguminProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongMikuProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongMonikaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongMystiaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongNamiProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongNatsukiProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongNezukoProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongOchacoProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongPeachProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongPowerProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongRamProcedure;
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
 * A button pressed on MenuOcarina3Screen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuOcarina3ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Path separate from the second ocarina page, so this page's ids reach only this handler.
	 */
	public static final Type<MenuOcarina3ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_ocarina_3_buttons"));
	/**
	 * Four 4-byte ints, 16 bytes. The decoder must read them in the written order, buttonID, x, y,
	 * z, because the constructor takes them by position.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuOcarina3ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuOcarina3ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuOcarina3ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuOcarina3ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuOcarina3ButtonMessage message, final IPayloadContext context) {
		// Only server-bound packets are acted on.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The action runs on the main server thread. If it throws, the sender is disconnected
			// with the exception message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level is always the sending player's own; the coordinates only choose a position
		// within it.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids start at 1, so id 0 returns with no effect after the chunk check. The branches test
		// distinct values, so at most one runs per packet.
		if (buttonID == 1) {
			ButtonOcarinaPage2Procedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ButtonOcarinaPage4Procedure.execute(world, entity);
		}
		// Songs occupy ids 3 to 16 on this page. Ids 9 and 10 run the Nami and Mystia procedures
		// in that order, the reverse of their import order, so the screen must send ids that
		// follow this mapping.
		if (buttonID == 3) {
			ButtonSongKaguyaProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			ButtonSongMakimaProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			ButtonSongMarinProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			ButtonSongMeguminProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			ButtonSongMikuProcedure.execute(world, entity);
		}
		if (buttonID == 8) {
			ButtonSongMonikaProcedure.execute(world, entity);
		}
		if (buttonID == 9) {
			ButtonSongNamiProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			ButtonSongMystiaProcedure.execute(world, entity);
		}
		if (buttonID == 11) {
			ButtonSongNatsukiProcedure.execute(world, entity);
		}
		if (buttonID == 12) {
			ButtonSongNezukoProcedure.execute(world, entity);
		}
		if (buttonID == 13) {
			ButtonSongOchacoProcedure.execute(world, entity);
		}
		if (buttonID == 14) {
			ButtonSongPeachProcedure.execute(world, entity);
		}
		if (buttonID == 15) {
			ButtonSongPowerProcedure.execute(world, entity);
		}
		if (buttonID == 16) {
			// Highest handled id; 17 or above matches no branch and returns silently.
			ButtonSongRamProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered once at common setup with this record's type, codec and handler.
		WaifucraftMod.addNetworkMessage(MenuOcarina3ButtonMessage.TYPE, MenuOcarina3ButtonMessage.STREAM_CODEC, MenuOcarina3ButtonMessage::handleData);
	}
}
