/*
 * Tests whether a Rei shows outfit 0; a non-Rei entity reads as 0 and passes, a null one fails.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.ReiEntity;
import net.minecraft.world.entity.Entity;

public class ReiDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof ReiEntity _datEntI ? _datEntI.getEntityData().get(ReiEntity.DATA_outfit) : 0) == 0);
	}
}
