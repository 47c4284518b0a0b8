/*
 * Runs on the server for the ender dragon mob: it keeps a short slow-falling effect on the mob and
 * checks every rider in its indirect passengers. A rider that owns the mob makes a nonzero
 * MOVEMENT_MODE drop back to 0 and removes WANDER. Any other rider is set to sneak and, if a
 * player, gets an action-bar message.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnderDragonWaifuOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// The effect is added only when absent. It lasts 19 ticks, so calling this every tick
			// renews it before it runs out. The two false flags hide its particles and icon.
			if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.SLOW_FALLING) : false))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 19, 0, false, false));
			}
			if (entity.isVehicle()) {
				for (Entity entityiterator : entity.getIndirectPassengers()) {
					if ((entity instanceof TamableAnimal _tamEnt && entityiterator instanceof LivingEntity _ent && _tamEnt.isOwnedBy(_ent))) {
						// A mob without the MOVEMENT_MODE attribute reads as 0, so nothing is
						// reset for it.
						if (!((entity instanceof LivingEntity _lvGetEnt2 && _lvGetEnt2.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
								? _lvGetEnt2.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
								: 0) == 0)) {
							if (entity instanceof LivingEntity _entity)
								_entity.removeEffect(WaifucraftModMobEffects.WANDER);
							if (entity instanceof LivingEntity _lvSetEnt5 && _lvSetEnt5.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
								_lvSetEnt5.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(0);
						}
					} else {
						// Non-owners include every rider when the mob is not a TamableAnimal,
						// since the ownership test then fails.
						entityiterator.setShiftKeyDown(true);
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("She is not your waifu!"), true);
					}
				}
			}
		}
	}
}
