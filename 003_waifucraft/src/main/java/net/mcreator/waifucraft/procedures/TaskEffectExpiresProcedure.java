package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TaskEffectExpiresProcedure {
	/**
	 * When TASK ends on a player, the task's outcome is handed over; on a waifu it only ends her
	 * attack action (ACTION 3), if that is still set.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (entity instanceof Player) {
				TaskEffectExpiresPlayerProcedure.execute(world, entity);
			} else if ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION) ? _livEnt.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue() : 0) == 3) {
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
					_entity.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
			}
		}
	}
}
