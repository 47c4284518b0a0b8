/*
 * On the server only, each tick resets a living entity's ACTION attribute base value from 3 to 0
 * while it has the TASK effect. Any other action value, or a missing TASK effect, leaves the
 * attribute untouched.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MeguminOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// An entity without the ACTION attribute reads as 0, so it never matches 3. This also
			// keeps the getAttribute calls from running on an absent attribute.
			if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(WaifucraftModMobEffects.TASK)) && ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livEnt.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 3)) {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
					_entity.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
			}
		}
	}
}
