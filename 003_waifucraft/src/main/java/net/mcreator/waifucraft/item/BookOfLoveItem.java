/*
 * Single-stack uncommon item that opens a book menu when used. On the server it opens the menu at
 * the player's block position, written into a fresh buffer for the menu. On the client it only
 * returns the inherited use result.
 */
package net.mcreator.waifucraft.item;

import io.netty.buffer.Unpooled;
import net.mcreator.waifucraft.world.inventory.MenuBookOfLoveMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class BookOfLoveItem extends Item {
	public BookOfLoveItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The inherited result is kept and returned unchanged on both sides, so opening the menu
		// does not change how the use is reported.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		if (entity instanceof ServerPlayer player) {
			BlockPos pos = entity.blockPosition();
			player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new MenuBookOfLoveMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)), Component.literal("MenuBookOfLove")), pos);
		}
		return ar;
	}
}
