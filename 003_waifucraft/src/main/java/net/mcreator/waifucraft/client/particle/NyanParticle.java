/*
 * Each spawn goes through the provider, which hands its one sprite set and the spawn position and
 * velocity to a new particle. That particle takes a random sprite from the set and is drawn in the
 * translucent particle batch.
 */
package net.mcreator.waifucraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * Keeps the speed it is spawned with, without gravity or collision, for one second.
 */
public class NyanParticle extends TextureSheetParticle {
	/**
	 * Builds a new provider; all particles it makes draw from the same sprite set.
	 */
	public static NyanParticleProvider provider(SpriteSet spriteSet) {
		return new NyanParticleProvider(spriteSet);
	}

	public static class NyanParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public NyanParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * The particle type is not read; only the level, position and speeds are used.
		 */
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new NyanParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected NyanParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.setSize(0.2f, 0.2f);
		this.lifetime = 20;
		this.gravity = 0f;
		// With physics off the particle passes through blocks instead of stopping against them.
		this.hasPhysics = false;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// One sprite is chosen at random from the set when the particle is made.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
