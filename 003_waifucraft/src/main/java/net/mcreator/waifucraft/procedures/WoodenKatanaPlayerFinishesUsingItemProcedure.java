/*
 * Pushes the entity along its look direction at twice the unit vector, then puts the used item on
 * a 20-tick cooldown for players.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class WoodenKatanaPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double fromZ = 0;
		double fromX = 0;
		double fromY = 0;
		// Looking level due south gives a look vector of (0,0,1), so the push is (0,0,2).
		entity.push((entity.getLookAngle().x * 2), (entity.getLookAngle().y * 2), (entity.getLookAngle().z * 2));
		{
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((itemstack).getItem(), 20);
		}
	}
}
