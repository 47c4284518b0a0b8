/*
 * Decides whether Yuri's attack animation applies. It returns true only when every check passes:
 * outfit 13, not riding anything, movement mode neither 1 nor 2, a persistent combat value other
 * than 2, and ACTION other than 1.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.YuriEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionYuriAttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any entity that is not a YuriEntity reads outfit 0 and fails here.
		if (!((entity instanceof YuriEntity _datEntI ? _datEntI.getEntityData().get(YuriEntity.DATA_outfit) : 0) == 13)) {
			return false;
		}
		if (!(!entity.isPassenger())) {
			return false;
		}
		// Missing attributes read as 0.0, which passes the movement and action checks. An absent
		// combat key also reads as 0.0, which passes.
		if (!(((entity instanceof LivingEntity _livingEntGetAttMulti
				&& _livingEntGetAttMulti.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
						? _livingEntGetAttMulti.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
						: 0.0) == 1)) {
			if (!(((entity instanceof LivingEntity _livingEntGetAttMulti
					&& _livingEntGetAttMulti.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
							? _livingEntGetAttMulti.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue()
							: 0.0) == 2)) {
				if (!(entity.getPersistentData().getDouble("combat") == 2)) {
					if (!(((entity instanceof LivingEntity _livingEntGetAttMulti
							&& _livingEntGetAttMulti.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
									? _livingEntGetAttMulti.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue()
									: 0.0) == 1)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
