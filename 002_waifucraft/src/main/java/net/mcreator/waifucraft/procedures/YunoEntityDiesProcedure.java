/*
 * Runs only where world's m_5776_ is false and branches on the entity's m_21824_. For a
 * TamableAnimal with that set, the Player returned by m_142480_ gets a farewell line and one
 * TOTEM_YUNO. Any other entity leaves an ItemEntity of Blocks.f_50112_ at the given position.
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

public class YunoEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false)) {
				if (((entity instanceof TamableAnimal _smth ? _smth.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_()))
					_player.m_5661_(new TextComponent("\u00A7dYuno: \u00A7r\u00A7oI was ready to take any life for your sake... even my own..."), (false));
				// The totem is held back only when the owner's m_150110_().f_35937_ is set and
				// m_36063_ on the inventory already matches a totem; with f_35937_ false, the else
				// branch gives one on every call.
				if (((entity instanceof TamableAnimal _smth ? _smth.m_142480_() : null) instanceof Player _plr0 && _plr0.m_150110_().f_35937_)) {
					if (!(((entity instanceof TamableAnimal _smth ? _smth.m_142480_() : null) instanceof Player _plrCldCrtTt1 ? _plrCldCrtTt1.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_YUNO.get())) : false))) {
						if ((entity instanceof TamableAnimal _smth ? _smth.m_142480_() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_YUNO.get());
							// ItemHandlerHelper.giveItemToPlayer puts the single stack into the
							// inventory and drops whatever does not fit near the player.
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if ((entity instanceof TamableAnimal _smth ? _smth.m_142480_() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_YUNO.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else if (world instanceof Level _level && !_level.m_5776_()) {
				// The item appears 0.5 above the given y, and m_32010_ receives 10 before the
				// entity is added to the level.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 0.5, z, new ItemStack(Blocks.f_50112_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
