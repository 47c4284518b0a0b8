/*
 * Cycles the outfit of nearby pets that the caller owns and has marked as selected, stepping each
 * through outfit values 0, 1, 2, 3 and back to 0. Matches are found in a box around the caller and
 * handled nearest first. Each one loses its selected effect, turns toward the caller and plays an
 * equip sound. The new value is also copied into the caller's synced player variables.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.entity.VelvetEntity;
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

public class VelvetChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Closes any menu the calling player has open before the pets are changed.
		if (entity instanceof Player _player)
			_player.closeContainer();
		Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
		// A zero-size box at the caller inflated by 8 spans 8 blocks each way, a 16-block cube.
		// Sorting by squared distance puts the nearest match first, but the loop never stops
		// early, so every match in range is changed.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
				.toList()) {
			if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false)) {
				// Only tamed animals owned by the caller pass, and a caller that is not a
				// LivingEntity matches nothing.
				if (entityiterator instanceof TamableAnimal && (entity instanceof LivingEntity _owner ? ((TamableAnimal) entityiterator).isOwnedBy(_owner) : false)) {
					// The selector string in persistent data must equal the caller's display name
					// text.
					if ((entityiterator.getPersistentData().getStringOr("selector", ""))
							.equals(entity.getDisplayName().getString())) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						// Faces the point one block above the caller's feet: a caller at y=64
						// gives a target at y=65.
						entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, (new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ()))));
						// Steps 0 to 1, 1 to 2 and 2 to 3. Any other value, such as 3, reaches the
						// last branch and becomes 0, and each branch writes the same value to the
						// entity and to outfit_velvet.
						if ((entityiterator instanceof VelvetEntity _datEntI ? _datEntI.getEntityData().get(VelvetEntity.DATA_outfit) : 0) == 0) {
							if (entityiterator instanceof VelvetEntity _datEntSetI)
								_datEntSetI.getEntityData().set(VelvetEntity.DATA_outfit, 1);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_velvet = 1;
								// Marks the variables for syncing. With several matches, the last
								// one handled, which is the farthest, decides the stored value.
								_vars.markSyncDirty();
							}
						} else if ((entityiterator instanceof VelvetEntity _datEntI ? _datEntI.getEntityData().get(VelvetEntity.DATA_outfit) : 0) == 1) {
							if (entityiterator instanceof VelvetEntity _datEntSetI)
								_datEntSetI.getEntityData().set(VelvetEntity.DATA_outfit, 2);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_velvet = 2;
								_vars.markSyncDirty();
							}
						} else if ((entityiterator instanceof VelvetEntity _datEntI ? _datEntI.getEntityData().get(VelvetEntity.DATA_outfit) : 0) == 2) {
							if (entityiterator instanceof VelvetEntity _datEntSetI)
								_datEntSetI.getEntityData().set(VelvetEntity.DATA_outfit, 3);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_velvet = 3;
								_vars.markSyncDirty();
							}
						} else {
							if (entityiterator instanceof VelvetEntity _datEntSetI)
								_datEntSetI.getEntityData().set(VelvetEntity.DATA_outfit, 0);
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_velvet = 0;
								_vars.markSyncDirty();
							}
						}
						// The server broadcasts the sound with no excluded player, while a
						// client-side call plays it only locally.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound((entityiterator.getX()), (entityiterator.getY()), (entityiterator.getZ()),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
			}
		}
	}
}
