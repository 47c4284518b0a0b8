/*
 * Returns true when a player attacks a tamed entity that they own themselves and whose type
 * carries the waifu or waifu_mob tag.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class GlobalAttackedPlayerAttacksProcedure {
	public static boolean execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return false;
		boolean owner = false;
		// All three conditions are required. An untamed tagged mob, or one owned by someone other
		// than the attacker, yields false.
		if (((entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:waifu")))
				|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("waifucraft:waifu_mob")))))
				&& ((entity instanceof TamableAnimal _toTame && _toTame.isTame())
						&& ((entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _ent) && _tamIsTamedBy.isOwnedBy(_ent)))) {
			owner = true;
		}
		if (owner == true) {
			return true;
		}
		return false;
	}
}
