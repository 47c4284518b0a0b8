/*
 * Reacts to Rem's death, and only when the world check m_5776_ is false. A tame Rem whose owner is
 * a Player sends that owner a farewell line and gives them one TOTEM_REM. An owner with f_35937_
 * set gets none while m_36063_ finds one already in their inventory. An untamed Rem instead spawns
 * an ItemEntity of Blocks.f_50112_ half a block above x, y, z.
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

public class RemEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()) {
				// The owner is fetched again for each check. When it is null or not a Player, no
				// message or totem follows.
				if ((entity instanceof TamableAnimal _tamOwner ? _tamOwner.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dRem: \u00A7r\u00A7oI shall be watching over you from behind, always..."), (false));
				if ((entity instanceof TamableAnimal _tamOwner ? _tamOwner.m_142480_() : null) instanceof Player _plr1 && _plr1.m_150110_().f_35937_) {
					// creative owners only get a totem if they don't already hold one
					if (!((entity instanceof TamableAnimal _tamOwner ? _tamOwner.m_142480_() : null) instanceof Player _player
							&& _player.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_REM.get())))) {
						if ((entity instanceof TamableAnimal _tamOwner ? _tamOwner.m_142480_() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_REM.get());
							_setstack.m_41764_(1);
							// Forge's giveItemToPlayer puts the stack in the inventory and drops
							// whatever does not fit near the player.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					// Owners without f_35937_ receive a totem on every tame death, whatever they
					// already carry.
					if ((entity instanceof TamableAnimal _tamOwner ? _tamOwner.m_142480_() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_REM.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y + 0.5), (z), new ItemStack(Blocks.f_50112_));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
