/*
 * Turns a tameable entity into a Totem of Waifu item for the entity that clicked it. It reads the
 * world, the target entity and the source entity from a dependency map, stopping early if any is
 * missing. If the target is tameable and passes an ownership-style check against the source, one
 * of two things happens. A player whose inventory already matches a totem stack gets a warning
 * instead. Otherwise the target is acted on, a totem is given to the player, and a particle is
 * spawned where the target stands.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Map;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.item.WaifuTotemItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;

public class SneakClickWaifuProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning first.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency world for procedure SneakClickWaifu!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency entity for procedure SneakClickWaifu!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				WaifucraftMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SneakClickWaifu!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (entity instanceof TameableEntity && sourceentity instanceof LivingEntity && ((TameableEntity) entity).func_152114_e((LivingEntity) sourceentity)) {
			// When this check passes, the warning replaces the conversion, so nothing is removed
			// and no second totem is given.
			if (sourceentity instanceof PlayerEntity && ((PlayerEntity) sourceentity).field_71071_by.func_70431_c(new ItemStack(WaifuTotemItem.block))) {
				if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
					((PlayerEntity) sourceentity)
							.func_146105_b(new StringTextComponent(("You can only have one " + (TextFormatting.RED + "Totem of Waifu" + TextFormatting.RESET) + " in your inventory")), (true));
				}
			} else {
				if (!entity.field_70170_p.func_201670_d()) {
					entity.func_70106_y();
				}
				// A non-player source still sees the target handled and the particle shown, but
				// receives no item.
				if (sourceentity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(WaifuTotemItem.block);
					_setstack.func_190920_e((int) 1);
					// The Forge helper inserts the stack into the player's inventory and drops at
					// the player whatever does not fit.
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) sourceentity), _setstack);
				}
				// Particles are spawned only on a server world, one at the target's coordinates
				// with zero for the remaining arguments.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, (entity.func_226277_ct_()), (entity.func_226278_cu_()), (entity.func_226281_cx_()), (int) 1, (double) 0, (double) 0,
							(double) 0, (double) 0);
				}
			}
		}
	}
}
