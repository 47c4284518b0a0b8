// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> ARROW = register("arrow");
	ResourceKey<DamageType> GENERIC = register("generic");
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = register("out_of_world");
	ResourceKey<DamageType> MAGIC = register("magic");
	ResourceKey<DamageType> MOB_ATTACK = register("mob_attack");

	/**
	 * The game loads damage types from data packs; this stub registers a blank one per key.
	 */
	private static ResourceKey<DamageType> register(String name) {
		Registry.register(BuiltInRegistries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name), new DamageType());
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
	}
}
