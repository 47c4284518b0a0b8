/*
 * Carries a press on the third waifu page of the book menu from client to server as four ints.
 * STREAM_CODEC turns the record into bytes and back, and registerMessage hooks it up at common
 * setup. handleData passes server-bound packets to the server thread. There handleButtonAction
 * checks that the sent position is loaded and dispatches on the id. Unlike pages 1 and 2, this
 * page has only 11 character ids, 0 to 10, so ButtonSpawnWaifuProcedure sits at id 11 rather than
 * 12.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonCynthiaProcedure;
import net.mcreator.waifucraft.procedures.ButtonEarthChanProcedure;
import net.mcreator.waifucraft.procedures.ButtonKomiProcedure;
import net.mcreator.waifucraft.procedures.ButtonLucoaProcedure;
import net.mcreator.waifucraft.procedures.ButtonMirkoProcedure;
import net.mcreator.waifucraft.procedures.ButtonPomniProcedure;
import net.mcreator.waifucraft.procedures.ButtonReiProcedure;
import net.mcreator.waifucraft.procedures.ButtonRezeProcedure;
import net.mcreator.waifucraft.procedures.ButtonRiasProcedure;
import net.mcreator.waifucraft.procedures.ButtonSaberProcedure;
import net.mcreator.waifucraft.procedures.ButtonSpawnWaifuProcedure;
import net.mcreator.waifucraft.procedures.ButtonVaultGirlProcedure;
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
 * A button pressed on MenuBookOfLoveWaifus3Screen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuBookOfLoveWaifus3ButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Path unique to this page, which keeps its ids apart from the identically numbered ids on
	 * pages 1 and 2.
	 */
	public static final Type<MenuBookOfLoveWaifus3ButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_book_of_love_waifus_3_buttons"));
	/**
	 * Sixteen bytes per packet, written and read in the fixed order buttonID, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuBookOfLoveWaifus3ButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuBookOfLoveWaifus3ButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuBookOfLoveWaifus3ButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuBookOfLoveWaifus3ButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuBookOfLoveWaifus3ButtonMessage message, final IPayloadContext context) {
		// Only the server acts on this payload; a client-bound one is ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Runs the action on the main server thread. Any exception it raises disconnects the
			// sender with the exception message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Always the sending player's own level; the coordinates only choose a position within it.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Distinct ids, so at most one branch fires. For example, id 9 runs
		// ButtonVaultGirlProcedure, while 12, valid on the other pages, does nothing here.
		if (buttonID == 0) {
			ButtonCynthiaProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			ButtonRiasProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ButtonPomniProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			ButtonEarthChanProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			ButtonKomiProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			ButtonReiProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			ButtonMirkoProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			ButtonSaberProcedure.execute(world, entity);
		}
		if (buttonID == 8) {
			ButtonLucoaProcedure.execute(world, entity);
		}
		if (buttonID == 9) {
			ButtonVaultGirlProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			ButtonRezeProcedure.execute(world, entity);
		}
		// Spawn sits at id 11 on this page. A screen that sends 12 here, as the other pages do,
		// would reach no branch.
		if (buttonID == 11) {
			ButtonSpawnWaifuProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered once at common setup alongside the other book pages.
		WaifucraftMod.addNetworkMessage(MenuBookOfLoveWaifus3ButtonMessage.TYPE, MenuBookOfLoveWaifus3ButtonMessage.STREAM_CODEC, MenuBookOfLoveWaifus3ButtonMessage::handleData);
	}
}
