/*
 * Maps selected_waifu codes 41 through 50 to their totem items, adding a 20-tick player cooldown
 * on the chosen item and returning a one-item stack. Any other code gets a vanilla totem of
 * undying. It reads the entity's PLAYER_VARIABLES attachment and keeps no state.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ButtonTotem4Procedure {
	/**
	 * A null entity gives an empty stack; a non-null one always gets some item.
	 */
	public static ItemStack execute(Entity entity) {
		if (entity == null)
			return ItemStack.EMPTY;
		double item_select = 0;
		item_select = (entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu;
		// This uses the same exact-equality test on a double, so these codes must be stored as
		// whole numbers. Code 48, the value ButtonVaultGirlProcedure writes, selects the Vault
		// Girl totem.
		if (item_select == 41) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_POMNI.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_POMNI.get());
		} else if (item_select == 42) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_EARTH_CHAN.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_EARTH_CHAN.get());
		} else if (item_select == 43) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_KOMI.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_KOMI.get());
		} else if (item_select == 44) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_REI.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_REI.get());
		} else if (item_select == 45) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MIRKO.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_MIRKO.get());
		} else if (item_select == 46) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_SABER.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_SABER.get());
		} else if (item_select == 47) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_LUCOA.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_LUCOA.get());
		} else if (item_select == 48) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_VAULT_GIRL.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_VAULT_GIRL.get());
		} else if (item_select == 49) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_REZE.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_REZE.get());
		} else if (item_select == 50) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ALEX.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_ALEX.get());
		}
		// This is the fallback for every unmatched code, including any code that passed through
		// ButtonTotem3Procedure unmatched, such as 0 or 51. Unlike the mapped branches, it sets no
		// cooldown.
		return new ItemStack(Items.TOTEM_OF_UNDYING);
	}
}
