/*
 * Defines an unstackable item that, on right-click, opens a loot menu on the server and then runs
 * a sort procedure, and that adds a procedure-built tooltip line. The menu learns which stack
 * opened it from the player's block position and a hand byte, which reach both the server menu and
 * its client copy.
 */
package net.mcreator.waifucraft.item;

import java.util.List;

import io.netty.buffer.Unpooled;
import net.mcreator.waifucraft.procedures.LootTaskSortProcedure;
import net.mcreator.waifucraft.procedures.TooltipGiftBagProcedure;
import net.mcreator.waifucraft.world.inventory.MenuLootTaskMenu;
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
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class GiftBagItem extends Item {
	public GiftBagItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Only the server opens the menu; on the client this block is skipped and just the vanilla
		// result comes back.
		if (entity instanceof ServerPlayer player) {
			BlockPos pos = entity.blockPosition();
			// Main hand is packed as 0 and off hand as 1, so the menu can find the stack again.
			int handByte = hand == InteractionHand.MAIN_HAND ? 0 : 1;
			// Position and hand byte are written twice in the same order, once into a fresh buffer
			// for the server-side menu and once through the callback for the client's copy, so
			// both read the same data.
			player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new MenuLootTaskMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos).writeByte(handByte)),
					Component.literal("MenuLootTask")), buf -> buf.writeBlockPos(pos).writeByte(handByte));
		}
		// The loot of the bag's own task goes into the menu once it is open.
		LootTaskSortProcedure.execute(world, entity);
		return ar;
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// Each hover adds one line, with the text the procedure builds from this stack.
		list.add(Component.literal(TooltipGiftBagProcedure.execute(itemstack)));
	}
}
