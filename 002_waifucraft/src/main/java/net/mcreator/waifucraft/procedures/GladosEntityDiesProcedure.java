/*
 * When a TamableAnimal for which m_21824_() is true dies, this sends GLaDOS's line to the owner
 * returned by m_142480_() and gives that owner a TOTEM_GLADOS. Any other death drops a
 * Blocks.f_50112_ item at the given position. All of this runs only when world.m_5776_() is false.
 * The owner is looked up again at each step, and each step does nothing when the owner is not a
 * Player.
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

public class GladosEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() == false) {
			if (entity instanceof TamableAnimal _entGetTam0 && _entGetTam0.m_21824_()) {
				// The message also requires the owner's own level to report m_5776_() as false.
				if ((entity instanceof TamableAnimal _entPlayerType ? _entPlayerType.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00a7dGLaDOS: \u00a7r\u00a7oThis isn't the first time someone has killed me... You better bring me back quick to make up for your incompetence."), false);
				// When the owner's m_150110_().f_35937_ is set, a totem is given only if the
				// inventory check m_36063_ fails. Otherwise one is given on every death, so
				// repeated deaths can pile up several totems.
				if ((entity instanceof TamableAnimal _entPlayerType ? _entPlayerType.m_142480_() : null) instanceof Player _plr
						&& _plr.m_150110_().f_35937_) {
					if (!((((entity instanceof TamableAnimal _entPlayerType ? _entPlayerType.m_142480_() : null) instanceof Player _plrInv)
							&& _plrInv.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_GLADOS.get()))))) {
						if ((entity instanceof TamableAnimal _entPlayerType ? _entPlayerType.m_142480_() : null) instanceof Player _pl) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_GLADOS.get());
							_setstack.m_41764_(1);
							// giveItemToPlayer from Forge's ItemHandlerHelper puts the stack into
							// the inventory and drops whatever does not fit near the player.
							ItemHandlerHelper.giveItemToPlayer(_pl, _setstack);
						}
					}
				} else {
					if ((entity instanceof TamableAnimal _entPlayerType ? _entPlayerType.m_142480_() : null) instanceof Player _pl) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_GLADOS.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_pl, _setstack);
					}
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The item appears half a block above the given y, with m_32010_ set to
						// 10.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
						entityToSpawn.m_32010_((int) 10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
