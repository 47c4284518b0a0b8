/*
 * Turns one press on MenuOcarina4Screen into a single procedure call on the server. STREAM_CODEC
 * packs the record as four ints. handleData acts only when the packet is travelling to the server:
 * it queues handleButtonAction with enqueueWork and disconnects the sender if that work throws.
 * handleButtonAction uses the player's own level and returns early unless the chunk at x, y, z is
 * loaded. It then matches buttonID against ids 1 to 15. registerMessage hands the type, codec and
 * handler together to the mod's registration during common setup.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonOcarinaPage3Procedure;
import net.mcreator.waifucraft.procedures.ButtonOcarinaPage5Procedure;
import net.mcreator.waifucraft.procedures.ButtonSongRemProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongRiasProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongSayoriProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongSuuProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongTaigaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongTetoProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongTogaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongTohruProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongVelvetProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongYunoProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongYuriProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongZeldaProcedure;
import net.mcreator.waifucraft.procedures.ButtonSongZeroTwoProcedure;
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
 * A button pressed on MenuOcarina4Screen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuOcarina4ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * This path keys the payload, so it must differ from every other payload the mod registers; an
	 * incoming packet is matched to this codec and handler by it.
	 */
	public static final Type<MenuOcarina4ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_ocarina_4_buttons"));
	/**
	 * The wire form is four ints, 16 bytes, in the order buttonID, x, y, z. The decoder reads them
	 * in that same order because Java evaluates constructor arguments left to right, so reordering
	 * either side would swap fields.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuOcarina4ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuOcarina4ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuOcarina4ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuOcarina4ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuOcarina4ButtonMessage message, final IPayloadContext context) {
		// A clientbound copy of this payload falls through and does nothing.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// context.player() is the sender. The work runs through enqueueWork on the main game
			// thread, and an exception thrown there ends the sender's connection, with the
			// exception message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Each id is tested in its own if and the ids are distinct, so at most one procedure runs per
	 * press. For example, buttonID 7 reaches only ButtonSongTaigaProcedure, while 0, 16 or a
	 * negative id runs nothing. None of these procedures is given x, y or z.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 1 and 2 go to the Page3 and Page5 procedures; this screen has no id 0.
		if (buttonID == 1) {
			ButtonOcarinaPage3Procedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ButtonOcarinaPage5Procedure.execute(world, entity);
		}
		if (buttonID == 3) {
			// Ids 3 to 15 each map to one ButtonSong procedure, in alphabetical order of the song
			// name.
			ButtonSongRemProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			ButtonSongRiasProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			ButtonSongSayoriProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			ButtonSongSuuProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			ButtonSongTaigaProcedure.execute(world, entity);
		}
		if (buttonID == 8) {
			ButtonSongTetoProcedure.execute(world, entity);
		}
		if (buttonID == 9) {
			ButtonSongTogaProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			ButtonSongTohruProcedure.execute(world, entity);
		}
		if (buttonID == 11) {
			ButtonSongVelvetProcedure.execute(world, entity);
		}
		if (buttonID == 12) {
			ButtonSongYunoProcedure.execute(world, entity);
		}
		if (buttonID == 13) {
			ButtonSongYuriProcedure.execute(world, entity);
		}
		if (buttonID == 14) {
			ButtonSongZeldaProcedure.execute(world, entity);
		}
		if (buttonID == 15) {
			ButtonSongZeroTwoProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// @EventBusSubscriber lets the bus call this at common setup without any manual listener
		// registration.
		WaifucraftMod.addNetworkMessage(MenuOcarina4ButtonMessage.TYPE, MenuOcarina4ButtonMessage.STREAM_CODEC, MenuOcarina4ButtonMessage::handleData);
	}
}
