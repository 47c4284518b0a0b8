package example;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.fml.loading.StandInHost;

/**
 * Does the host's part: starts the mod through the stand-in host and prints what its registries
 * hold.
 */
public class StartWaifucraft {
	public static void main(String[] args) {
		StandInHost host = StandInHost.get();
		System.out.println("Started " + host.mod().getClass().getName() + " with " + host.subscribers().size() + " event subscriber classes");
		for (Registry<?> registry : BuiltInRegistries.all()) {
			long entries = registry.keySet().stream().filter(id -> id.getNamespace().equals("waifucraft")).count();
			if (entries > 0)
				System.out.println(registry.key().location() + ": " + entries + " entries");
		}
	}
}
