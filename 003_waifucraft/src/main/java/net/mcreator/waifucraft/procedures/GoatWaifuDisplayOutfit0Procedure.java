/*
 * Returns true when a GoatWaifu's synced outfit value is 0. Any other non-null entity counts as
 * outfit 0.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.GoatWaifuEntity;
import net.minecraft.world.entity.Entity;

public class GoatWaifuDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof GoatWaifuEntity _datEntI ? _datEntI.getEntityData().get(GoatWaifuEntity.DATA_outfit) : 0) == 0;
	}
}
