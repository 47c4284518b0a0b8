/*
 * Reports whether the ocarina overlay should show: the main-hand item must be tagged
 * waifucraft:ocarinas and, for a player, not on cooldown. The note procedures gate their work on
 * the same test.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class OcarinaOverlayDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A null entity returns false. A living entity that is not a player skips the cooldown
		// check, and any other entity has an empty hand, so it fails the tag test.
		return (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("waifucraft:ocarinas")))
				&& (!(entity instanceof Player _plr1) || !_plr1.getCooldowns().isOnCooldown((entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.getMainHandItem() : ItemStack.EMPTY).getItem()));
	}
}
