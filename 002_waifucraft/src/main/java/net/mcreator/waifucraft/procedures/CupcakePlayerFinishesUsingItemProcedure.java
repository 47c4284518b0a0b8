/*
 * Where m_5776_ is false, it raises or resets the entity's MobEffects.f_19616_ level. It then adds
 * a 20-tick f_19601_ effect and, for players, sets a 16-tick value on CUPCAKE through m_36335_.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CupcakePlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// An existing f_19616_ below amplifier 4 is replaced by one a level higher for 1200
			// ticks; e.g. amplifier 2 becomes 3. With no effect, or amplifier 4 or more, the else
			// branch sets amplifier 0, so the stacking starts over.
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19616_))
					&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19616_) ? _livEnt.m_21124_(MobEffects.f_19616_).m_19564_() : 0) < 4)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 1200, (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19616_) ? _livEnt4.m_21124_(MobEffects.f_19616_).m_19564_() : 0) + 1, true, true));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 1200, 0, true, true));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 20, 0, true, true));
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(WaifucraftModItems.CUPCAKE.get(), 16);
		}
	}
}
