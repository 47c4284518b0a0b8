/*
 * Advances the player's persistent "mystiatoggle" value from 0 to 1 to 2 and back to 0. It then
 * places a single stack of the matching dish into menu slot 0 with m_5852_ and calls m_38946_ on
 * the menu. ButtonMystiaBuyProcedure reads the same toggle to pick the dish and its price.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ButtonMystiaChangeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both the toggle and the slot change only when m_5776_ is false.
		if (world.m_5776_()) {
			return;
		}
		// Cycles the offered dish through 0, 1 and 2
		if (entity.getPersistentData().m_128459_("mystiatoggle") != 2) {
			// A value of 1 becomes 2, and a value of 2 wraps to 0. A stored value above 2 keeps
			// growing and always falls into the last branch.
			entity.getPersistentData().m_128347_("mystiatoggle", (entity.getPersistentData().m_128459_("mystiatoggle") + 1));
		} else {
			entity.getPersistentData().m_128347_("mystiatoggle", 0);
		}
		if (entity.getPersistentData().m_128459_("mystiatoggle") == 0) {
			{
				final int _slotid = 0;
				final ItemStack _setstack = new ItemStack(WaifucraftModItems.GRILLED_LAMPREY.get());
				_setstack.m_41764_(1);
				// The toggle has already changed by this point, so the slot is set only if the
				// menu is a Supplier of a Map.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slts) {
					((Slot) _slts.get(_slotid)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else if (entity.getPersistentData().m_128459_("mystiatoggle") == 1) {
			{
				final int _slotid = 0;
				final ItemStack _setstack = new ItemStack(WaifucraftModItems.MISO_SOUP.get());
				_setstack.m_41764_(1);
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slts) {
					((Slot) _slts.get(_slotid)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		} else {
			{
				final int _slotid = 0;
				final ItemStack _setstack = new ItemStack(WaifucraftModItems.BUBBLY.get());
				_setstack.m_41764_(1);
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slts) {
					((Slot) _slts.get(_slotid)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
