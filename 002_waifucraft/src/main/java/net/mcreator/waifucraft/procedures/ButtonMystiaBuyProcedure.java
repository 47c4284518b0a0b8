/*
 * Handles a purchase from an open menu. It reads the stack count in menu slot 1 and picks a dish
 * from the player's persistent "mystiatoggle" value. If the count covers the price, it calls
 * m_6201_ on slot 1 with that price and gives the player one dish. The price depends on
 * selected_waifu_tamed in the player capability: toggle 0 costs 2, or 1 when tamed; toggle 1 costs
 * 3, or 2; any other value costs 4, or 2. ButtonMystiaChangeProcedure writes the same toggle, so
 * the dish bought is the one that procedure last showed.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class ButtonMystiaBuyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Stays 0 when the menu lookup below fails, and then no price check can pass, so nothing
		// is taken or given.
		double localamount = 0;
		// The whole purchase runs only when m_5776_ is false on the world.
		if (world.m_5776_()) {
			return;
		}
		localamount = (new Object() {
			public int getAmount(int sltid) {
				// The open menu must be a Supplier whose value is a Map from slot id to Slot. If
				// any instanceof check fails, the amount is 0.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slts) {
					ItemStack stack = ((Slot) _slts.get(sltid)).m_7993_();
					if (stack != null)
						return stack.m_41613_();
				}
				return 0;
			}
		}.getAmount(1));
		// The price taken from slot 1 is lower when the selected waifu is tamed
		if (entity.getPersistentData().m_128459_("mystiatoggle") == 0) {
			// Worked example for toggle 0 with 1 item in slot 1: when untamed, 1 >= 2 is false and
			// nothing happens; when tamed, 1 >= 1 passes and the price is 1.
			if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_tamed == false
					? localamount >= 2
					: localamount >= 1) {
				// The tamed flag is read again to choose the price. When the capability is absent,
				// both reads use a fresh PlayerVariables.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_tamed == false) {
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slts) {
						((Slot) _slts.get(1)).m_6201_(2);
						// m_38946_ is called on the menu after each slot change, inside the same
						// guard as the change.
						_player.f_36096_.m_38946_();
					}
				} else {
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slts) {
						((Slot) _slts.get(1)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
				// giveItemToPlayer puts the dish in the inventory, or drops it near the player
				// when it does not fit.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.GRILLED_LAMPREY.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} else if (entity.getPersistentData().m_128459_("mystiatoggle") == 1) {
			// Toggle 1 (miso soup) uses prices 3 untamed and 2 tamed.
			if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_tamed == false
					? localamount >= 3
					: localamount >= 2) {
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_tamed == false) {
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slts) {
						((Slot) _slts.get(1)).m_6201_(3);
						_player.f_36096_.m_38946_();
					}
				} else {
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slts) {
						((Slot) _slts.get(1)).m_6201_(2);
						_player.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.MISO_SOUP.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		} else {
			// This branch covers toggle 2 and any other stored value, including values above 2.
			// Its prices are 4 untamed and 2 tamed.
			if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_tamed == false
					? localamount >= 4
					: localamount >= 2) {
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_tamed == false) {
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slts) {
						((Slot) _slts.get(1)).m_6201_(4);
						_player.f_36096_.m_38946_();
					}
				} else {
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slts) {
						((Slot) _slts.get(1)).m_6201_(2);
						_player.f_36096_.m_38946_();
					}
				}
				// The dish is given only inside the price check, so a failed check leaves both the
				// slot and the inventory untouched.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.BUBBLY.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
		}
	}
}
