/*
 * Carries a press on the first waifu page of the book menu from client to server as four ints.
 * STREAM_CODEC turns the record into bytes and back, and registerMessage hooks it up at common
 * setup. handleData passes server-bound packets to the server thread. There handleButtonAction
 * checks that the given position is loaded and then picks one procedure by button id. Ids 0 to 11
 * each run a character procedure and id 12 runs ButtonSpawnWaifuProcedure.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonAquaProcedure;
import net.mcreator.waifucraft.procedures.ButtonAsunaProcedure;
import net.mcreator.waifucraft.procedures.ButtonDarknessProcedure;
import net.mcreator.waifucraft.procedures.ButtonRamProcedure;
import net.mcreator.waifucraft.procedures.ButtonRemProcedure;
import net.mcreator.waifucraft.procedures.ButtonSayoriProcedure;
import net.mcreator.waifucraft.procedures.ButtonSpawnWaifuProcedure;
import net.mcreator.waifucraft.procedures.ButtonTaigaProcedure;
import net.mcreator.waifucraft.procedures.ButtonTohruProcedure;
import net.mcreator.waifucraft.procedures.ButtonVelvetProcedure;
import net.mcreator.waifucraft.procedures.ButtonYunoProcedure;
import net.mcreator.waifucraft.procedures.ButtonYuriProcedure;
import net.mcreator.waifucraft.procedures.ButtonZeroTwoProcedure;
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
 * A button pressed on MenuBookOfLoveWaifus1Screen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuBookOfLoveWaifus1ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Channel id in the mod's namespace. Its path differs from the other book pages, so each
	 * page's presses reach only its own handler.
	 */
	public static final Type<MenuBookOfLoveWaifus1ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_book_of_love_waifus_1_buttons"));
	/**
	 * Four 4-byte ints, 16 bytes per packet. The reader must take them in the writer's order,
	 * buttonID, x, y, z, because the constructor receives them positionally.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuBookOfLoveWaifus1ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuBookOfLoveWaifus1ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuBookOfLoveWaifus1ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuBookOfLoveWaifus1ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuBookOfLoveWaifus1ButtonMessage message, final IPayloadContext context) {
		// Packets travelling to the client are ignored, so only the server ever runs these
		// procedures.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// The work is queued onto the main server thread, where world access is allowed. If it
			// throws, the connection to that player is closed with the exception message as the
			// reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The player's own level is used; the message coordinates only choose the position that
		// must be loaded.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// The ids are separate ifs, but since each tests a different value, at most one procedure
		// runs per packet. For example, id 4 runs only ButtonRemProcedure, while 13 or -1 match
		// nothing and return silently.
		if (buttonID == 0) {
			ButtonZeroTwoProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			ButtonTaigaProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ButtonYunoProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			ButtonTohruProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			ButtonRemProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			ButtonRamProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			ButtonAsunaProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			ButtonAquaProcedure.execute(world, entity);
		}
		if (buttonID == 8) {
			ButtonSayoriProcedure.execute(world, entity);
		}
		if (buttonID == 9) {
			ButtonVelvetProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			ButtonYuriProcedure.execute(world, entity);
		}
		if (buttonID == 11) {
			ButtonDarknessProcedure.execute(world, entity);
		}
		// The last id on this page spawns rather than selects a character; the button numbering on
		// the screen must keep 12 for it.
		if (buttonID == 12) {
			ButtonSpawnWaifuProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registration happens once at common setup, with this record's TYPE, codec and handler
		// passed together.
		WaifucraftMod.addNetworkMessage(MenuBookOfLoveWaifus1ButtonMessage.TYPE, MenuBookOfLoveWaifus1ButtonMessage.STREAM_CODEC, MenuBookOfLoveWaifus1ButtonMessage::handleData);
	}
}
