package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GlobalMeguminCastProcedure {
	/**
	 * Megumin's explosion spell on the target she has just taken. TASK then holds her for a minute
	 * (1200 ticks), which is the spell's cooldown and keeps her from attacking meanwhile.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!(sourceentity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK))) {
			if (sourceentity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 1200, 0, false, false));
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, entity.getX(), entity.getY(), entity.getZ(), 3, Level.ExplosionInteraction.MOB);
		}
	}
}
