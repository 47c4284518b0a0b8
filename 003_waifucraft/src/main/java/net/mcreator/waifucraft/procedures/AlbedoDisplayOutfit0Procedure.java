/*
 * Tells whether an entity shows outfit 0 by checking an Albedo's synced outfit data.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.minecraft.world.entity.Entity;

public class AlbedoDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-Albedo entities read as 0, so they also pass.
		if ((entity instanceof AlbedoEntity _datEntI ? _datEntI.getEntityData().get(AlbedoEntity.DATA_outfit) : 0) == 0) {
			return true;
		}
		return false;
	}
}
