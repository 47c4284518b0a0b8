/*
 * Resets one infatuation counter in the player capability to 0, choosing it by the totem item
 * found in menu slot 0. Seven totems are checked in order, and the first match wins. If the entity
 * is not a ServerPlayer, the menu is not a Supplier of a Map, or the slot holds none of these
 * totems, nothing changes. Unlike the other procedures, it takes no world and has no side check.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ButtonRemoveWaifu2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Resets the infatuation of the waifu whose totem sits in slot 0
		if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifucraftModItems.TOTEM_MARIN.get()) {
			{
				// The value is written through ifPresent, so nothing happens when the capability
				// is missing. The sync runs in the same lambda, right after the write.
				double _setval = (double) 0;
				entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.marin_infatuation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof ServerPlayer _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2 ? ((Slot) _slt2.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifucraftModItems.TOTEM_DARKNESS.get()) {
			{
				// The Darkness totem clears darkness_infatuation.
				double _setval = (double) 0;
				entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.darkness_infatuation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof ServerPlayer _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3 ? ((Slot) _slt3.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifucraftModItems.TOTEM_SUU.get()) {
			{
				// The Suu totem clears suu_infatuation.
				double _setval = (double) 0;
				entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.suu_infatuation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof ServerPlayer _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4 ? ((Slot) _slt4.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifucraftModItems.TOTEM_ZELDA.get()) {
			{
				// The Zelda totem clears zelda_infatuation.
				double _setval = (double) 0;
				entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.zelda_infatuation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof ServerPlayer _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5 ? ((Slot) _slt5.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifucraftModItems.TOTEM_GLADOS.get()) {
			{
				// The GLaDOS totem clears glados_infatuation.
				double _setval = (double) 0;
				entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.glados_infatuation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof ServerPlayer _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6 ? ((Slot) _slt6.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifucraftModItems.TOTEM_BOWSETTE.get()) {
			{
				// The Bowsette totem clears bowsette_infatuation.
				double _setval = (double) 0;
				entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bowsette_infatuation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof ServerPlayer _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7 ? ((Slot) _slt7.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifucraftModItems.TOTEM_HEX_MANIAC.get()) {
			{
				// This is the last case. Any other item in slot 0 ends the method with every
				// counter unchanged.
				double _setval = (double) 0;
				entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hex_maniac_infatuation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
