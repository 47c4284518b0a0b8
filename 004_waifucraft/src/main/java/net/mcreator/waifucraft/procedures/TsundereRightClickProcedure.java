/*
 * Handles an entity's response when another entity right-clicks it, with the inputs passed in a
 * map under "entity", "sourceentity" and "world". The response applies only when the clicked
 * entity is a TameableEntity whose func_70902_q result is the clicker. If the clicker holds the
 * same item as field_196606_bd, the clicked entity drops its current held stack and is given one
 * of that item, the player clicker loses one, a message is shown, and a listener clears the new
 * item after 60 server ticks. Otherwise one of two messages is picked at random.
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
public class TsundereRightClickProcedure extends WaifucraftModElements.ModElement {
	public TsundereRightClickProcedure(WaifucraftModElements instance) {
		super(instance, 20);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key that is present with a null value returns
		// without logging. Each of the three checks works this way.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency entity for procedure TsundereRightClick!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency sourceentity for procedure TsundereRightClick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency world for procedure TsundereRightClick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		IWorld world = (IWorld) dependencies.get("world");
		ItemStack it = ItemStack.field_190927_a;
		// A non-tameable entity gives null here, which never equals the clicker because the
		// clicker was already checked as non-null.
		if ((((entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70902_q() : null) == sourceentity)) {
			// Compares items only, so the stack count and any other stack data are ignored.
			if ((((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == (new ItemStack(Blocks.field_196606_bd, (int) (1))).func_77973_b())) {
				// The drop is built from the entity's current func_184614_ca stack, so it must
				// happen before the main hand is replaced below. Otherwise the new item would be
				// dropped instead of the old one.
				if ((world instanceof World) && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, (entity.func_226277_ct_()), (entity.func_226278_cu_()),
							(entity.func_226281_cx_()), (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a));
					entityToSpawn.func_174867_a(10);
					world.func_217376_c(entityToSpawn);
				}
				{
					ItemStack _setstack = new ItemStack(Blocks.field_196606_bd, (int) (1));
					// Slot 0 is written only when the capability is present and its handler is an
					// IItemHandlerModifiable. If not, this step does nothing.
					int _sltid = (int) (0);
					_setstack.func_190920_e((int) 1);
					(entity).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> {
						if (itemHandler instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) itemHandler).setStackInSlot(_sltid, _setstack);
					});
				}
				// The main hand is set on its own as well as through slot 0, so entities that have
				// no item handler still get the item.
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(Blocks.field_196606_bd, (int) (1));
					_setstack.func_190920_e((int) 1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
				if (sourceentity instanceof PlayerEntity) {
					// The held stack is read before removal, and the predicate matches by item
					// alone. As a result, one item of that kind is removed from anywhere in the
					// inventory the call searches, not only from the hand.
					ItemStack _stktoremove = ((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a);
					((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
							((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
				}
				// Messages are sent only where the clicker's world fails func_201670_d, and the
				// same check is used for all three messages.
				if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d())
					((PlayerEntity) sourceentity)
							.func_146105_b(new StringTextComponent(
									("It isn\'t like this plant makes me happy but I will take it." + sourceentity.func_145748_c_().getString())),
									(true));
				// Clears the held plant again after a delay of 60 server ticks
				new Object() {
					// Counts only END phases, so each server tick adds one. With a wait of 60, run
					// fires on the 60th tick after registration.
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						// The object stays registered until run unregisters it, so the clearing
						// happens once. It acts on the captured entity even if that entity changed
						// in the meantime.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						{
							ItemStack _setstack = ItemStack.field_190927_a;
							int _sltid = (int) (0);
							_setstack.func_190920_e((int) 1);
							(entity).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(itemHandler -> {
								if (itemHandler instanceof IItemHandlerModifiable)
									((IItemHandlerModifiable) itemHandler).setStackInSlot(_sltid, _setstack);
							});
						}
						if (entity instanceof LivingEntity) {
							ItemStack _setstack = ItemStack.field_190927_a;
							_setstack.func_190920_e((int) 1);
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 60);
			} else if ((new Random()).nextInt(2) == 1) {
				if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d())
					((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("Huh?")), (true));
			} else {
				if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d())
					((PlayerEntity) sourceentity)
							.func_146105_b(new StringTextComponent(("What the hell is that? Give me a donut " + sourceentity.func_145748_c_().getString()
									+ "" + "?")), (true));
			}
		}
	}
}
