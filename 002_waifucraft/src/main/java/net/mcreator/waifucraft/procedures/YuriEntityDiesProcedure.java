/*
 * Reacts to Yuri dying, but only while world.m_5776_() is false. When m_21824_() is true and the
 * m_142480_() owner is a Player, it sends that owner two messages and returns a TOTEM_YURI. When
 * m_21824_() is false, it drops one Blocks.f_50112_ item at the death position instead.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class YuriEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (((entity instanceof TamableAnimal _tamIsTamed)
					&& _tamIsTamed.m_21824_())) {
				// Each step repeats the m_142480_() lookup. If the owner is null or not a Player,
				// nothing is sent or given, and the fallback drop is not spawned either.
				if ((entity instanceof TamableAnimal _huntEnt0 ? _huntEnt0.m_142480_() : null) instanceof Player _player
						&& !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7lyuri.chr died"), true);
				if ((entity instanceof TamableAnimal _huntEnt1 ? _huntEnt1.m_142480_() : null) instanceof Player _player
						&& !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dYuri: \u00A7r\u00A7o...So that\u2019s how it ends\u2026 How poetic..."), false);
				// When the owner's m_150110_().f_35937_ is true, a totem is given only if m_36063_
				// reports false for a TOTEM_YURI stack, so no second copy is handed out. Otherwise
				// a totem is always given.
				if ((((entity instanceof TamableAnimal _huntEnt2 ? _huntEnt2.m_142480_() : null) instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))) {
					if (!((((entity instanceof TamableAnimal _huntEnt3 ? _huntEnt3.m_142480_() : null) instanceof Player _inv ? _inv.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_YURI.get())) : false)))) {
						if ((entity instanceof TamableAnimal _huntEnt112 ? _huntEnt112.m_142480_() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_YURI.get());
							_setstack.m_41764_(1);
							// ItemHandlerHelper.giveItemToPlayer places the stack in the inventory
							// and drops whatever does not fit at the player.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if ((entity instanceof TamableAnimal _huntEnt104 ? _huntEnt104.m_142480_() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_YURI.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				if (world instanceof Level _level && !_level.m_5776_()) {
					// The item is spawned 0.5 above y, and m_32010_(10) is applied before m_7967_
					// adds it to the level.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
					entityToSpawn.m_32010_((int) 10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
