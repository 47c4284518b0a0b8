/*
 * Returns true for an entity unless it is null, its MOVEMENT_MODE attribute base value is 2, or it
 * is a MarinEntity whose DATA_outfit entity data equals 3.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MarinEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationMarinProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((new Object() {
			public double getValue(Entity _ent) {
				// The comparison with 2 is exact on a double, so a base value of 2.5 still passes;
				// a missing attribute counts as 0.
				if (_ent instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
					return _livEnt.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue();
				return 0;
			}
		}.getValue(entity)) == 2) {
			return false;
		}
		if ((entity instanceof MarinEntity _datEntI ? _datEntI.getEntityData().get(MarinEntity.DATA_outfit) : 0) == 3) {
			return false;
		}
		return true;
	}
}
