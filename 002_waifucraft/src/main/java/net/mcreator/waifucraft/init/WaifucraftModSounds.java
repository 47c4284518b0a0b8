/*
 * Builds a map of eight sound event names in the waifucraft namespace when the class loads, then
 * registers every entry when Forge posts the sound registry event. Class initialization guarantees
 * that the static block runs before registerSounds reads the map. Each SoundEvent is created with
 * the same location as its key, and that key becomes its registry name at registration.
 */
package net.mcreator.waifucraft.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WaifucraftModSounds {
	/**
	 * This map is public and mutable, so anything added before the register event is registered
	 * too, and a duplicate key replaces the earlier event. Iteration follows HashMap order, not
	 * insertion order.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();
	static {
		REGISTRY.put(new ResourceLocation("waifucraft", "waifu_giggle"), new SoundEvent(new ResourceLocation("waifucraft", "waifu_giggle")));
		REGISTRY.put(new ResourceLocation("waifucraft", "mic_spooky"), new SoundEvent(new ResourceLocation("waifucraft", "mic_spooky")));
		REGISTRY.put(new ResourceLocation("waifucraft", "mic_chiptune"), new SoundEvent(new ResourceLocation("waifucraft", "mic_chiptune")));
		REGISTRY.put(new ResourceLocation("waifucraft", "mic_dubstep"), new SoundEvent(new ResourceLocation("waifucraft", "mic_dubstep")));
		REGISTRY.put(new ResourceLocation("waifucraft", "jumpscare"), new SoundEvent(new ResourceLocation("waifucraft", "jumpscare")));
		REGISTRY.put(new ResourceLocation("waifucraft", "mystia_song"), new SoundEvent(new ResourceLocation("waifucraft", "mystia_song")));
		REGISTRY.put(new ResourceLocation("waifucraft", "padoru_song"), new SoundEvent(new ResourceLocation("waifucraft", "padoru_song")));
		REGISTRY.put(new ResourceLocation("waifucraft", "elggig"), new SoundEvent(new ResourceLocation("waifucraft", "elggig")));
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each SoundEvent takes its map key as its registry name. setRegistryName returns the
		// event itself, so the result can go straight to register.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet()) {
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
		}
	}
}
