/*
 * Declares the mod's particle types under the "waifucraft" namespace, using a deferred register
 * that creates them when the particle type registry fires.
 */
package net.mcreator.waifucraft.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WaifucraftModParticleTypes {
	/**
	 * These entries exist only once REGISTRY is attached to the mod event bus. Calling get() on a
	 * holder before then fails.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "waifucraft");
	/**
	 * Passing true lets these particles skip the client's distance and particle-setting culling.
	 * speech_bubble passes false and stays subject to it.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> LASER = REGISTRY.register("laser", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SPEECH_BUBBLE = REGISTRY.register("speech_bubble", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GIRLY_POP = REGISTRY.register("girly_pop", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> NYAN = REGISTRY.register("nyan", () -> new SimpleParticleType(true));
}
