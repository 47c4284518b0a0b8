/*
 * Mirrors an entity's item-handler slots onto its equipment and then uses up items from those
 * slots to raise a value. Slots 0 and 1 go to the main and off hand after func_190920_e(1), and
 * slots 2 to 5 go to armor positions, with func_70296_d called on a server player's inventory
 * after each step. Then, while func_110143_aJ is below func_110138_aP, each slot whose item gives
 * a positive func_221466_a amount adds it through func_70606_j and is written back with its
 * func_190916_E lowered by one.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.waifucraft.WaifucraftMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class MonicaOnEntityTickUpdateProcedure {

	/**
	 * Expects "world" and "entity" in the map. A key that is present but maps to null returns
	 * without a warning. Only a missing key is logged, and both cases skip all further work.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency world for procedure MonicaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency entity for procedure MonicaOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Slot counter for the write-back near the end. It starts at 0 and goes up once per loop
		// pass, so it always equals _idx.
		double id = 0;
		if (entity instanceof LivingEntity) {
			// Each anonymous getItemStack returns field_190927_a when the entity has no
			// item-handler capability. Otherwise it returns func_77946_l of the stack in the
			// requested slot.
			ItemStack _setstack = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> retval.set(capability.getStackInSlot(sltid).func_77946_l()));
					return retval.get();
				}
			}.getItemStack((int) (0), (entity)));
			// The hand receives the stack only after func_190920_e(1), so a slot holding 16 items
			// still puts a stack sized by this single call into the hand.
			_setstack.func_190920_e(1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
			// Only server players get func_70296_d called on their inventory. Other living
			// entities are changed with no follow-up.
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			ItemStack _setstack = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> retval.set(capability.getStackInSlot(sltid).func_77946_l()));
					return retval.get();
				}
			}.getItemStack((int) (1), (entity)));
			_setstack.func_190920_e(1);
			((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			// Players are written through index 0 of field_70460_b, while other living entities go
			// through func_184201_a with FEET. The next three blocks keep this pairing: handler
			// slot 3 goes to index 1 or LEGS, 4 to index 2 or CHEST, and 5 to index 3 or HEAD.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
								.ifPresent(capability -> retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return retval.get();
					}
				}.getItemStack((int) (2), (entity))));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.FEET,
						(new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
										.ifPresent(capability -> retval.set(capability.getStackInSlot(sltid).func_77946_l()));
								return retval.get();
							}
						}.getItemStack((int) (2), (entity))));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
								.ifPresent(capability -> retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return retval.get();
					}
				}.getItemStack((int) (3), (entity))));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.LEGS,
						(new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
										.ifPresent(capability -> retval.set(capability.getStackInSlot(sltid).func_77946_l()));
								return retval.get();
							}
						}.getItemStack((int) (3), (entity))));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
								.ifPresent(capability -> retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return retval.get();
					}
				}.getItemStack((int) (4), (entity))));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.CHEST,
						(new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
										.ifPresent(capability -> retval.set(capability.getStackInSlot(sltid).func_77946_l()));
								return retval.get();
							}
						}.getItemStack((int) (4), (entity))));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		if (entity instanceof LivingEntity) {
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
								.ifPresent(capability -> retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return retval.get();
					}
				}.getItemStack((int) (5), (entity))));
			} else {
				((LivingEntity) entity).func_184201_a(EquipmentSlotType.HEAD,
						(new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
								entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
										.ifPresent(capability -> retval.set(capability.getStackInSlot(sltid).func_77946_l()));
								return retval.get();
							}
						}.getItemStack((int) (5), (entity))));
			}
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
		}
		// The item loop runs only while func_110143_aJ is below func_110138_aP. A non-living
		// entity gives -1 on both sides, so it fails this test and never reaches the loop.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) < ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1)) {
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _iitemhandlerref.set(capability));
			// With no item-handler capability the reference stays null, and the consuming step is
			// skipped.
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).func_77946_l();
					// The test is checked again for every slot, so consumption stops once the
					// target is reached. For example, with values of 10 and 20 and items worth 4
					// in each slot, slots 0, 1 and 2 are used (10 to 14 to 18 to 22), and slot 3
					// is left alone. Items whose func_219971_r is false count as 0 and are
					// skipped.
					if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) < ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1))
							&& (itemstackiterator.func_77973_b().func_219971_r() ? itemstackiterator.func_77973_b().func_219967_s().func_221466_a() : 0) > 0) {
						// The raised value is the current func_110143_aJ plus the item's
						// func_221466_a amount. Nothing here caps it at func_110138_aP.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_70606_j(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)
									+ (itemstackiterator.func_77973_b().func_219971_r() ? itemstackiterator.func_77973_b().func_219967_s().func_221466_a() : 0));
						{
							// Each qualifying slot gives up one item per call, no matter how many
							// it holds.
							ItemStack _setstack = itemstackiterator.func_77946_l();
							// A slot whose func_190916_E returns 5 is written back with 4.
							_setstack.func_190920_e(itemstackiterator.func_190916_E() - 1);
							// The local is copied into an int because the lambda below can only
							// capture an effectively final variable.
							int _slotid = (int) id;
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
								// Handlers that do not implement IItemHandlerModifiable are not
								// written back. The func_70606_j change above still happens for
								// them.
								if (capability instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
							});
						}
					}
					// Advanced on every pass, whether or not the slot qualified, so it keeps
					// matching _idx.
					id = id + 1;
				}
			}
		}
	}
}
