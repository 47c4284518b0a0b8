/*
 * Defines an unstackable rare item whose right-click takes the vanilla use result, passes the
 * stack inside that result to a procedure and then returns the result unchanged.
 */
package net.mcreator.waifucraft.item;

import net.mcreator.waifucraft.procedures.FestiveGiftBagRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class FestiveGiftBagItem extends Item {
	public FestiveGiftBagItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// No side check is made, so this runs on both client and server.
		FestiveGiftBagRightclickedProcedure.execute(world, entity, ar.getObject());
		return ar;
	}
}
