/*
 * Defines a throwable item stacking to 16: each right-click spawns a grenade projectile on the
 * server, launched from near the player's eyes along the look direction, then removes one item
 * unless the player is in creative.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.entity.GrenadeProjectileEntity;
import net.mcreator.waifucraft.init.WaifucraftModEntities;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GrenadeItem extends Item {
	public GrenadeItem() {
		super(new Item.Properties().stacksTo(16));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.getItemInHand(hand);
		if (!world.isClientSide()) {
			GrenadeProjectileEntity projectile = new GrenadeProjectileEntity(WaifucraftModEntities.GRENADE_PROJECTILE.get(), world);
			projectile.setOwner(entity);
			// The projectile starts at the player's x and z, 0.1 below eye height.
			projectile.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
			// The look vector sets direction, with velocity 1.5 and inaccuracy 1.
			projectile.shoot(entity.getLookAngle().x, entity.getLookAngle().y, entity.getLookAngle().z, 1.5f, 1);
			world.addFreshEntity(projectile);
		}
		// This runs on both sides, so each side's copy of the stack loses one item.
		if (!entity.getAbilities().instabuild)
			itemstack.shrink(1);
		return InteractionResultHolder.success(itemstack);
	}
}
