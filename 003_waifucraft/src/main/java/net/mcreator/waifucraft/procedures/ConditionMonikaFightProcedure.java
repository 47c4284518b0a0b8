/*
 * Decides a yes/no condition from a dependency map. It returns false when the entity is missing,
 * and otherwise compares against 6 a float taken from a LivingEntity reached through the entity.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Map;

import net.mcreator.waifucraft.WaifucraftMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

public class ConditionMonikaFightProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present but holds null returns false without a warning. Only an absent
			// key is logged.
			if (!dependencies.containsKey("entity"))
				WaifucraftMod.LOGGER
						.warn("Failed to load dependency entity for procedure ConditionMonikaFight!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-tameable entity, or a func_70902_q result that is not a LivingEntity, falls back
		// to -1.0, so the result is true. A value of exactly 6.0 also gives true, while 6.5 gives
		// false.
		return (((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
				? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_110143_aJ()
				: -1.0F) <= 6);
	}
}
