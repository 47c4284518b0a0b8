/*
 * An item held one per stack. Using it on a block forwards the clicked block's coordinates, the
 * face hit, the player and the held stack to TotemLucoaRightclickedOnBlockProcedure.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.procedures.TotemLucoaRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class TotemLucoaItem extends Item {
	public TotemLucoaItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		TotemLucoaRightclickedOnBlockProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ(), context.getClickedFace(), context.getPlayer(), context.getItemInHand());
		// SUCCESS is returned whatever the procedure did, so every block click counts as handled.
		return InteractionResult.SUCCESS;
	}
}
