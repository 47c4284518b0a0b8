/*
 * Runs when Megumin dies and does nothing when world.m_5776_() is true. If the entity is a
 * TamableAnimal for which m_21824_ is true, a Player owner gets a farewell line and one
 * TOTEM_MEGUMIN. Otherwise a single item of Blocks.f_50112_ is dropped at the death position.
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

public class MeguminEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if ((entity instanceof TamableAnimal _entity && _entity.m_21824_())) {
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMegumin: \u00A7r\u00A7oWhat? That's impossible! The great Megumin, master of explosion magic, can't... be... defeated...")), (false));
				// When the owner's m_150110_().f_35937_ flag is set, a totem is given only if the
				// inventory's m_36063_ check for one is false, so that owner does not build up
				// copies. Other owners get one on every death.
				if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _plr0 && _plr0.m_150110_().f_35937_)) {
					if (!((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _player
							&& _player.m_150109_().m_36063_((new ItemStack(WaifucraftModItems.TOTEM_MEGUMIN.get()))))
							&& (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _owner) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MEGUMIN.get());
						_setstack.m_41764_(1);
						// Forge's giveItemToPlayer puts the stack in the inventory and drops
						// whatever does not fit at the player.
						ItemHandlerHelper.giveItemToPlayer(_owner, _setstack);
					}
				} else if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_142480_() : null) instanceof Player _owner) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_MEGUMIN.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_owner, _setstack);
				}
			} else {
				if (world instanceof Level _level && !_level.m_5776_()) {
					// For an untamed death, the item spawns half a block above the given y.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
