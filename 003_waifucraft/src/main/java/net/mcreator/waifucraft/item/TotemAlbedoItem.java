/*
 * Defines an unstackable item that, when used on a block, passes the clicked position, face,
 * player and held stack to a procedure and then reports success.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.procedures.TotemAlbedoRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class TotemAlbedoItem extends Item {
	public TotemAlbedoItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		TotemAlbedoRightclickedOnBlockProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getClickedFace(), context.getPlayer(), context.getItemInHand());
		// SUCCESS is returned whatever the procedure did, and the result of super.useOn is
		// discarded.
		return InteractionResult.SUCCESS;
	}
}
