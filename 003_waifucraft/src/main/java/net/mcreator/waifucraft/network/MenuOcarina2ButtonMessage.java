/*
 * Carries a press on the second ocarina page from client to server as four ints. STREAM_CODEC
 * turns the record into bytes and back, and registerMessage hooks it up at common setup.
 * handleData forwards server-bound packets to the server thread, and handleButtonAction requires
 * the sent position to be loaded. Ids 1 and 2 run the page 1 and page 3 procedures, and ids 3 to
 * 14 each run one song procedure. Id 0 runs nothing.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonOcarinaPage1Procedure;
import net.mcreator.waifucraft.procedures.ButtonOcarinaPage3Procedure;
import net.mcreator.waifucraft.procedures.ButtonSongAlbedoProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongAquaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongAsukaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongAsunaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongBowsetteProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongCynthiaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongDarknessProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongFrierenProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongGladosProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongHexManiacProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongHinataProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongInternetProcedure;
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
 * A button pressed on MenuOcarina2Screen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuOcarina2ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Path distinct from the third ocarina page, so equal ids on the two pages reach different
	 * handlers.
	 */
	public static final Type<MenuOcarina2ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_ocarina_2_buttons"));
	/**
	 * Writes four fixed-width ints, 16 bytes, and reads them back in the same order: buttonID, x,
	 * y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuOcarina2ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuOcarina2ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuOcarina2ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuOcarina2ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuOcarina2ButtonMessage message, final IPayloadContext context) {
		// A copy received on the client is dropped; songs and page changes are only triggered on
		// the server.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Queued onto the main server thread; an exception there closes the sender's
			// connection with its message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The sending player's own level is used; only the position comes from the message.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Numbering starts at 1 here, so a packet with id 0 passes the chunk check and does
		// nothing. Each if tests a different value, so at most one branch runs. For example, id 2
		// runs ButtonOcarinaPage3Procedure only.
		if (buttonID == 1) {
			ButtonOcarinaPage1Procedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ButtonOcarinaPage3Procedure.execute(world, entity);
		}
		if (buttonID == 3) {
			// Song ids run from 3 upward. For example, id 10 reaches ButtonSongFrierenProcedure,
			// and 15 or above matches nothing.
			ButtonSongAlbedoProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			ButtonSongAquaProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			ButtonSongAsukaProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			ButtonSongAsunaProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			ButtonSongBowsetteProcedure.execute(world, entity);
		}
		if (buttonID == 8) {
			ButtonSongCynthiaProcedure.execute(world, entity);
		}
		if (buttonID == 9) {
			ButtonSongDarknessProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			ButtonSongFrierenProcedure.execute(world, entity);
		}
		if (buttonID == 11) {
			ButtonSongGladosProcedure.execute(world, entity);
		}
		if (buttonID == 12) {
			ButtonSongHexManiacProcedure.execute(world, entity);
		}
		if (buttonID == 13) {
			ButtonSongHinataProcedure.execute(world, entity);
		}
		if (buttonID == 14) {
			ButtonSongInternetProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered once at common setup alongside the third page.
		WaifucraftMod.addNetworkMessage(MenuOcarina2ButtonMessage.TYPE, MenuOcarina2ButtonMessage.STREAM_CODEC, MenuOcarina2ButtonMessage::handleData);
	}
}
