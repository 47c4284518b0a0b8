/*
 * On the server only, gives combat style 1 to every waifu that has the SELECTED effect, is owned
 * by the player and carries a "selector" tag equal to the player's display name. Each match gets
 * "combat" 1 in its persistent data, and the player's selected_combat is set to 1 and flagged for
 * sync.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The combat menu's button_combat_1 (shown by DisplayButtonCombat1Procedure while another style is
 * set): gives the selected waifu combat style 1, the "combat" value her attack conditions read.
 */
public class ButtonCombat1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// inflate(8) grows the zero-size box 8 blocks each way, so entities in a corner up to
			// about 13.9 blocks off still count. The sort order changes nothing, since every match
			// gets the same value.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				if ((entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(WaifucraftModMobEffects.SELECTED) && entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt
						&& _tamIsTamedBy.isOwnedBy(_livEnt)) && entityiterator.getPersistentData().getString("selector").equals(entity.getDisplayName().getString())) {
					entityiterator.getPersistentData().putDouble("combat", 1);
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.selected_combat = 1;
						_vars.markSyncDirty();
					}
				}
			}
		}
	}
}
