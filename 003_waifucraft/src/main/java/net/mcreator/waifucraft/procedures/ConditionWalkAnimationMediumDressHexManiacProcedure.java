/*
 * Returns true only for a non-null entity whose MOVEMENT_MODE base value is not 2 and whose
 * HexManiacEntity DATA_outfit is 0 or 3; any other outfit value gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationMediumDressHexManiacProcedure {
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
		// An entity that is not a HexManiacEntity reads 0 here and so returns true, for example a
		// living entity with movement mode 1.
		if ((entity instanceof HexManiacEntity _datEntI ? _datEntI.getEntityData().get(HexManiacEntity.DATA_outfit) : 0) == 0) {
			return true;
		} else if ((entity instanceof HexManiacEntity _datEntI ? _datEntI.getEntityData().get(HexManiacEntity.DATA_outfit) : 0) == 3) {
			return true;
		} else {
			return false;
		}
	}
}
