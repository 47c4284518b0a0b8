/*
 * Second-stage lookup that turns further waifu entity classes into their totem items, each as a
 * fresh single-item stack. Any entity it does not recognise gets a vanilla Totem of Undying
 * instead of an empty stack. A null entity still gives an empty stack.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlexEntity;
import net.mcreator.waifucraft.entity.EarthChanEntity;
import net.mcreator.waifucraft.entity.KomiEntity;
import net.mcreator.waifucraft.entity.LucoaEntity;
import net.mcreator.waifucraft.entity.MirkoEntity;
import net.mcreator.waifucraft.entity.PomniEntity;
import net.mcreator.waifucraft.entity.ReiEntity;
import net.mcreator.waifucraft.entity.RezeEntity;
import net.mcreator.waifucraft.entity.SaberEntity;
import net.mcreator.waifucraft.entity.VaultGirlEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class TotemReturn3Procedure {
	public static ItemStack execute(Entity entity) {
		if (entity == null) {
			return ItemStack.EMPTY;
		}
		double selected = 0;
		// The first matching instanceof check wins.
		if (entity instanceof PomniEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_POMNI.get());
		} else if (entity instanceof EarthChanEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_EARTH_CHAN.get());
		} else if (entity instanceof KomiEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_KOMI.get());
		} else if (entity instanceof ReiEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_REI.get());
		} else if (entity instanceof MirkoEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_MIRKO.get());
		} else if (entity instanceof SaberEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_SABER.get());
		} else if (entity instanceof LucoaEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_LUCOA.get());
		} else if (entity instanceof VaultGirlEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_VAULT_GIRL.get());
		} else if (entity instanceof RezeEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_REZE.get());
		} else if (entity instanceof AlexEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_ALEX.get());
		} else {
			// The vanilla totem is the last fallback for anything unmatched in both lookups.
			return new ItemStack(Items.TOTEM_OF_UNDYING);
		}
	}
}
