/*
 * On the server, this drops the contents of the entity's item-handler slots 0 to 9 as separate
 * item entities, half a block above the source entity's position. It then shows one explosion
 * particle at the entity and removes the entity. Both entities must be non-null, and on the client
 * nothing happens. Each slot is read again through the capability. A missing or non-modifiable
 * handler gives empty stacks in place of the contents.
 */
package net.mcreator.waifucraft.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class DropTotemProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The coordinates start at 0 but are only read inside the server branch, after they are
		// set from sourceentity.
		double posY = 0;
		double posZ = 0;
		double posX = 0;
		if (!world.isClientSide()) {
			posX = sourceentity.getX();
			// The 0.5 offset raises the spawn point above the source entity's Y, so for a source
			// at Y 64 the drops appear at Y 64.5.
			posY = sourceentity.getY() + 0.5;
			posZ = sourceentity.getZ();
			if (world instanceof ServerLevel _level) {
				// The stack is copied, so the dropped item does not share the slot's ItemStack
				// object. The slot itself is not cleared here.
				ItemEntity entityToSpawn = new ItemEntity(_level, posX, posY, posZ, (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihandlerc
						? _ihandlerc.getStackInSlot((int) (0)).copy()
						: ItemStack.EMPTY));
				// A pickup delay of 10 ticks stops the new item from being collected the moment it
				// spawns.
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			// Slots 1 to 9 repeat the same pattern with only the index changed, so changing which
			// slots drop means editing each block on its own.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, posX, posY, posZ, (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihandlerc
						? _ihandlerc.getStackInSlot((int) (1)).copy()
						: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, posX, posY, posZ, (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihandlerc
						? _ihandlerc.getStackInSlot((int) (2)).copy()
						: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, posX, posY, posZ, (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihandlerc
						? _ihandlerc.getStackInSlot((int) (3)).copy()
						: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, posX, posY, posZ, (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihandlerc
						? _ihandlerc.getStackInSlot((int) (4)).copy()
						: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, posX, posY, posZ, (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihandlerc
						? _ihandlerc.getStackInSlot((int) (5)).copy()
						: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, posX, posY, posZ, (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihandlerc
						? _ihandlerc.getStackInSlot((int) (6)).copy()
						: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, posX, posY, posZ, (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihandlerc
						? _ihandlerc.getStackInSlot((int) (7)).copy()
						: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, posX, posY, posZ, (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihandlerc
						? _ihandlerc.getStackInSlot((int) (8)).copy()
						: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, posX, posY, posZ, (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _ihandlerc
						? _ihandlerc.getStackInSlot((int) (9)).copy()
						: ItemStack.EMPTY));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			// The particle is placed one block above the removed entity's position, not the
			// source's. It uses a count of 1 with zero spread and zero speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.EXPLOSION, entity.getX(), (entity.getY() + 1), entity.getZ(), 1, 0, 0, 0, 0);
			// The entity is discarded last because the drops and the particle above still need its
			// capability and position. This check uses the entity's own level rather than the
			// world argument.
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
