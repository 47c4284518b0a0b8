/*
 * Waits one server tick, then puts one GRILLED_LAMPREY into slot 0 of the player's open menu,
 * replacing it with MISO_SOUP or BUBBLY when the persistent value mystiatoggle is 1 or 2. The
 * anonymous object registers itself on the Forge event bus, counts END-phase ticks, runs once and
 * then unregisters. The slot writes need entity to be a ServerPlayer whose f_36096_ is a Supplier
 * that returns a Map of slots.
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GUIMystiaThisGUIIsOpenedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() == false) {
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private LevelAccessor world;

				public void start(LevelAccessor world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase counts, so each server tick adds one. With waitTicks at
					// 1, the task runs at the first tick end after it registers.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					if (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						// The lamprey is always written first. For a toggle of 1 or 2, slot 0 ends
						// up holding the other item; for any other value it keeps the lamprey.
						ItemStack _setstack = new ItemStack(WaifucraftModItems.GRILLED_LAMPREY.get());
						_setstack.m_41764_(1);
						((Slot) _slots.get(0)).m_5852_(_setstack);
						_plr0.f_36096_.m_38946_();
					}
					// The toggle is read as a double and compared exactly with 1 and 2.
					if (entity.getPersistentData().m_128459_("mystiatoggle") == 1) {
						if (entity instanceof ServerPlayer _plr1 && _plr1.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.MISO_SOUP.get());
							_setstack.m_41764_(1);
							((Slot) _slots.get(0)).m_5852_(_setstack);
							_plr1.f_36096_.m_38946_();
						}
					} else if (entity.getPersistentData().m_128459_("mystiatoggle") == 2) {
						if (entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(WaifucraftModItems.BUBBLY.get());
							_setstack.m_41764_(1);
							((Slot) _slots.get(0)).m_5852_(_setstack);
							_plr2.f_36096_.m_38946_();
						}
					}
					// Unregistering comes after every branch, including when entity is not a
					// ServerPlayer, so run fires only once.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 1);
		}
	}
}
