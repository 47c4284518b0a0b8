/*
 * Opens a trade menu for the waifu stored in the player's selected_waifu variable. Menus open only
 * for a ServerPlayer, so a call on the client side does nothing. The waifu id picks either the
 * MenuTrade2 menu or the MenuTrade menu. Both menus get the player's block position, once in the
 * buffer passed to the menu constructor and once through openMenu.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.MenuTrade2Menu;
import net.mcreator.waifucraft.world.inventory.MenuTradeMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Trade button: opens the selected waifu's trades. The waifus whose trades MenuTrade2ThisGUIIsOpenedProcedure
 * fills (six rows) get the 12-slot menu, every other one the 6-slot menu.
 */
public class ButtonTradeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double selected = 0;
		// selected_waifu is a double, so the ids below match only by exact equality with whole
		// numbers.
		selected = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		if (entity instanceof ServerPlayer _ent) {
			// containing floors each coordinate, so a player at x = -0.5 gives block x = -1.
			BlockPos _bpos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
			// Only these seven ids get MenuTrade2; any other value, including 0 when nothing is
			// selected, falls to MenuTrade.
			if (selected == 24 || selected == 26 || selected == 27 || selected == 35 || selected == 36 || selected == 42 || selected == 48) {
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("MenuTrade2");
					}

					// Returning false tells the client not to close its current container before
					// this one opens.
					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// Each menu is built from a fresh buffer holding only the block position,
						// which its constructor reads.
						return new MenuTrade2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			} else {
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("MenuTrade");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new MenuTradeMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
