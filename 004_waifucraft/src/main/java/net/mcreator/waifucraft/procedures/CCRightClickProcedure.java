/*
 * Handles an owner right-clicking their own tamed entity. If the owner holds the checked block's
 * item, the entity drops its held stack and receives one of that item in slot 0 and its main hand.
 * The owner then loses one matching item and gets a message, and a one-off server tick listener
 * empties the entity's hand 60 ticks later. With any other held item, one of two messages is
 * chosen at random. Inputs arrive in a map keyed "entity", "sourceentity" and "world".
 */
package net.mcreator.waifucraft.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.WaifucraftModElements;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

@WaifucraftModElements.ModElement.Tag
public class CCRightClickProcedure extends WaifucraftModElements.ModElement {
	public CCRightClickProcedure(WaifucraftModElements instance) {
		// Registers this element with the shared elements instance under number 21.
		super(instance, 21);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null returns silently; a warning is logged only when the key is
		// absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency entity for procedure CCRightClick!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency sourceentity for procedure CCRightClick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency world for procedure CCRightClick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		IWorld world = (IWorld) dependencies.get("world");
		ItemStack it = ItemStack.field_190927_a;
		// A non-tameable entity yields null here, and sourceentity was checked non-null above, so
		// only a tamed entity clicked by its own owner goes on.
		if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) == sourceentity) {
			// Compares item types only, so any count of the checked item in the main hand
			// qualifies. A non-living source compares the empty stack's item instead.
			if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)).func_77973_b() == new ItemStack(Blocks.field_196606_bd,
					(int) (1)).func_77973_b()) {
				// The drop copies the entity's current main-hand stack. It must run before the
				// hand is overwritten below, or that item would be lost. It is skipped on the
				// client side.
				if (world instanceof World && !((World) world).func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity(((World) world), (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()),
							((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
					entityToSpawn.func_174867_a(10);
					((World) world).func_217376_c(entityToSpawn);
				}
				// Slot 0 is set only if the entity exposes a modifiable item handler. Without one,
				// this step does nothing and only the hand below changes.
				ItemStack stack = new ItemStack(Blocks.field_196606_bd, (int) (1));
				int slotId = (int) 0;
				stack.func_190920_e((int) 1);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(value -> {
					IItemHandler capability = value;
					if (capability instanceof IItemHandlerModifiable)
						((IItemHandlerModifiable) capability).setStackInSlot((int) slotId, stack);
				});
				if (entity instanceof LivingEntity) {
					// The hand gets its own new stack instead of reusing the stack object placed
					// in slot 0.
					ItemStack handStack = new ItemStack(Blocks.field_196606_bd, (int) (1));
					;
					handStack.func_190920_e((int) 1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, handStack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				if (sourceentity instanceof PlayerEntity) {
					// The owner's held stack is read again here. The predicate removes one item of
					// that same type from the owner's inventory.
					ItemStack _setstack = (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a));
					;
					if (sourceentity instanceof PlayerEntity)
						((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), (int) 1,
								((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
				}
				// The message is sent only on the server side, with the owner's display name
				// appended after the fixed text.
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("It isn't like this plant makes me happy but I will take it." + sourceentity.func_145748_c_().getString()),
							true);

				// Empties the entity's held item after the given number of server ticks
				new Object() {
					// Counts END-phase server ticks since start. Each instance is used once, so
					// the count is never reset.
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					// Registering on the Forge event bus makes tick receive server tick events.
					// The 60 passed below is about three seconds at the standard 20 ticks per
					// second.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Each server tick has a START and an END phase. Counting only END gives
						// one increment per tick, so run fires on the 60th tick.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					// Clears slot 0 and the main hand of the entity captured from the enclosing
					// call, whichever entity that reference still points to.
					private void run() {
						ItemStack stack = ItemStack.field_190927_a;
						int slotId = (int) 0;
						stack.func_190920_e((int) 1);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(value -> {
							IItemHandler capability = value;
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot((int) slotId, stack);
						});
						if (entity instanceof LivingEntity) {
							ItemStack handStack = ItemStack.field_190927_a;
							;
							handStack.func_190920_e((int) 1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, handStack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						// Unregistering stops further ticks. Without it, ticks would keep rising
						// past waitTicks and run would repeat every tick.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) (60));
			} else if ((new Random().nextInt((int) (2))) == 1) {
				// Reached when the owner holds another item. nextInt(2) returns 0 or 1 equally, so
				// this ellipsis and the message below each appear about half the time.
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent((("..."))), true);
			} else {
				// The other half of the random choice, naming the owner in the message.
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
					((PlayerEntity) sourceentity)
							.func_146105_b(
									new StringTextComponent((("Don't you have something better " + sourceentity.func_145748_c_().getString()) + ("" + "?"))),
									true);
			}
		}
	}
}
