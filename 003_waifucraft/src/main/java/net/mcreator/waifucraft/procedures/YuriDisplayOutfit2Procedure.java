/*
 * Tests whether a Yuri entity's synced outfit value is 2; null gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.YuriEntity;
import net.minecraft.world.entity.Entity;

public class YuriDisplayOutfit2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-Yuri entities read as 0 and fail.
		return (entity instanceof YuriEntity _datEntI ? _datEntI.getEntityData().get(YuriEntity.DATA_outfit) : 0) == 2;
	}
}
