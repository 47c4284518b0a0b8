/*
 * Returns true only when the entity's lowercased display name is "millerbrine"; a null entity
 * gives false.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;

public class HerobrineWaifuDisplayOutfit1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getDisplayName().getString().toLowerCase().equals("millerbrine");
	}
}
