/*
 * Cycles the outfit of each nearby mob the player has selected, and records the choice in the
 * player's synced variables. It closes the player's open screen, then scans a 16-block cube around
 * the player. A mob matches only if it has the SELECTED effect, is tamed and owned by the caller,
 * and stores the caller's display name under "selector". Each match loses the effect, turns to
 * look at the player, and steps its outfit 0 → 1 → 2 → 0. The player's outfit_asuka is set to the
 * same new value, and an armor-equip sound plays at the mob.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.AsukaEntity;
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

public class AsukaChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The container is closed before any outfit change.
		if (entity instanceof Player _player)
			_player.closeContainer();
		{
			final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// inflate(16 / 2d) adds 8 on each side, so the search covers a 16-block cube centred
			// on the player.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The "selector" tag defaults to "" when absent, and it must equal the caller's
				// current display name string, so a mob marked under another name is skipped.
				if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED))
						&& (entityiterator instanceof TamableAnimal _tamEnt && entity instanceof LivingEntity _ownEnt && _tamEnt.isOwnedBy(_ownEnt))
						&& (entityiterator.getPersistentData().getStringOr("selector", "").equals((entity.getDisplayName().getString())))) {
					// Removing SELECTED means one call changes a matched mob once; a second call
					// needs it re-selected.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
					// The look target is one block above the player's feet, near head height.
					entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ()));
					// A matched mob that is not an AsukaEntity reads as outfit 0. Its entity data
					// is never set, but the player's outfit_asuka still becomes 1.0.
					if ((entityiterator instanceof AsukaEntity _datEntI ? _datEntI.getEntityData().get(AsukaEntity.DATA_outfit) : 0) == 0) {
						if (entityiterator instanceof AsukaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AsukaEntity.DATA_outfit, (int) (1));
						{
							// markSyncDirty flags the changed player variables for syncing. With
							// several matches, the value from the last one processed wins.
							var _v = (WaifucraftModVariables.PlayerVariables) entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_v.outfit_asuka = 1.0;
							_v.markSyncDirty();
						}
					} else if ((entityiterator instanceof AsukaEntity _datEntI ? _datEntI.getEntityData().get(AsukaEntity.DATA_outfit) : 0) == 1) {
						if (entityiterator instanceof AsukaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AsukaEntity.DATA_outfit, (int) (2));
						{
							var _v = (WaifucraftModVariables.PlayerVariables) entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_v.outfit_asuka = 2.0;
							_v.markSyncDirty();
						}
					} else {
						// Any stored outfit other than 0 or 1, such as 2 or an out-of-range 5,
						// wraps back to 0.
						if (entityiterator instanceof AsukaEntity _datEntSetI)
							_datEntSetI.getEntityData().set(AsukaEntity.DATA_outfit, (int) (0));
						{
							var _v = (WaifucraftModVariables.PlayerVariables) entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
							_v.outfit_asuka = 0.0;
							_v.markSyncDirty();
						}
					}
					// The sound is placed at the mob's feet; the server sends it to everyone
					// nearby, while a client call plays it only locally.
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
