/*
 * Returns true for any non-null entity whose MOVEMENT_MODE attribute base value is anything but 2,
 * with no outfit test.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((new Object() {
			public double getValue(Entity _ent) {
				// Entities that are not living or lack the attribute count as 0 and so return
				// true.
				if (_ent instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
					return _livEnt.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue();
				return 0;
			}
		}.getValue(entity)) == 2) {
			return false;
		}
		return true;
	}
}
