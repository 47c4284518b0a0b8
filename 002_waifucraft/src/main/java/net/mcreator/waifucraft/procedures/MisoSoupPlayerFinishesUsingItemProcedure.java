/*
 * On the server, when an entity finishes using this item, its status effects are all removed and,
 * for a player, the item goes on a 32-tick cooldown (1.6 seconds at 20 ticks per second).
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MisoSoupPlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeAllEffects();
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(itemstack.getItem(), 32);
		}
	}
}
