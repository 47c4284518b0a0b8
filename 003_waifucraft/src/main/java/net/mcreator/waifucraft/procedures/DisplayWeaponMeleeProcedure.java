/*
 * Decides whether a melee weapon should show. It returns true when the EQUIP attribute's base
 * value is 1, when the entity is a Mob that is aggressive, or when the ACTION attribute's base
 * value is 1.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class DisplayWeaponMeleeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An entity that is not living or lacks the attribute reads as 0 and fails this test. The
		// checks run in order and the first match returns.
		if ((entity instanceof LivingEntity _livEnt1
				? _livEnt1.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) ? _livEnt1.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0
				: 0) == 1) {
			return true;
		} else if (entity instanceof Mob _mob && _mob.isAggressive()) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt8
				? _livEnt8.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livEnt8.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0
				: 0) == 1) {
			return true;
		}
		return false;
	}
}
