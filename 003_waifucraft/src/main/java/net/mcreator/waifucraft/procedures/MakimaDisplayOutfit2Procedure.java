/*
 * True only for a MakimaEntity whose outfit data is 2; null and non-Makima entities give false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.MakimaEntity;
import net.minecraft.world.entity.Entity;

public class MakimaDisplayOutfit2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof MakimaEntity _datEntI ? _datEntI.getEntityData().get(MakimaEntity.DATA_outfit) : 0) == 2;
	}
}
