/*
 * On the client, binds the magic particle type to its provider during Forge's particle factory
 * event so spawned particles of that type can be created.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.client.particle.ParticleMeguminMagicParticle;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WaifucraftModParticles {
	@SubscribeEvent
	public static void registerParticles(ParticleFactoryRegisterEvent event) {
		// The cast narrows the wildcard ParticleType to the SimpleParticleType that provider
		// registration takes; get() resolves because particle types are registered before this
		// event fires.
		Minecraft.m_91087_().f_91061_.m_107378_((SimpleParticleType) (WaifucraftModParticleTypes.PARTICLE_MEGUMIN_MAGIC.get()),
				ParticleMeguminMagicParticle::provider);
	}
}
