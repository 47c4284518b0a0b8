/*
 * Picks the totem item that matches a waifu entity's class and returns it as a new single-item
 * stack. The first instanceof check that matches decides the result. Classes not covered here are
 * handed on to TotemReturn3Procedure, which has its own fallback. A null entity gives an empty
 * stack, so callers always receive a stack and never null.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AlbedoEntity;
import net.mcreator.waifucraft.entity.AsukaEntity;
import net.mcreator.waifucraft.entity.BowsetteEntity;
import net.mcreator.waifucraft.entity.CynthiaEntity;
import net.mcreator.waifucraft.entity.DarknessEntity;
import net.mcreator.waifucraft.entity.FrierenEntity;
import net.mcreator.waifucraft.entity.GladosEntity;
import net.mcreator.waifucraft.entity.HexManiacEntity;
import net.mcreator.waifucraft.entity.InternetEntity;
import net.mcreator.waifucraft.entity.MakimaEntity;
import net.mcreator.waifucraft.entity.MarinEntity;
import net.mcreator.waifucraft.entity.NagatoroEntity;
import net.mcreator.waifucraft.entity.OchacoEntity;
import net.mcreator.waifucraft.entity.PeachEntity;
import net.mcreator.waifucraft.entity.PowerEntity;
import net.mcreator.waifucraft.entity.RiasEntity;
import net.mcreator.waifucraft.entity.SuuBlobEntity;
import net.mcreator.waifucraft.entity.SuuEntity;
import net.mcreator.waifucraft.entity.TetoEntity;
import net.mcreator.waifucraft.entity.TogaEntity;
import net.mcreator.waifucraft.entity.ZeldaEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class TotemReturn2Procedure {
	public static ItemStack execute(Entity entity) {
		// An empty stack is returned for null so that callers need no null check of their own.
		if (entity == null) {
			return ItemStack.EMPTY;
		}
		double selected = 0;
		// Each branch builds a fresh stack of count 1 from the registered item, so the stacks that
		// are returned never share state.
		if (entity instanceof MarinEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_MARIN.get());
		} else if (entity instanceof DarknessEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_DARKNESS.get());
		} else if (entity instanceof SuuEntity || entity instanceof SuuBlobEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_SUU.get());
		} else if (entity instanceof ZeldaEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_ZELDA.get());
		} else if (entity instanceof GladosEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_GLADOS.get());
		} else if (entity instanceof BowsetteEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_BOWSETTE.get());
		} else if (entity instanceof HexManiacEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_HEX_MANIAC.get());
		} else if (entity instanceof PowerEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_POWER.get());
		} else if (entity instanceof MakimaEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_MAKIMA.get());
		} else if (entity instanceof TogaEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_TOGA.get());
		} else if (entity instanceof OchacoEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_OCHACO.get());
		} else if (entity instanceof NagatoroEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_NAGATORO.get());
		} else if (entity instanceof AsukaEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_ASUKA.get());
		} else if (entity instanceof InternetEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_INTERNET.get());
		} else if (entity instanceof TetoEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_TETO.get());
		} else if (entity instanceof PeachEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_PEACH.get());
		} else if (entity instanceof FrierenEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_FRIEREN.get());
		} else if (entity instanceof AlbedoEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_ALBEDO.get());
		} else if (entity instanceof CynthiaEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_CYNTHIA.get());
		} else if (entity instanceof RiasEntity) {
			return new ItemStack(WaifucraftModItems.TOTEM_RIAS.get());
		} else {
			// Any entity not matched above is passed on as is, so the result depends on the next
			// lookup.
			return TotemReturn3Procedure.execute(entity);
		}
	}
}
