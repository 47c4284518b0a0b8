/*
 * Carries a press on the second waifu page of the book menu from client to server as four ints.
 * STREAM_CODEC turns the record into bytes and back, and registerMessage hooks it up at common
 * setup. handleData forwards server-bound packets to the server thread. There handleButtonAction
 * checks that the sent position is loaded and then dispatches on the button id. Ids 0 to 11 run
 * one character procedure each and id 12 runs ButtonSpawnWaifuProcedure, the same id the first
 * page uses for it.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonAlbedoProcedure;
import net.mcreator.waifucraft.procedures.ButtonAsukaProcedure;
import net.mcreator.waifucraft.procedures.ButtonBowsetteProcedure;
import net.mcreator.waifucraft.procedures.ButtonFrierenProcedure;
import net.mcreator.waifucraft.procedures.ButtonGladosProcedure;
import net.mcreator.waifucraft.procedures.ButtonOchacoProcedure;
import net.mcreator.waifucraft.procedures.ButtonPeachProcedure;
import net.mcreator.waifucraft.procedures.ButtonPowerProcedure;
import net.mcreator.waifucraft.procedures.ButtonSpawnWaifuProcedure;
import net.mcreator.waifucraft.procedures.ButtonSuuProcedure;
import net.mcreator.waifucraft.procedures.ButtonTetoProcedure;
import net.mcreator.waifucraft.procedures.ButtonTogaProcedure;
import net.mcreator.waifucraft.procedures.ButtonZeldaProcedure;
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
 * A button pressed on MenuBookOfLoveWaifus2Screen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuBookOfLoveWaifus2ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Path distinct from pages 1 and 3, so a press here reaches this handler and none other even
	 * though the ids overlap.
	 */
	public static final Type<MenuBookOfLoveWaifus2ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_book_of_love_waifus_2_buttons"));
	/**
	 * Fixed-width encoding of 16 bytes. Field order on write and read must stay buttonID, x, y, z,
	 * matching the record's constructor order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuBookOfLoveWaifus2ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuBookOfLoveWaifus2ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuBookOfLoveWaifus2ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuBookOfLoveWaifus2ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuBookOfLoveWaifus2ButtonMessage message, final IPayloadContext context) {
		// Client-bound copies are dropped; procedures run on the server side only.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Queued onto the main server thread. An exception in the action closes the sender's
			// connection, using its message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The sending player's own level is used, not one named by the message.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Each if tests a distinct id, so one packet runs at most one procedure. For example, id 8
		// runs ButtonTetoProcedure only, and 13 runs nothing.
		if (buttonID == 0) {
			ButtonSuuProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			ButtonZeldaProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ButtonGladosProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			ButtonBowsetteProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			ButtonPowerProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			ButtonTogaProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			ButtonOchacoProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			ButtonAsukaProcedure.execute(world, entity);
		}
		if (buttonID == 8) {
			ButtonTetoProcedure.execute(world, entity);
		}
		if (buttonID == 9) {
			ButtonPeachProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			ButtonFrierenProcedure.execute(world, entity);
		}
		if (buttonID == 11) {
			ButtonAlbedoProcedure.execute(world, entity);
		}
		// Id 12 shares the spawn procedure with page 1; keep it in step with the screen's button
		// order.
		if (buttonID == 12) {
			ButtonSpawnWaifuProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Hooked up once at common setup, pairing TYPE with this codec and handler.
		WaifucraftMod.addNetworkMessage(MenuBookOfLoveWaifus2ButtonMessage.TYPE, MenuBookOfLoveWaifus2ButtonMessage.STREAM_CODEC, MenuBookOfLoveWaifus2ButtonMessage::handleData);
	}
}
