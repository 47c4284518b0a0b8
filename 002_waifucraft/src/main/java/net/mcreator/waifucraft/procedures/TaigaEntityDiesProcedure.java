/*
 * Runs when a Taiga dies, and only when world.m_5776_() is false. A tamed Taiga whose m_142480_
 * owner is a Player sends that owner a line and returns a TOTEM_TAIGA through ItemHandlerHelper.
 * An owner whose abilities flag f_35937_ is set gets the totem only when m_36063_ finds none
 * already in their inventory; any other Player owner always gets one. An untamed Taiga instead
 * drops an item entity of Blocks.f_50112_ at the death position.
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

public class TaigaEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if ((entity instanceof TamableAnimal _tamAnml8 ? _tamAnml8.m_21824_() : false)) {
				if (((entity instanceof TamableAnimal _tamAnml9 ? _tamAnml9.m_142480_() : null)) instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dTaiga: \u00A7r\u00A7oIt's alright... I can stand up again all by myself."), (false));
				}
				// Owner lookups repeat m_142480_ each time; a non-Player or null owner fails every
				// instanceof, so no message or totem is sent.
				if (((entity instanceof TamableAnimal _tamAnml71 ? _tamAnml71.m_142480_() : null)) instanceof Player && ((Player) ((entity instanceof TamableAnimal _tamAnml61 ? _tamAnml61.m_142480_() : null)))
						.m_150110_().f_35937_) {
					if (!(((entity instanceof TamableAnimal _tamAnml187 ? _tamAnml187.m_142480_() : null)) instanceof Player _plrHasItem19
							&& _plrHasItem19.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_TAIGA.get()))) && ((entity instanceof TamableAnimal _tamAnml41 ? _tamAnml41.m_142480_() : null)) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_TAIGA.get());
						_setstack.m_41764_(1);
						// ItemHandlerHelper.giveItemToPlayer puts the stack into the inventory and
						// drops what does not fit at the player.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				} else {
					if (((entity instanceof TamableAnimal _tamAnml42 ? _tamAnml42.m_142480_() : null)) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_TAIGA.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else if (world instanceof Level _level && !_level.m_5776_()) {
				// Spawned 0.5 above the given y, with m_32010_ set to 10 before m_7967_ adds it to
				// the level.
				ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y + 0.5), (z), new ItemStack(Blocks.f_50112_));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
