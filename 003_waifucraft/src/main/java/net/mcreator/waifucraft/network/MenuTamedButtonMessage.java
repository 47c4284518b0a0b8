/*
 * Carries presses on MenuTamedScreen to the server, where each id runs one procedure for the
 * sending player. STREAM_CODEC encodes buttonID plus a block position. handleData drops
 * clientbound copies, queues handleButtonAction with enqueueWork and disconnects the sender if the
 * work throws. handleButtonAction returns unless the chunk at the position is loaded, then tests
 * ids 0 to 18, the most of any screen here. registerMessage hands type, codec and handler to the
 * mod's registration at common setup.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonCombatProcedure;
import net.mcreator.waifucraft.procedures.ButtonFollowProcedure;
import net.mcreator.waifucraft.procedures.ButtonHeadPatProcedure;
import net.mcreator.waifucraft.procedures.ButtonNicknameProcedure;
import net.mcreator.waifucraft.procedures.ButtonOutfit1Procedure;
import net.mcreator.waifucraft.procedures.ButtonOutfit2Procedure;
import net.mcreator.waifucraft.procedures.ButtonOutfit3Procedure;
import net.mcreator.waifucraft.procedures.ButtonOutfit4Procedure;
import net.mcreator.waifucraft.procedures.ButtonOutfit5Procedure;
import net.mcreator.waifucraft.procedures.ButtonOutfit6Procedure;
import net.mcreator.waifucraft.procedures.ButtonOutfit7Procedure;
import net.mcreator.waifucraft.procedures.ButtonOutfit8Procedure;
import net.mcreator.waifucraft.procedures.ButtonOutfitProcedure;
import net.mcreator.waifucraft.procedures.ButtonRoamProcedure;
import net.mcreator.waifucraft.procedures.ButtonTalkTamed2Procedure;
import net.mcreator.waifucraft.procedures.ButtonTaskProcedure;
import net.mcreator.waifucraft.procedures.ButtonTotemProcedure;
import net.mcreator.waifucraft.procedures.ButtonTradeProcedure;
import net.mcreator.waifucraft.procedures.ButtonWaitProcedure;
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
 * A button pressed on MenuTamedScreen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuTamedButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Packets with the path "menu_tamed_buttons" are decoded by this message's codec, so the path
	 * must stay unique.
	 */
	public static final Type<MenuTamedButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_tamed_buttons"));
	/**
	 * The message is four ints, 16 bytes; the decoder's readInt calls run left to right and so
	 * match the write order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuTamedButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuTamedButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuTamedButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuTamedButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuTamedButtonMessage message, final IPayloadContext context) {
		// Only packets travelling to the server are handled.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// context.player() is the sender. An exception in the queued work disconnects them,
			// with the exception message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * These are separate ifs on distinct ids, so each press runs at most one procedure. Ids 19 and
	 * above, or negative ids, run nothing. The position only gates the call and reaches no
	 * procedure.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// Ids 0 to 6 cover the talk, head pat, outfit, wait, roam, totem and task buttons.
		if (buttonID == 0) {
			ButtonTalkTamed2Procedure.execute(world, entity);
		}
		if (buttonID == 1) {
			ButtonHeadPatProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ButtonOutfitProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			ButtonWaitProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			ButtonRoamProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			ButtonTotemProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			ButtonTaskProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			// Ids 7 to 14 map to ButtonOutfit1 to ButtonOutfit8, so outfit n is id n + 6. For
			// example, id 10 calls ButtonOutfit4Procedure.
			ButtonOutfit1Procedure.execute(world, entity);
		}
		if (buttonID == 8) {
			ButtonOutfit2Procedure.execute(world, entity);
		}
		if (buttonID == 9) {
			ButtonOutfit3Procedure.execute(world, entity);
		}
		if (buttonID == 10) {
			ButtonOutfit4Procedure.execute(world, entity);
		}
		if (buttonID == 11) {
			ButtonOutfit5Procedure.execute(world, entity);
		}
		if (buttonID == 12) {
			ButtonOutfit6Procedure.execute(world, entity);
		}
		if (buttonID == 13) {
			ButtonOutfit7Procedure.execute(world, entity);
		}
		if (buttonID == 14) {
			ButtonOutfit8Procedure.execute(world, entity);
		}
		if (buttonID == 15) {
			// Ids 15 to 18 go to trade, combat, nickname and follow.
			ButtonTradeProcedure.execute(world, entity);
		}
		if (buttonID == 16) {
			ButtonCombatProcedure.execute(world, entity);
		}
		if (buttonID == 17) {
			ButtonNicknameProcedure.execute(world, entity);
		}
		if (buttonID == 18) {
			ButtonFollowProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The bus calls this once at common setup through @EventBusSubscriber.
		WaifucraftMod.addNetworkMessage(MenuTamedButtonMessage.TYPE, MenuTamedButtonMessage.STREAM_CODEC, MenuTamedButtonMessage::handleData);
	}
}
