/*
 * Tests whether a Yuri entity's outfit value is 0 or 13; null gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.YuriEntity;
import net.minecraft.world.entity.Entity;

public class YuriDisplayOutfit0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-Yuri entities read as 0, so this returns true for them.
		return ((entity instanceof YuriEntity _datEntI ? _datEntI.getEntityData().get(YuriEntity.DATA_outfit) : 0) == 0)
				|| ((entity instanceof YuriEntity _datEntI ? _datEntI.getEntityData().get(YuriEntity.DATA_outfit) : 0) == 13);
	}
}
