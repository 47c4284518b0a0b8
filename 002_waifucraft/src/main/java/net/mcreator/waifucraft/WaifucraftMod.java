/*
 * Wires the mod into NeoForge during loading and provides two shared services: a table of network
 * messages and a queue of delayed server tasks. Messages are added with addNetworkMessage before
 * the payload registration event. That event registers each message for both directions and then
 * locks the table. queueServerWork stores a task with a tick count, and the post server tick
 * handler counts it down and runs the task when it reaches zero.
 */
package net.mcreator.waifucraft;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModBlocks;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMenus;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.init.WaifucraftModParticleTypes;
import net.mcreator.waifucraft.init.WaifucraftModSounds;
import net.mcreator.waifucraft.init.WaifucraftModTabs;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * NeoForge loads this class as the mod entry point because of this annotation, so its constructor
 * runs once during mod loading.
 */
@Mod("waifucraft")
public class WaifucraftMod {
	public static final Logger LOGGER = LogManager.getLogger(WaifucraftMod.class);
	public static final String MODID = "waifucraft";

	public WaifucraftMod(IEventBus modEventBus) {
		// Registering the instance on the game bus is what delivers ServerTickEvent.Post to tick.
		// Without it, queued work would never run.
		NeoForge.EVENT_BUS.register(this);
		// The payload registration event is posted on the mod bus, so the listener goes there and
		// not on NeoForge.EVENT_BUS.
		modEventBus.addListener(this::registerNetworking);
		WaifucraftModSounds.REGISTRY.register(modEventBus);
		WaifucraftModBlocks.REGISTRY.register(modEventBus);
		WaifucraftModItems.REGISTRY.register(modEventBus);
		WaifucraftModEntities.REGISTRY.register(modEventBus);
		WaifucraftModTabs.REGISTRY.register(modEventBus);
		WaifucraftModMobEffects.REGISTRY.register(modEventBus);
		WaifucraftModParticleTypes.REGISTRY.register(modEventBus);
		WaifucraftModMenus.REGISTRY.register(modEventBus);
		WaifucraftModAttributes.REGISTRY.register(modEventBus);
		WaifucraftModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	/**
	 * Set once by registerNetworking. From then on, addNetworkMessage throws.
	 */
	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the last codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Binds a codec and a handler to one payload type T. That binding holds until the raw casts in
	 * registerNetworking.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Messages are kept until the payload registration event, which registers them all, so they
	 * must be added before it fires.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	/**
	 * The map holds NetworkMessage<?>, but the registrar needs a codec and a handler of one
	 * matching type, so raw types pass them through.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		networkingRegistered = true;
	}

	/**
	 * Each entry pairs an action with its remaining tick count. The concurrent queue lets other
	 * threads add work while tick iterates it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server after the given number of server ticks.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The count is compared with exactly 0 after each decrement. A tick of 3 becomes 2, 1, 0
		// and runs on the third post tick, so only a tick of 1 or more ever reaches 0.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due entries are gathered first and run only after every count has been decremented.
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		// Actions run in queue order. Work queued by a running action goes into the queue but not
		// into this list, so the removeAll below keeps it.
		actions.forEach(e -> e.getKey().run());
		// removeAll matches entries by equal action and count, not by identity.
		workQueue.removeAll(actions);
	}
}
