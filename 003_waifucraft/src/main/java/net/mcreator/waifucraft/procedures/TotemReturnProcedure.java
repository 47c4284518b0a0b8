/*
 * Turns an entity into a totem item stack. The entity's runtime class picks the item: each listed
 * entity class maps to its own totem. Any entity that matches none of them is passed to
 * TotemReturn2Procedure, which supplies the result. When the matched entity is also a Player, that
 * totem item gets a 20-tick (one-second) use cooldown on the player before the stack is returned.
 * Nothing here changes the entity itself, and the returned stack carries no custom data.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AquaEntity;
import net.mcreator.waifucraft.entity.AsunaEntity;
import net.mcreator.waifucraft.entity.HinataEntity;
import net.mcreator.waifucraft.entity.KaguyaEntity;
import net.mcreator.waifucraft.entity.MeguminEntity;
import net.mcreator.waifucraft.entity.MikuEntity;
import net.mcreator.waifucraft.entity.MonikaEntity;
import net.mcreator.waifucraft.entity.MystiaEntity;
import net.mcreator.waifucraft.entity.NamiEntity;
import net.mcreator.waifucraft.entity.NatsukiEntity;
import net.mcreator.waifucraft.entity.NezukoEntity;
import net.mcreator.waifucraft.entity.RamEntity;
import net.mcreator.waifucraft.entity.RemEntity;
import net.mcreator.waifucraft.entity.SayoriEntity;
import net.mcreator.waifucraft.entity.TaigaEntity;
import net.mcreator.waifucraft.entity.TohruEntity;
import net.mcreator.waifucraft.entity.VelvetEntity;
import net.mcreator.waifucraft.entity.YunoEntity;
import net.mcreator.waifucraft.entity.YuriEntity;
import net.mcreator.waifucraft.entity.ZeroTwoEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class TotemReturnProcedure {
	/**
	 * Returns a new stack of one totem item for the first class the entity is an instance of,
	 * checked in the order written below. If no class matches, the result comes from
	 * TotemReturn2Procedure instead.
	 */
	public static ItemStack execute(Entity entity) {
		// A null entity yields ItemStack.EMPTY straight away, with no cooldown and no delegation,
		// so callers must handle an empty stack.
		if (entity == null)
			return ItemStack.EMPTY;
		double max = 0;
		// The checks run top to bottom and the first match returns, so if one of these entity
		// classes extends another, the earlier branch decides the totem. Moving a branch can
		// change which totem comes back.
		if (entity instanceof HinataEntity) {
			// The cooldown applies only when the same object is also a Player, and it targets the
			// item type that is about to be returned. For example, a match here puts TOTEM_HINATA
			// on cooldown for 20 ticks.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_HINATA.get(), 20);
			// A fresh stack is built on every call with the default count of one, so callers may
			// change it without touching shared state.
			return new ItemStack(WaifucraftModItems.TOTEM_HINATA.get());
		} else if (entity instanceof ZeroTwoEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ZERO_TWO.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_ZERO_TWO.get());
		} else if (entity instanceof TaigaEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TAIGA.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_TAIGA.get());
		} else if (entity instanceof MeguminEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MEGUMIN.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_MEGUMIN.get());
		} else if (entity instanceof YunoEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_YUNO.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_YUNO.get());
		} else if (entity instanceof TohruEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TOHRU.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_TOHRU.get());
		} else if (entity instanceof RemEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_REM.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_REM.get());
		} else if (entity instanceof RamEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_RAM.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_RAM.get());
		} else if (entity instanceof AsunaEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ASUNA.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_ASUNA.get());
		} else if (entity instanceof NezukoEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NEZUKO.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_NEZUKO.get());
		} else if (entity instanceof AquaEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_AQUA.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_AQUA.get());
		} else if (entity instanceof MonikaEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MONIKA.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_MONIKA.get());
		} else if (entity instanceof NamiEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NAMI.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_NAMI.get());
		} else if (entity instanceof SayoriEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_SAYORI.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_SAYORI.get());
		} else if (entity instanceof KaguyaEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_KAGUYA.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_KAGUYA.get());
		} else if (entity instanceof MystiaEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MYSTIA.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_MYSTIA.get());
		} else if (entity instanceof MikuEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MIKU.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_MIKU.get());
		} else if (entity instanceof VelvetEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_VELVET.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_VELVET.get());
		} else if (entity instanceof YuriEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_YURI.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_YURI.get());
		} else if (entity instanceof NatsukiEntity) {
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NATSUKI.get(), 20);
			return new ItemStack(WaifucraftModItems.TOTEM_NATSUKI.get());
		} else {
			// Every entity not matched above, including ones that are not entities of this mod at
			// all, falls through to the second lookup. Its result, empty or not, is returned
			// unchanged.
			return TotemReturn2Procedure.execute(entity);
		}
	}
}
