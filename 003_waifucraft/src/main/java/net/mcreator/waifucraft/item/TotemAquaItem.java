/*
 * An item held one per stack. Using it in the air, or on a block that doesn't take the click,
 * passes the player's position and the player to TotemAquaRightClickedInAirProcedure.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.procedures.TotemAquaRightClickedInAirProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TotemAquaItem extends Item {
	public TotemAquaItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The coordinates are the player's exact double position, not a block position.
		TotemAquaRightClickedInAirProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return ar;
	}
}
