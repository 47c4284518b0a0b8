/*
 * Runs on the client when particle providers are registered, linking each of four particle types
 * to the factory that builds its particles from a sprite set, so these types can be drawn.
 */
package net.mcreator.waifucraft.init;

import net.mcreator.waifucraft.client.particle.GirlyPopParticle;
import net.mcreator.waifucraft.client.particle.LaserParticle;
import net.mcreator.waifucraft.client.particle.NyanParticle;
import net.mcreator.waifucraft.client.particle.SpeechBubbleParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * Limited to the client side, because particle rendering and sprites exist only there.
 */
@EventBusSubscriber(Dist.CLIENT)
public class WaifucraftModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Each type's sprite set comes from its particle texture definition and is passed to the
		// matching provider.
		event.registerSpriteSet(WaifucraftModParticleTypes.LASER.get(), LaserParticle::provider);
		event.registerSpriteSet(WaifucraftModParticleTypes.SPEECH_BUBBLE.get(), SpeechBubbleParticle::provider);
		event.registerSpriteSet(WaifucraftModParticleTypes.GIRLY_POP.get(), GirlyPopParticle::provider);
		event.registerSpriteSet(WaifucraftModParticleTypes.NYAN.get(), NyanParticle::provider);
	}
}
