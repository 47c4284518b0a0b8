/*
 * Steps the outfit of each Cynthia near the caller that the caller has selected, then copies the
 * new value into the caller's player variables. An entity qualifies only if it has SELECTED, is
 * owned by the caller, and has a persistent "selector" string equal to the caller's display name.
 * Each match loses SELECTED, turns toward the caller, takes its next outfit and plays an
 * armor-equip sound.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.CynthiaEntity;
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

public class CynthiaChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// If the caller is a player, any open menu is closed before the change is applied.
		if (entity instanceof Player _player)
			_player.closeContainer();
		{
			Vec3 center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// Inflating a zero-size box at the caller by 8 searches a 16-block cube centred on it.
			// The results are sorted nearest first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(8), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
			for (Entity entityiterator : _entfound) {
				// All three tests must pass, so entities selected by another owner, or whose
				// stored selector name differs, are left unchanged.
				if (((entityiterator instanceof LivingEntity _livingEntity9 && _livingEntity9.hasEffect(WaifucraftModMobEffects.SELECTED))
						&& (entityiterator instanceof TamableAnimal _tamIsTame8 && entity instanceof LivingEntity _livEnt && _tamIsTame8.isOwnedBy(_livEnt)))
						&& entityiterator.getPersistentData().getStringOr("selector", "").equals(entity.getDisplayName().getString())) {
					if (entityiterator instanceof LivingEntity _entity) {
						// Removing SELECTED ends the selection, so a later call will not cycle
						// this entity again unless it is selected again.
						_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
					}
					// The entity turns to face the point one block above the caller's position.
					entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES,
							new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ()));
					// Outfits step 0 to 1 to 2 to 3 and then wrap to 0. With several matches, the
					// player variable keeps the value of the farthest one, because it is processed
					// last.
					if ((entityiterator instanceof CynthiaEntity _datEntInt ? _datEntInt.getEntityData().get(CynthiaEntity.DATA_outfit) : 0) == 0) {
						if (entityiterator instanceof CynthiaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(CynthiaEntity.DATA_outfit, (int) 1);
						{
							// After outfit_cynthia is written, markSyncDirty flags the updated
							// variables for syncing.
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_cynthia = 1;
							_vars.markSyncDirty();
						}
					} else if ((entityiterator instanceof CynthiaEntity _datEntInt ? _datEntInt.getEntityData().get(CynthiaEntity.DATA_outfit) : 0) == 1) {
						if (entityiterator instanceof CynthiaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(CynthiaEntity.DATA_outfit, (int) 2);
						{
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_cynthia = 2;
							_vars.markSyncDirty();
						}
					} else if ((entityiterator instanceof CynthiaEntity _datEntInt ? _datEntInt.getEntityData().get(CynthiaEntity.DATA_outfit) : 0) == 2) {
						if (entityiterator instanceof CynthiaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(CynthiaEntity.DATA_outfit, (int) 3);
						{
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_cynthia = 3;
							_vars.markSyncDirty();
						}
					} else {
						// Any value outside 0 to 2, including 3, resets to 0.
						if (entityiterator instanceof CynthiaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(CynthiaEntity.DATA_outfit, (int) 0);
						{
							WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_vars.outfit_cynthia = 0;
							_vars.markSyncDirty();
						}
					}
					// On the server, passing a null player sends the sound to every nearby client,
					// the caller included. On the client, the sound plays only locally.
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
