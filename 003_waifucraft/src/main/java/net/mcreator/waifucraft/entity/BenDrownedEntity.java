/*
 * A hostile mob that extends Monster directly rather than WaifuEntity and adds no behaviour of its
 * own.
 */
package net.mcreator.waifucraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BenDrownedEntity extends Monster {
	public BenDrownedEntity(EntityType<BenDrownedEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Returns the plain Mob attribute defaults, with no value added or changed here.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
