/*
 * Declares a deferred registry holding the mod's single particle type, which takes effect once
 * REGISTRY is registered with the mod event bus.
 */
package net.mcreator.waifucraft.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WaifucraftModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "waifucraft");
	/**
	 * The true flag lets these particles bypass the client's particle limiter.
	 */
	public static final RegistryObject<ParticleType<?>> PARTICLE_MEGUMIN_MAGIC = REGISTRY.register("particle_megumin_magic", () -> new SimpleParticleType(true));
}
