/*
 * Returns true for an entity unless it is null, its MOVEMENT_MODE attribute has base value 2, or
 * it is a HinataEntity whose DATA_outfit entity data equals 2.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HinataEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationHinataProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((new Object() {
			public double getValue(Entity _ent) {
				// Non-living entities and those without the attribute yield 0, so they pass this
				// check; only the base value is read, not modifiers.
				if (_ent instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
					return _livEnt.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue();
				return 0;
			}
		}.getValue(entity)) == 2) {
			return false;
		}
		if ((entity instanceof HinataEntity _datEntI ? _datEntI.getEntityData().get(HinataEntity.DATA_outfit) : 0) == 2) {
			return false;
		}
		return true;
	}
}
