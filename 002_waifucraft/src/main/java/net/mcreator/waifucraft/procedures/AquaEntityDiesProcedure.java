/*
 * Acts only where world.m_5776_ is false. A tamed TamableAnimal whose owner is a Player sends that
 * owner a line of text and may give them one TOTEM_AQUA. Any other entity drops one item of
 * Blocks.f_50112_ near the given position.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class AquaEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if ((entity instanceof TamableAnimal _tamIsTame1 ? _tamIsTame1.m_21824_() : false)) {
				if (((entity instanceof TamableAnimal _tamGetOwn2 ? _tamGetOwn2.m_142480_() : null)) instanceof Player) {
					if (entity instanceof TamableAnimal _owner) {
						Entity entityto2 = _owner.m_142480_();
						if (entityto2 instanceof Player _player && !_player.f_19853_.m_5776_()) {
							_player.m_5661_(new TextComponent("§dAqua: §r§oW-wait, but I’m a goddess, I’m not supposed to… not supposed to..."), (false));
						}
					}
				}
				// When the owner's m_150110_().f_35937_ is set, a totem is given only if m_36063_
				// finds no such stack in their inventory. When it is clear, a totem is given every
				// time.
				if (((entity instanceof TamableAnimal _tamGetOwn4 ? _tamGetOwn4.m_142480_() : null)) instanceof Player _plr7 && _plr7.m_150110_().f_35937_) {
					if (!(((entity instanceof TamableAnimal _tamGetOwn6 ? _tamGetOwn6.m_142480_() : null)) instanceof Player _plr5
							&& _plr5.m_150109_().m_36063_(new ItemStack((ItemLike) WaifucraftModItems.TOTEM_AQUA.get(), (int) (1))))) {
						if ((entity instanceof TamableAnimal _tamGetOwn8 ? _tamGetOwn8.m_142480_() : null) instanceof Player _player) {
							ItemStack entityToSpawn = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_AQUA.get());
							entityToSpawn.m_41764_((int) (1));
							// giveItemToPlayer puts the one-item stack into the player's inventory
							// and drops whatever does not fit.
							ItemHandlerHelper.giveItemToPlayer(_player, entityToSpawn);
						}
					}
				} else {
					// This else also covers an owner that is not a Player; the instanceof test
					// then gives nothing.
					if ((entity instanceof TamableAnimal _tamGetOwn9 ? _tamGetOwn9.m_142480_() : null) instanceof Player _player) {
						ItemStack entityToSpawn = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_AQUA.get());
						entityToSpawn.m_41764_((int) (1));
						ItemHandlerHelper.giveItemToPlayer(_player, entityToSpawn);
					}
				}
			} else {
				// Untamed entities, and any that are not a TamableAnimal, drop one item half a
				// block above y, with m_32010_ set to 10.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
