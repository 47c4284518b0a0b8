/*
 * Carries a press on the combat menu from client to server as four ints. STREAM_CODEC turns the
 * record into bytes and back, and registerMessage hooks it up at common setup. handleData moves
 * server-bound packets onto the server thread. There handleButtonAction checks that the given
 * position is loaded before running one of three procedures. Ids 0 and 1 run the two combat
 * procedures and id 2 runs ButtonEquip0Procedure.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonCombat0Procedure;
import net.mcreator.waifucraft.procedures.ButtonCombat1Procedure;
import net.mcreator.waifucraft.procedures.ButtonEquip0Procedure;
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
 * A button pressed on MenuCombatScreen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuCombatButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Channel id in the mod's namespace, used by both sides to route these packets.
	 */
	public static final Type<MenuCombatButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_combat_buttons"));
	/**
	 * Four 4-byte ints; the decoder must read buttonID, x, y, z in the order they were written.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuCombatButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuCombatButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuCombatButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuCombatButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuCombatButtonMessage message, final IPayloadContext context) {
		// Ignored when received on the client.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Deferred to the main server thread. If the procedure throws, the player's connection
			// is closed with that message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Uses the player's own level; the coordinates only pick which position must be loaded.
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		// One id per branch, so a press runs at most one procedure. For example, id 1 runs
		// ButtonCombat1Procedure only, and 3 or higher does nothing.
		if (buttonID == 0) {
			ButtonCombat0Procedure.execute(world, entity);
		}
		if (buttonID == 1) {
			ButtonCombat1Procedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ButtonEquip0Procedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered once at common setup.
		WaifucraftMod.addNetworkMessage(MenuCombatButtonMessage.TYPE, MenuCombatButtonMessage.STREAM_CODEC, MenuCombatButtonMessage::handleData);
	}
}
