/*
 * Ends the dance state on the server when the dance effect runs out: the ACTION attribute returns
 * to 0 only if it still reads 4, and the dance_timer counter is cleared so the next dance counts
 * from zero.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class DanceEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// only reset the action if it is still the dance action
			if ((entity instanceof LivingEntity _livEnt19 && _livEnt19.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
					? _livEnt19.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue()
					: 0) == 4) {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
					_entity.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
			}
			entity.getPersistentData().putDouble("dance_timer", 0);
		}
	}
}
