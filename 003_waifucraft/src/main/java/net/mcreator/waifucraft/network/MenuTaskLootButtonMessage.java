/*
 * Sends the single button of MenuTaskLootScreen to the server. STREAM_CODEC packs buttonID and a
 * block position as four ints. handleData ignores clientbound copies, queues handleButtonAction on
 * the main thread and disconnects the sender if that fails. handleButtonAction requires the chunk
 * at the position to be loaded and runs ButtonLootTaskProcedure for id 0 only.
 */
package net.mcreator.waifucraft.network;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.procedures.ButtonLootTaskProcedure;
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
 * A button pressed on MenuTaskLootScreen. The server runs the procedure of that button id; ids without
 * one do nothing.
 */
@EventBusSubscriber
public record MenuTaskLootButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The path "menu_task_loot_buttons" links incoming packets to this codec and handler.
	 */
	public static final Type<MenuTaskLootButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(WaifucraftMod.MODID, "menu_task_loot_buttons"));
	/**
	 * buttonID is written first, then x, y, z; read order matches.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuTaskLootButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuTaskLootButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuTaskLootButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<MenuTaskLootButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final MenuTaskLootButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// context.player() is the sender. A throw from the queued work ends that connection,
			// with the exception message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Only id 0 does anything, and the procedure gets the world and player but not the position.
	 * Any other id, or a position in an unloaded chunk, leaves the press without effect.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.hasChunkAt(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			ButtonLootTaskProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The bus calls this at common setup through @EventBusSubscriber.
		WaifucraftMod.addNetworkMessage(MenuTaskLootButtonMessage.TYPE, MenuTaskLootButtonMessage.STREAM_CODEC, MenuTaskLootButtonMessage::handleData);
	}
}
