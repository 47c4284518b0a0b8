/*
 * Gates attacks for an entity, testing its synced outfit value first. Outfit 0 fails, and any
 * entity that is not a NezukoEntity reads outfit 0, so it always fails. Beyond that, the check
 * fails when the entity rides something, when MOVEMENT_MODE is 1 or 2, when "combat" is 2, or when
 * ACTION is 1.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.NezukoEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionNezukoAttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof NezukoEntity _datEntI ? _datEntI.getEntityData().get(NezukoEntity.DATA_outfit) : 0)) == 0)
			return false;
		if (entity.isPassenger())
			return false;
		// Once the outfit and passenger tests pass, the rules match the general waifu attack
		// check, with no TASK effect test.
		if ((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE) ? _livingEntity2.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) != 1
				&& (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE) ? _livingEntity3.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue() : 0) != 2) {
			if (entity.getPersistentData().getDouble("combat") == 2)
				return false;
			if ((entity instanceof LivingEntity _livingEntity5 && _livingEntity5.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livingEntity5.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 1)
				return false;
			return true;
		} else {
			return false;
		}
	}
}
