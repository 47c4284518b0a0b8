/*
 * Cycles a tamed waifu through movement modes when its owner interacts with it, keeping the
 * current mode in the base value of the MOVEMENT_MODE attribute. Each call reads that value and
 * advances it: 0 goes to 2, 2 goes to 3, and any other value goes back to 0. Each step sends a
 * matching action-bar message to the player. Entering mode 3 stores the entity's position as home
 * in its persistent data and applies a WANDER effect, which the other two branches remove.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;

public class MobWaifuMovementModeProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The owner check gates everything, so someone interacting with another player's waifu
		// changes no mode and sees no message.
		if (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)) {
			// Every owner call applies a 5-tick SELECTED effect with no particles, whatever the
			// mode, and only on the server side.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 5, 0, false, false));
			// An entity without the attribute reads as 0 and takes this branch. The setBaseValue
			// step then does nothing, but the stay-put message is still shown.
			if ((entity instanceof LivingEntity _livingEntity5
					? _livingEntity5.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
							? _livingEntity5.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
							: 0
					: 0) == 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(WaifucraftModMobEffects.WANDER);
				if (entity instanceof LivingEntity _livingEntity8
						&& _livingEntity8.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
					_livingEntity8.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(2);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Your waifu will now \u00A7cstay put\u00A7r!"), true);
			} else if ((entity instanceof LivingEntity _livingEntity11
					? _livingEntity11.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE)
							? _livingEntity11.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
							: 0
					: 0) == 2) {
				if (entity instanceof LivingEntity _livingEntity14
						&& _livingEntity14.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
					_livingEntity14.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(3);
				// Home is captured at the moment the mode switches to 3, so it stays fixed until
				// the cycle next reaches 3.
				entity.getPersistentData().putDouble("homex", entity.getX());
				entity.getPersistentData().putDouble("homey", entity.getY());
				entity.getPersistentData().putDouble("homez", entity.getZ());
				// WANDER lasts 200 ticks here. The removeEffect calls in the other branches end it
				// early when the mode changes.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.WANDER, 200, 0, false, false));
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Your waifu will now \u00A7eroam this area\u00A7r!"), true);
			} else {
				// Reached for mode 3 and for any value other than 0 or 2. For example, a base
				// value of 1 also resets to 0, the follow mode.
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(WaifucraftModMobEffects.WANDER);
				if (entity instanceof LivingEntity _livingEntity19
						&& _livingEntity19.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
					_livingEntity19.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(0);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Your waifu will now \u00A7afollow you\u00A7r!"), true);
			}
		}
	}
}
