/*
 * Reports whether an entity's synced outfit index is 3, and gives false when the entity is null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AxolotlWaifuEntity;
import net.minecraft.world.entity.Entity;

public class AxolotlWaifuDisplayOutfit3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any entity that is not an AxolotlWaifuEntity reads as 0, so the result is false.
		return (entity instanceof AxolotlWaifuEntity _datEntI ? _datEntI.getEntityData().get(AxolotlWaifuEntity.DATA_outfit) : 0) == 3;
	}
}
