/*
 * Returns true when a non-null entity's MOVEMENT_MODE base value is not 2 and its outfit reads 0,
 * as an AlbedoEntity with DATA_outfit 0 does.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ConditionWalkAnimationSmallDressAlbedoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((new Object() {
			public double getValue(Entity _ent) {
				if (_ent instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
					return _livEnt.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).getBaseValue();
				return 0;
			}
		}.getValue(entity)) == 2) {
			return false;
		}
		// Non-Albedo entities also read 0, so any non-null entity whose movement mode is not 2
		// returns true here.
		if ((entity instanceof AlbedoEntity _datEntI ? _datEntI.getEntityData().get(AlbedoEntity.DATA_outfit) : 0) == 0) {
			return true;
		}
		return false;
	}
}
