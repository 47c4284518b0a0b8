/*
 * Cycles the outfit of the caller's selected, owned companions and mirrors the new value into the
 * caller's player variables. Entities near the caller are visited nearest first. Each one that
 * passes three checks loses its SELECTED effect, turns to face the caller, moves to the next of
 * outfits 0 to 3, and plays an equip sound. The sound is broadcast on the server and played
 * locally on the client.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.entity.MeguminEntity;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MeguminChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		// The search box is a point at the caller's feet grown by 8 blocks on every side, giving a
		// 16-block cube. Squared distance orders the list without needing square roots. The loop
		// handles every match, not only the nearest.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(entity.getX(), entity.getY(), entity.getZ()), new Vec3(entity.getX(), entity.getY(), entity.getZ())).inflate(16 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(entity.getX(), entity.getY(), entity.getZ())))).toList()) {
			// The entity must carry SELECTED, be a tamable owned by the caller, and have a
			// persistent "selector" string equal to the caller's current display name. A missing
			// key reads as an empty string.
			if ((entityiterator instanceof LivingEntity _livEnt20 && _livEnt20.hasEffect(WaifucraftModMobEffects.SELECTED)) && (entityiterator instanceof TamableAnimal _tamTrust && entity instanceof LivingEntity _ent && _tamTrust.isOwnedBy(_ent)) && (entityiterator.getPersistentData().getStringOr("selector", "")).equals(entity.getDisplayName().getString())) {
				// Clearing SELECTED here means a later call will not cycle this entity again until
				// it is reselected.
				if (entityiterator instanceof LivingEntity _entity)
					_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
				// The target point is one block above the caller's feet, so the entity looks
				// roughly at the caller's body rather than the ground.
				entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ()));
				// The outfit steps 0 to 1, 1 to 2, 2 to 3, and any other value falls to the last
				// branch and becomes 0. For example, 3 gives 0, and an out-of-range 7 also gives
				// 0.
				if ((entityiterator instanceof MeguminEntity entityimpl ? entityimpl.getEntityData().get(MeguminEntity.DATA_outfit) : 0) == 0) {
					if (entityiterator instanceof MeguminEntity entitySetAnimation)
						entitySetAnimation.getEntityData().set(MeguminEntity.DATA_outfit, 1);
					{
						// The caller's own variables record the same outfit number the entity was
						// given. The variables are marked dirty so the change is picked up for
						// syncing.
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_megumin = 1;
						_vars.markSyncDirty();
					}
				} else if ((entityiterator instanceof MeguminEntity entityimpl ? entityimpl.getEntityData().get(MeguminEntity.DATA_outfit) : 0) == 1) {
					if (entityiterator instanceof MeguminEntity entitySetAnimation)
						entitySetAnimation.getEntityData().set(MeguminEntity.DATA_outfit, 2);
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_megumin = 2;
						_vars.markSyncDirty();
					}
				} else if ((entityiterator instanceof MeguminEntity entityimpl ? entityimpl.getEntityData().get(MeguminEntity.DATA_outfit) : 0) == 2) {
					if (entityiterator instanceof MeguminEntity entitySetAnimation)
						entitySetAnimation.getEntityData().set(MeguminEntity.DATA_outfit, 3);
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_megumin = 3;
						_vars.markSyncDirty();
					}
				} else {
					if (entityiterator instanceof MeguminEntity entitySetAnimation)
						entitySetAnimation.getEntityData().set(MeguminEntity.DATA_outfit, 0);
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_megumin = 0;
						_vars.markSyncDirty();
					}
				}
				// With a null player, playSound on the server excludes no one, so every nearby
				// player hears it. On the client, playLocalSound is heard only by that client, and
				// false means no distance delay.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()), (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), (SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
