/*
 * Returns true only when a non-null entity's MOVEMENT_MODE base value is not 2 and it is a
 * ZeldaEntity with DATA_outfit 2; otherwise it returns false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationSmallDressZeldaProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((new Object() {
			public double getValue(Entity _ent) {
				if (_ent instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
					return _livEnt.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue();
				return 0;
			}
		}.getValue(entity)) == 2) {
			return false;
		}
		// Non-Zelda entities read 0 here and get false.
		if ((entity instanceof ZeldaEntity _datEntI ? _datEntI.getEntityData().get(ZeldaEntity.DATA_outfit) : 0) == 2) {
			return true;
		}
		return false;
	}
}
