/*
 * Lets a source accepted by the entity's m_21830_ test call m_20329_ with the entity, then gives
 * the entity EFFECT_SELECTED for 20 ticks at amplifier 0; any other source gets only a chat line.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;

public class WaifuRideProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null) {
			return;
		}
		if (entity instanceof TamableAnimal _tamIsTame && sourceentity instanceof LivingEntity _tamTrusting ? _tamIsTame.m_21830_(_tamTrusting) : false) {
			sourceentity.m_20329_(entity);
			if (entity instanceof LivingEntity _entity2)
				_entity2.m_7292_(new MobEffectInstance((WaifucraftModMobEffects.EFFECT_SELECTED.get()), (int) 20, (int) 0));
		} else {
			// This refusal also covers an entity that is not a TamableAnimal and a source that is
			// not living.
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("She is not your waifu yet!")), (false));
		}
	}
}
