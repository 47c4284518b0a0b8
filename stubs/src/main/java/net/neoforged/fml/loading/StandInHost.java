// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The host's part: loads one mod the way the loader does (constructs its @Mod class with the mod
 * bus, registers its @EventBusSubscriber classes, fills the registries and posts the setup
 * events), then runs a server level with one player and that player's client-side twin.
 */
public final class StandInHost {
	private static StandInHost instance;
	private final Dist dist;
	private final IEventBus modBus = BusBuilder.builder().build();
	private final List<Class<?>> subscribers = new ArrayList<>();
	private Object mod;
	private ServerLevel level;
	private ServerPlayer player;
	private LocalPlayer clientPlayer;

	private StandInHost(Dist dist) {
		this.dist = dist;
	}

	/** Starts the mod found on the class path once per process, as a client with its own server. */
	public static synchronized StandInHost get() {
		if (instance == null) {
			StandInHost host = new StandInHost(Dist.CLIENT);
			host.load("net.mcreator.waifucraft.WaifucraftMod");
			instance = host;
			host.newLevel();
		}
		return instance;
	}

	/** The game's own entries, registered when their classes load, as the game does before mods load. */
	private static final List<String> BOOTSTRAP = List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.effect.MobEffects",
			"net.minecraft.world.entity.EntityType", "net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.damagesource.DamageTypes", "net.minecraft.world.item.enchantment.Enchantments", "net.neoforged.neoforge.registries.NeoForgeRegistries");

	private void load(String modClassName) {
		try {
			for (String bootstrap : BOOTSTRAP)
				Class.forName(bootstrap);
			Class<?> modClass = Class.forName(modClassName);
			if (!modClass.isAnnotationPresent(Mod.class))
				throw new IllegalStateException(modClassName + " is not a @Mod class");
			for (Class<?> type : classesBeside(modClass)) {
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
					registerSubscriber(type);
					subscribers.add(type);
				}
			}
			mod = modClass.getConstructor(IEventBus.class).newInstance(modBus);
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not load " + modClassName, e);
		}
		for (Registry<?> registry : BuiltInRegistries.all())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new EntityAttributeModificationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		if (dist.isClient()) {
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			modBus.post(new RegisterParticleProvidersEvent());
			modBus.post(new RegisterMenuScreensEvent());
			modBus.post(new RegisterKeyMappingsEvent());
			modBus.post(new RegisterClientExtensionsEvent());
			modBus.post(new FMLClientSetupEvent());
		}
	}

	/** Each static @SubscribeEvent method goes to the mod bus for mod-bus events, else to the game bus. */
	@SuppressWarnings("unchecked")
	private void registerSubscriber(Class<?> type) {
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1)
				continue;
			Class<? extends Event> eventType = (Class<? extends Event>) method.getParameterTypes()[0];
			method.setAccessible(true);
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			bus.addListener(annotation.priority(), annotation.receiveCanceled(), (Class<Event>) eventType, event -> {
				try {
					method.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
				}
			});
		}
	}

	/** The classes stored in the same class-path root as the mod class. */
	private static List<Class<?>> classesBeside(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader()));
			}
		}
		return classes;
	}

	/** Group 1 of each match of the pattern in data/<ns>/<folder>/<path>.json on the class path, in order; null if there is no such file. */
	public static List<String> readData(String folder, ResourceLocation id, Pattern pattern) {
		try (InputStream in = StandInHost.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json")) {
			if (in == null)
				return null;
			List<String> found = new ArrayList<>();
			Matcher match = pattern.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (match.find())
				found.add(match.group(1));
			return found;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Replaces the level with a fresh one, and logs a new player into it. */
	public ServerLevel newLevel() {
		level = new ServerLevel();
		ClientLevel clientLevel = new ClientLevel();
		player = new ServerPlayer(level);
		clientPlayer = new LocalPlayer(clientLevel);
		level.addFreshEntity(player);
		clientLevel.addFreshEntity(clientPlayer);
		Minecraft.getInstance().level = clientLevel;
		Minecraft.getInstance().player = clientPlayer;
		Minecraft.getInstance().setScreen(null);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return level;
	}

	/** The player dies and respawns: a new server player entity takes the old one's place. */
	public ServerPlayer respawn() {
		ServerPlayer original = player;
		player = new ServerPlayer(level);
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
		original.discard();
		level.addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	/** Runs server ticks: the tick events, the level's entities, and the player's tick events. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre());
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
			level.tick();
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
		}
	}

	public static Player clientTwinOf(ServerPlayer serverPlayer) {
		return instance != null && instance.player == serverPlayer ? instance.clientPlayer : null;
	}

	public static ServerPlayer serverPlayerOfClient() {
		return instance == null ? null : instance.player;
	}

	public Object mod() {
		return mod;
	}

	public List<Class<?>> subscribers() {
		return subscribers;
	}

	public ServerLevel level() {
		return level;
	}

	public ServerPlayer player() {
		return player;
	}

	public LocalPlayer clientPlayer() {
		return clientPlayer;
	}
}
