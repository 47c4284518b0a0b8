/*
 * A command-line run through StandInHost. It prints the started mod class and how many event
 * subscriber classes it has. Then it counts, in every built-in registry, the keys whose namespace
 * is the mod id, and prints only the registries with at least one such key. Last, it spawns an
 * AlbedoEntity, has the host player right-click her with the main hand, and prints which menu the
 * server opened and which screen the client now shows.
 */
package example;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.neoforged.fml.loading.StandInHost;

/**
 * Does the host's part: starts the mod through the stand-in host, prints what its registries
 * hold, then meets a waifu: a right click on her opens her untamed menu.
 */
public class StartWaifucraft {
	public static void main(String[] args) {
		StandInHost host = StandInHost.get();
		System.out.println("Started " + host.mod().getClass().getName() + " with " + host.subscribers().size() + " event subscriber classes");
		for (Registry<?> registry : BuiltInRegistries.all()) {
			// Counts keys rather than values, matching on the namespace alone, so a registry's
			// vanilla entries are never included.
			long entries = registry.keySet().stream().filter(id -> id.getNamespace().equals(WaifucraftMod.MODID)).count();
			if (entries > 0)
				System.out.println(registry.key().location() + ": " + entries + " entries");
		}
		ServerPlayer player = host.player();
		// She spawns at block 1, 0, 0 with MOB_SUMMONED as the spawn reason.
		AlbedoEntity albedo = WaifucraftModEntities.ALBEDO.get().spawn(host.level(), BlockPos.containing(1, 0, 0), EntitySpawnReason.MOB_SUMMONED);
		// interactOn goes through the player's interaction path rather than calling her interact
		// directly.
		player.interactOn(albedo, InteractionHand.MAIN_HAND);
		// The right click must have opened a screen on the client, as the client's current screen
		// is read here with no null check.
		System.out.println("Right-clicked " + albedo.getDisplayName().getString() + ": the server opened " + player.containerMenu.getClass().getSimpleName() + ", the client shows "
				+ net.minecraft.client.Minecraft.getInstance().screen.getClass().getSimpleName());
	}
}
