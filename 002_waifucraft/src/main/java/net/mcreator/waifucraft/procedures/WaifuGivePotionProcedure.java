/*
 * Marks the target with a 20-tick EFFECT_SELECTED on every call, then forwards to
 * WaifuGiveBubblyProcedure only when the stack from m_21205_ holds BUBBLY.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class WaifuGivePotionProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Applied before the item test, so an unmatched potion still keeps the target selected and
		// stops the caller's greeting branch from repeating for about a second.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get(), (int) 20, (int) 0));
		if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.BUBBLY.get())) {
			WaifuGiveBubblyProcedure.execute(world, entity, sourceentity);
		}
	}
}
