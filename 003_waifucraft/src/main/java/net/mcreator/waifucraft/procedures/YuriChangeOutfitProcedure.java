/*
 * Steps the outfit of each nearby tamed entity that the actor owns and has marked through 0, 1, 2,
 * 3 and back to 0. It copies the new value into the actor's player variables and plays an equip
 * sound. The actor's open container is closed first. Then every entity in a 16-block cube centred
 * on the actor is scanned nearest-first. Only entities that have the SELECTED effect, are owned by
 * the actor, and store a "selector" string equal to the actor's display name are changed. The
 * effect is removed from each match, so a later call skips that entity until it is marked again.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.YuriEntity;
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

public class YuriChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Closes the player's open container before the scan; a non-player actor skips this step.
		if (entity instanceof Player _player)
			_player.closeContainer();
		{
			final Vec3 _center = new Vec3((entity.getX()), (entity.getY()), (entity.getZ()));
			// Inflating the zero-size box at the actor by 8 in every direction gives a 16-block
			// cube. Sorting by squared distance handles the nearest entities first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// All four tests must hold. The owner pattern also needs the actor to be a
				// LivingEntity, so a non-living actor changes nothing.
				if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false) && entityiterator instanceof TamableAnimal _tamIsTamed
						&& entity instanceof LivingEntity _owner && _tamIsTamed.isOwnedBy(_owner)) {
					// Only entities whose stored "selector" text equals the actor's current
					// display name are changed, so a renamed actor no longer matches its earlier
					// marks.
					if ((entityiterator.getPersistentData().getStringOr("selector", "")).equals((entity.getDisplayName().getString()))) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						// Turns the entity's eyes toward a point one block above the actor's feet.
						entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ()));
						// The cycle runs 0 to 1, 1 to 2, 2 to 3, and any other value, such as 3 or
						// 13, back to 0. A non-Yuri entity reads as 0, so only the actor's
						// variable moves to 1.
						if ((entityiterator instanceof YuriEntity _datEntI ? _datEntI.getEntityData().get(YuriEntity.DATA_outfit) : 0) == 0) {
							if (entityiterator instanceof YuriEntity _datEntSetI)
								_datEntSetI.getEntityData().set(YuriEntity.DATA_outfit, (int) (1));
							{
								// Stores the same outfit number in the actor's player variables;
								// markSyncDirty flags them for syncing.
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_yuri = 1;
								_vars.markSyncDirty();
							}
						} else if ((entityiterator instanceof YuriEntity _datEntI ? _datEntI.getEntityData().get(YuriEntity.DATA_outfit) : 0) == 1) {
							if (entityiterator instanceof YuriEntity _datEntSetI)
								_datEntSetI.getEntityData().set(YuriEntity.DATA_outfit, (int) (2));
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_yuri = 2;
								_vars.markSyncDirty();
							}
						} else if ((entityiterator instanceof YuriEntity _datEntI ? _datEntI.getEntityData().get(YuriEntity.DATA_outfit) : 0) == 2) {
							if (entityiterator instanceof YuriEntity _datEntSetI)
								_datEntSetI.getEntityData().set(YuriEntity.DATA_outfit, (int) (3));
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_yuri = 3;
								_vars.markSyncDirty();
							}
						} else {
							if (entityiterator instanceof YuriEntity _datEntSetI)
								_datEntSetI.getEntityData().set(YuriEntity.DATA_outfit, (int) (0));
							{
								WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
								_vars.outfit_yuri = 0;
								_vars.markSyncDirty();
							}
						}
						// On the server the sound plays at the entity's block for nearby players;
						// on the client it plays only locally.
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
