// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.core.particles;

/**
 * Unlike the game, these types are registered in no registry, so the particle type registry holds
 * no id for them.
 */
public class ParticleTypes {
	public static final SimpleParticleType ANGRY_VILLAGER = new SimpleParticleType(false);
	public static final SimpleParticleType CRIT = new SimpleParticleType(false);
	public static final SimpleParticleType ELECTRIC_SPARK = new SimpleParticleType(false);
	public static final SimpleParticleType ENCHANT = new SimpleParticleType(false);
	public static final SimpleParticleType END_ROD = new SimpleParticleType(false);
	public static final SimpleParticleType EXPLOSION = new SimpleParticleType(true);
	public static final SimpleParticleType FALLING_WATER = new SimpleParticleType(false);
	public static final SimpleParticleType FIREWORK = new SimpleParticleType(false);
	public static final SimpleParticleType FLASH = new SimpleParticleType(false);
	public static final SimpleParticleType HAPPY_VILLAGER = new SimpleParticleType(false);
	public static final SimpleParticleType HEART = new SimpleParticleType(false);
	public static final SimpleParticleType ITEM_SNOWBALL = new SimpleParticleType(false);
	public static final SimpleParticleType NOTE = new SimpleParticleType(false);
	public static final SimpleParticleType SOUL = new SimpleParticleType(false);
	public static final SimpleParticleType TOTEM_OF_UNDYING = new SimpleParticleType(false);
}
