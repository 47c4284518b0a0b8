/*
 * Reacts on the server when the entity is hurt by a source entity: a mob struck by a living
 * non-player turns on its attacker, any dance effect is cut short, and the entity gains ten
 * seconds of Regeneration III with a heart particle above it.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class DarknessEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		double level = 0;
		if (!world.isClientSide()) {
			// Player attackers are never set as the target; only non-player living attackers are.
			if (!(sourceentity instanceof Player)) {
				if (entity instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
					_entity.setTarget(_ent);
			}
			if (entity instanceof LivingEntity _livEnt
					&& (_livEnt.hasEffect(WaifucraftModMobEffects.DANCE) && entity instanceof LivingEntity _entity))
				_entity.removeEffect(WaifucraftModMobEffects.DANCE);
			// 200 ticks is ten seconds at 20 ticks per second, and amplifier 2 is the third level;
			// the false flags hide its particles.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 2, false, false));
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, entity.getX(), (entity.getY() + 2), entity.getZ(), 1, 0, 0, 0, 0);
		}
	}
}
