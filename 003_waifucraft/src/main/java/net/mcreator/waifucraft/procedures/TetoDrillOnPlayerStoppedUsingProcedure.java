/*
 * Runs on the server when a player stops using the drill item. It clears the stack's "on" flag and
 * puts the item on cooldown for half the ticks it was held. Unless the player is in instabuild
 * (creative) mode, it also wears the stack by an amount chosen from the hold time.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class TetoDrillOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// All changes below happen only on the server side, so a client-side call leaves the stack
		// untouched.
		if (world.isClientSide()) {
			return;
        }
		// The cooldown set below is the use time halved and truncated by the int cast: a 90-tick
		// hold gives 45 ticks and a 5-tick hold gives 2.
		if (itemstack.getItem() == WaifucraftModItems.TETO_DRILL.get()) {
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("on", false));
			// Cooldown scales with how long the drill was held
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TETO_DRILL.get(), (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.getTicksUsingItem() : 0) / 2.0));
			// Instabuild players take no wear, and a hold of only 1 or 2 ticks passes neither
			// threshold and costs nothing.
			if (!(entity instanceof Player _player && _player.getAbilities().instabuild)) {
				// A release after 60 or more ticks of use costs 2 durability; after 3 to 59 ticks, 1.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getTicksUsingItem() : 0) >= 60) {
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak(2, _level, null, _stkprov -> {
						});
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getTicksUsingItem() : 0) >= 3) {
					if (world instanceof ServerLevel _level)
						itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
						});
				}
			}
		}
	}
}
