/*
 * Decides whether a ranged weapon should show. It never does while the entity is in water;
 * otherwise it shows when EQUIP's base value is 1 or ACTION's is 3.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DisplayWeaponRangedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.isInWater()) {
			return false;
		}
		// A missing attribute or a non-living entity reads as 0 and matches neither case. For
		// example, EQUIP 0 with ACTION 3 returns true.
		if ((entity instanceof LivingEntity _livEnt1
				? _livEnt1.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) ? _livEnt1.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0
				: 0) == 1) {
			return true;
		} else if ((entity instanceof LivingEntity _livEnt5
				? _livEnt5.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livEnt5.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0
				: 0) == 3) {
			return true;
		}
		return false;
	}
}
