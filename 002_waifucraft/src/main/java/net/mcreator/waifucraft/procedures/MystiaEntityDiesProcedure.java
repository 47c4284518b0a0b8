/*
 * Runs when Mystia dies, on the server only. A tamed Mystia with a Player owner sends that owner a
 * message and gives a TOTEM_MYSTIA item. The exception is a creative-mode owner who already
 * carries one, who gets nothing. An untamed Mystia drops a block item at the death spot instead.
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

public class MystiaEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		if ((entity instanceof TamableAnimal _toTame ? _toTame.m_21824_() : false)) {
			// The owner is read again at each step; only a Player owner gets the message or the
			// totem.
			if (((entity instanceof TamableAnimal _tamAn ? _tamAn.m_142480_() : null)) instanceof Player) {
				{
					Entity _ent = ((entity instanceof TamableAnimal _tamAn ? _tamAn.m_142480_() : null));
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dMystia: \u00A7r\u00A7oI may have used a continue, but at least I\u2019m not playing in easy mode!"), false);
				}
			}
			// Creative mode is read from the instant-build ability; other Player owners fall to
			// the else branch and get a totem even if they already hold one.
			if (((entity instanceof TamableAnimal _plr ? _plr.m_142480_() : null)) instanceof Player _player && _player.m_150110_().f_35937_) {
				if (!(((((entity instanceof TamableAnimal _owner ? _owner.m_142480_() : null)) instanceof Player _plr35)
					? _plr35.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_MYSTIA.get()))
					: false))) {
					if (((entity instanceof TamableAnimal _owner ? _owner.m_142480_() : null)) instanceof Player _entity64) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MYSTIA.get());
						_setstack.m_41764_(1);
						// The Forge helper adds the stack to the inventory and drops it at the
						// player if it does not fit.
						ItemHandlerHelper.giveItemToPlayer(_entity64, _setstack);
					}
				}
			} else {
				// A missing or non-Player owner ends here with nothing given.
				if (((entity instanceof TamableAnimal _owner ? _owner.m_142480_() : null)) instanceof Player _entity65) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MYSTIA.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_entity65, _setstack);
				}
			}
		} else {
			if (world instanceof Level _level && !_level.m_5776_()) {
				// Spawned half a block above the death position.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
				// A 10-tick pickup delay keeps the item from being collected the moment it
				// appears.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
