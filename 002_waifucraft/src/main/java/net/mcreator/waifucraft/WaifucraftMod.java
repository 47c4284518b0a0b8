package net.mcreator.waifucraft;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.waifucraft.init.WaifucraftModBlockEntities;
import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.init.WaifucraftModParticleTypes;
import net.mcreator.waifucraft.init.WaifucraftModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Forge loads this class as the mod entry point because of this annotation, so its constructor
 * runs once during mod loading.
 */
@Mod("waifucraft")
public class WaifucraftMod {
	public static final Logger LOGGER = LogManager.getLogger(WaifucraftMod.class);
	public static final String MODID = "waifucraft";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report the same protocol string, so
	 * change it whenever a message format changes.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("waifucraft", "waifucraft"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Messages get sequential ids in call order, so client and server must register the same
	 * messages in the same order or ids will mismatch.
	 */
	private static int messageID = 0;

	/**
	 * Each deferred registry has to be attached to the mod event bus here, before registration
	 * events fire, or its entries are never registered.
	 */
	public WaifucraftMod() {
		WaifucraftModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		WaifucraftModBlocks.REGISTRY.register(bus);
		WaifucraftModItems.REGISTRY.register(bus);
		WaifucraftModEntities.REGISTRY.register(bus);
		WaifucraftModBlockEntities.REGISTRY.register(bus);
		WaifucraftModMobEffects.REGISTRY.register(bus);
		WaifucraftModParticleTypes.REGISTRY.register(bus);
	}

	/**
	 * Registers one message type under the next free id, then advances the counter so the
	 * following message gets a distinct id.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
