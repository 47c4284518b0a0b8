/*
 * Carries a press on MenuOcarinaScreen to the server and runs the one procedure tied to its id.
 * The client encodes buttonID and a block position with STREAM_CODEC. handleData ignores
 * clientbound copies and queues handleButtonAction on the main thread, disconnecting the sender if
 * that work fails. handleButtonAction does nothing unless the chunk at the sent position is loaded
 * in the player's level, then checks ids 1 to 16. This screen has the most ids of the ocarina
 * pages. registerMessage wires type, codec and handler together during common setup.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonOcarinaPage2Procedure;
import net.mcreator.waifucraft.procedures.ButtonOcarinaPage5Procedure;
import net.mcreator.waifucraft.procedures.ButtonSongAstleyProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongCaramelldansenProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongEmptinessProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongEponaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongHealingProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongLavaChickenProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongLullabyProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongMegalovaniaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongNyanCatProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongRevengeProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongSariaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongStormsProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongSwedenProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongTimeProcedure;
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
 * A button pressed on MenuOcarinaScreen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuOcarinaButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The "menu_ocarina_buttons" path is how a received payload finds this codec and handler, so
	 * it must not clash with another payload id.
	 */
	public static final Type<MenuOcarinaButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_ocarina_buttons"));
	/**
	 * For example, a press of button 13 at (10, 64, -5) is sent as the ints 13, 10, 64, -5 in that
	 * order, and the decoder reads them back in the same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuOcarinaButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuOcarinaButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuOcarinaButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuOcarinaButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuOcarinaButtonMessage message, final IPayloadContext context) {
		// Only serverbound packets start any work.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The press runs through enqueueWork on the main game thread. An exception there ends
			// that player's connection, using the exception message as the disconnect reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				// Returning null only completes the recovery stage; the exception is not passed on
				// further.
				return null;
			});
		}
	}

	/**
	 * The position serves only as the loaded-chunk gate and is not passed to any procedure. The
	 * branches are separate ifs on distinct ids, so one press runs at most one procedure. For
	 * example, buttonID 13 calls ButtonSongAstleyProcedure, and 0 or 17 calls nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 1 and 2 go to the Page5 and Page2 procedures.
		if (buttonID == 1) {
			ButtonOcarinaPage5Procedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ButtonOcarinaPage2Procedure.execute(world, entity);
		}
		// Ids 3 to 16 each go to one ButtonSong procedure, with no gaps in the numbering.
		if (buttonID == 3) {
			ButtonSongSariaProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			ButtonSongEponaProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			ButtonSongLullabyProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			ButtonSongTimeProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			ButtonSongStormsProcedure.execute(world, entity);
		}
		if (buttonID == 8) {
			ButtonSongHealingProcedure.execute(world, entity);
		}
		if (buttonID == 9) {
			ButtonSongEmptinessProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			ButtonSongSwedenProcedure.execute(world, entity);
		}
		if (buttonID == 11) {
			ButtonSongCaramelldansenProcedure.execute(world, entity);
		}
		if (buttonID == 12) {
			ButtonSongNyanCatProcedure.execute(world, entity);
		}
		if (buttonID == 13) {
			ButtonSongAstleyProcedure.execute(world, entity);
		}
		if (buttonID == 14) {
			ButtonSongMegalovaniaProcedure.execute(world, entity);
		}
		if (buttonID == 15) {
			ButtonSongRevengeProcedure.execute(world, entity);
		}
		if (buttonID == 16) {
			ButtonSongLavaChickenProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The bus calls this at common setup through @EventBusSubscriber.
		WaifucraftMod.addNetworkMessage(MenuOcarinaButtonMessage.TYPE, MenuOcarinaButtonMessage.STREAM_CODEC, MenuOcarinaButtonMessage::handleData);
	}
}
