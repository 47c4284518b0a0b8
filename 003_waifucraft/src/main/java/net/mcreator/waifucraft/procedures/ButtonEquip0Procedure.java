/*
 * Clears the SELECTED mark from the caller's own tamed mobs nearby. A matching mob must carry the
 * effect, be owned by the caller, and have a persisted "selector" string equal to the caller's
 * display name. Each match has its EQUIP attribute base reset to 0 before the effect is removed,
 * and then the player's container is closed.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ButtonEquip0Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double localy = 0;
		double localz = 0;
		double localx = 0;
		{
			Vec3 _center = new Vec3((entity.getX()), (entity.getY()), (entity.getZ()));
			// The search box is the caller's position inflated by 8 on every side. Results are
			// sorted nearest first, but every match is handled regardless of order.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// All conditions must hold, so a mob owned by the caller whose "selector" holds a
				// different name is left untouched.
				if (((entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(WaifucraftModMobEffects.SELECTED)) && entityiterator instanceof TamableAnimal _tamIsTamedBy
						&& entity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)) && entityiterator.getPersistentData().getString("selector").equals(entity.getDisplayName().getString())) {
					if (entityiterator instanceof LivingEntity _livingEntity7 && _livingEntity7.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
						_livingEntity7.getAttribute(WaifucraftModAttributes.EQUIP).setBaseValue(0);
					if (entityiterator instanceof LivingEntity _entity)
						_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
				}
			}
		}
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}
