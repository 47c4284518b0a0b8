// Stand-in for the host (Minecraft/NeoForge), which no registry serves: only the members this mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

/** A mob that attacks from range. */
public interface RangedAttackMob {
	void performRangedAttack(LivingEntity target, float velocity);
}
