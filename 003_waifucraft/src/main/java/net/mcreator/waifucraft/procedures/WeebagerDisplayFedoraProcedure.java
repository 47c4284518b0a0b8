/*
 * Reports whether a Weebager's synced fedora flag is set; null and any other entity type give
 * false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.WeebagerEntity;
import net.minecraft.world.entity.Entity;

public class WeebagerDisplayFedoraProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof WeebagerEntity _datEntL0 ? ((Boolean) _datEntL0.getEntityData().get(WeebagerEntity.DATA_fedora)).booleanValue() : false) == true);
	}
}
