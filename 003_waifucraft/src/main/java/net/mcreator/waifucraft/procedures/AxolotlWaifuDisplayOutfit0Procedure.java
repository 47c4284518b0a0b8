/*
 * Reports whether an entity's synced outfit index is 0, and gives false when the entity is null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AxolotlWaifuEntity;
import net.minecraft.world.entity.Entity;

public class AxolotlWaifuDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Any entity that is not an AxolotlWaifuEntity falls back to 0, so it also passes this
		// check.
		return (entity instanceof AxolotlWaifuEntity _datEntI ? _datEntI.getEntityData().get(AxolotlWaifuEntity.DATA_outfit) : 0) == 0;
	}
}
