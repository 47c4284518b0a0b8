/*
 * Runs when Nezuko dies, on the server side only. A tamed Nezuko tells her player owner that she
 * fell unconscious and hands that owner one Nezuko totem, while an untamed one drops a block item
 * half a block above the death spot.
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

public class NezukoEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false)) {
				if ((entity instanceof TamableAnimal _toTame ? _toTame.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7d(Nezuko fell unconscious...)")), (false));
				// An owner with the ability flag set gets a totem only if the inventory holds none
				// yet; any other player owner gets one every time, so totems can pile up.
				if (((entity instanceof TamableAnimal _toTame ? _toTame.m_142480_() : null) instanceof Player _plr0 && _plr0.m_150110_().f_35937_)) {
					if (!((((entity instanceof TamableAnimal _toTame ? _toTame.m_142480_() : null) instanceof Player _player)
							? _player.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_NEZUKO.get())) : false)))
						if ((entity instanceof TamableAnimal _toTame ? _toTame.m_142480_() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_NEZUKO.get());
							_setstack.m_41764_(1);
							// giveItemToPlayer drops whatever does not fit in the inventory at the
							// player's position.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
				} else {
					if ((entity instanceof TamableAnimal _toTame ? _toTame.m_142480_() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_NEZUKO.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y + 0.5), (z), new ItemStack(Blocks.f_50112_));
					// A delay of 10 is set on the dropped item before it is added to the level.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
