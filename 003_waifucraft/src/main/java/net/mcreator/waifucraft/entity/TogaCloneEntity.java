/*
 * Clone entity that keeps the shared behaviour but never opens the tamed menu.
 */
package net.mcreator.waifucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TogaCloneEntity extends WaifuEntity {
	public TogaCloneEntity(EntityType<TogaCloneEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected boolean hasTamedMenu() {
		return false;
	}
}
