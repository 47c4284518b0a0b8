/*
 * Handles the death of a Zero Two entity at a given position, and acts only when m_5776_ is false.
 * If the entity is a tame TamableAnimal whose m_142480_ owner is a Player, that player gets the
 * "D-darling..." line and one TOTEM_ZEROTWO through ItemHandlerHelper.giveItemToPlayer. An entity
 * that is not tame instead drops an item entity of Blocks.f_50112_ at the position raised by 0.5.
 * A tame entity whose m_142480_ is not a Player yields neither a line, a totem nor a drop.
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

public class ZerotwoEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()) {
				if (((entity instanceof TamableAnimal _enti ? _enti.m_142480_() : null) instanceof Player)) {
					if (((entity instanceof TamableAnimal _enti ? _enti.m_142480_() : null) instanceof Player _player && !_player.f_19853_.m_5776_()))
						_player.m_5661_((new TextComponent("\u00A7dZero Two: \u00A7r\u00A7oD-darling...")), (false));
				}
				// When the owner's m_150110_().f_35937_ is true, the totem is given only if
				// m_36063_ finds none in the inventory already.
				if ((entity instanceof TamableAnimal _enti ? _enti.m_142480_() : null) instanceof Player _plrCldCheck
						&& _plrCldCheck.m_150110_().f_35937_) {
					if (!((entity instanceof TamableAnimal _enti ? _enti.m_142480_() : null) instanceof Player _playerHasItem
							? _playerHasItem.m_150109_().m_36063_(new ItemStack(WaifucraftModItems.TOTEM_ZEROTWO.get()))
							: false)) {
						if ((entity instanceof TamableAnimal _enti ? _enti.m_142480_() : null) instanceof Player _player) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_ZEROTWO.get());
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					// Without that flag the totem is given every time, so such an owner can
					// collect several totems from repeated deaths.
					if ((entity instanceof TamableAnimal _enti ? _enti.m_142480_() : null) instanceof Player _player) {
						ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_ZEROTWO.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The 0.5 lift places the drop above the death position y instead of
							// exactly at it.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 0.5), z, new ItemStack(Blocks.f_50112_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
