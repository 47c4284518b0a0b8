/*
 * Cycles the outfit of each nearby companion that the caller owns, that has the SELECTED effect
 * and that names the caller as its selector. Each one advances 0, 1, 2, 3 and back to 0. The new
 * value is written to two places: the companion's synced DATA_outfit, and the caller's
 * outfit_glados attachment, which is then marked for sync. The GladosDisplayOutfit procedures test
 * that same DATA_outfit field.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.entity.GladosEntity;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GladosChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		Vec3 center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
		// The search area is a cube reaching 8 blocks along each axis from the caller, so it is 16
		// blocks wide rather than a sphere. Sorting by squared distance only sets the order of the
		// loop; every match inside the box is still changed.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(8), e -> true)
				.stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(center))).toList()) {
			if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false)) {
				// Three checks must all pass: the SELECTED effect, ownership by the caller, and a
				// stored "selector" string equal to the caller's current display name. A caller
				// renamed since selecting no longer matches, and a missing key reads as "".
				if (entityiterator instanceof TamableAnimal _tamIsTamed && entity instanceof LivingEntity _livEnt && _tamIsTamed.isOwnedBy(_livEnt)) {
					if ((entityiterator.getPersistentData().getStringOr("selector", "")).equals((entity.getDisplayName().getString()))) {
						// Removing SELECTED uses up the selection, so a second call changes
						// nothing until the companion is selected again.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						// Turns the companion to face a point one block above the caller's feet.
						entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ())));
						// A matching entity that is not a GladosEntity reads as outfit 0. This
						// branch then runs and sets the caller's outfit_glados to 1, although no
						// entity data is changed.
						if ((entityiterator instanceof GladosEntity _datEntI ? _datEntI.getEntityData().get(GladosEntity.DATA_outfit) : 0) == 0) {
							if (entityiterator instanceof GladosEntity _datEntSetI)
								_datEntSetI.getEntityData().set(GladosEntity.DATA_outfit, 1);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_glados = 1.0;
								_vars.markSyncDirty();
							}
						} else if ((entityiterator instanceof GladosEntity _datEnt ? _datEnt.getEntityData().get(GladosEntity.DATA_outfit) : 0) == 1) {
							if (entityiterator instanceof GladosEntity _datEntSetI)
								_datEntSetI.getEntityData().set(GladosEntity.DATA_outfit, 2);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_glados = 2.0;
								_vars.markSyncDirty();
							}
						} else if ((entityiterator instanceof GladosEntity _datEnt ? _datEnt.getEntityData().get(GladosEntity.DATA_outfit) : 0) == 2) {
							if (entityiterator instanceof GladosEntity _datEntSetI)
								_datEntSetI.getEntityData().set(GladosEntity.DATA_outfit, 3);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_glados = 3.0;
								_vars.markSyncDirty();
							}
						} else {
							if (entityiterator instanceof GladosEntity _datEntSetI)
								_datEntSetI.getEntityData().set(GladosEntity.DATA_outfit, 0);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_glados = 0.0;
								_vars.markSyncDirty();
							}
						}
						// On the server the sound is sent with no excluded player, so all nearby
						// clients hear it; on the client it plays only locally. If world is not a
						// Level, no sound plays.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
			}
		}
	}
}
