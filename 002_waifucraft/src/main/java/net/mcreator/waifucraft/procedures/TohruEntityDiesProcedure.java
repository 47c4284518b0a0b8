/*
 * Runs when a Tohru entity dies, and only while world.m_5776_() is false. When m_21824_ is true,
 * the owner returned by m_142480_ gets a last line and a TOTEM_TOHRU; otherwise an item of
 * Blocks.f_50112_ is dropped where she died.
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

public class TohruEntityDiesProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// An entity that is not a TamableAnimal counts as false here and takes the item-drop
			// branch.
			if (entity instanceof TamableAnimal _tamIsTame0 ? _tamIsTame0.m_21824_() : false) {
				if ((entity instanceof TamableAnimal _tamGetOwner4 ? _tamGetOwner4.m_142480_() : null) instanceof Player _player4 && !_player4.f_19853_.m_5776_())
					_player4.m_5661_(new TextComponent("\u00a7dTohru: \u00a7r\u00a7oAh... I was a little too overconfident again..."), (false));
				// With f_35937_ set, the totem is given only if m_36063_ does not report one
				// already in the owner's inventory; without it, a totem is given every time. An
				// owner that is not a Player gets nothing, since both branches require one.
				if ((entity instanceof TamableAnimal _tamGetOwner0 ? _tamGetOwner0.m_142480_() : null) instanceof Player _plr && _plr.m_150110_().f_35937_) {
					if (!((entity instanceof TamableAnimal _tamGetOwner1 ? _tamGetOwner1.m_142480_() : null) instanceof Player _player0 && _player0.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_TOHRU.get())))) {
						if (((entity instanceof TamableAnimal _tamGetOwner2 ? _tamGetOwner2.m_142480_() : null) instanceof Player _player)) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_TOHRU.get());
							_setstack.m_41764_(1);
							// giveItemToPlayer puts the stack into the inventory and drops
							// whatever does not fit at the player.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if (((entity instanceof TamableAnimal _tamGetOwner3 ? _tamGetOwner3.m_142480_() : null) instanceof Player _player)) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_TOHRU.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				if (world instanceof Level _level && !_level.m_5776_()) {
					// Spawned half a block above the death position, with m_32010_(10) set before
					// it is added to the level.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
