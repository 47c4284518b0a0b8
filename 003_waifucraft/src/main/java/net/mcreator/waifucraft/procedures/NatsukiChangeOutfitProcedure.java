/*
 * Steps the outfit of each nearby owned entity carrying the SELECTED effect, cycling 0, 1, 2, 3
 * and back to 0. It closes the caller's container, scans entities within 8 blocks, and for each
 * match removes SELECTED, turns it toward the caller, writes the new outfit to its synced data and
 * to the caller's outfit_natsuki variable, then plays an equip sound.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.NatsukiEntity;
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

public class NatsukiChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
		// The box reaches 8 blocks in each direction from the caller. Sorting by squared distance
		// runs the nearest first, so with several matches outfit_natsuki ends at the farthest
		// one's value.
		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8d), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
				.toList();
		for (Entity entityiterator : _entfound) {
			// A match must be a TamableAnimal owned by the caller, have SELECTED, and hold a
			// "selector" string equal to the caller's display name text.
			if ((entityiterator instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(WaifucraftModMobEffects.SELECTED) && entityiterator instanceof TamableAnimal _toEnt && entity instanceof LivingEntity _owner
					&& _toEnt.isOwnedBy(_owner)) && entityiterator.getPersistentData().getStringOr("selector", "").equals(entity.getDisplayName().getString())) {
				{
					LivingEntity _entity = (entityiterator instanceof LivingEntity _livEnt ? _livEnt : null);
					if (_entity instanceof LivingEntity _ent) {
						// With SELECTED gone, one call changes each entity once, and it must
						// regain the effect before another change.
						_ent.removeEffect(WaifucraftModMobEffects.SELECTED);
					}
				}
				entityiterator
						.lookAt(
								EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()),
										(entity.getY() + 1), (entity.getZ())));
				// A matched entity that is not a NatsukiEntity reads as 0, so its data is left
				// alone but outfit_natsuki still becomes 1. Any value other than 0, 1 or 2, such
				// as 3 or 13, falls to the last branch and resets to 0.
				if ((entityiterator instanceof NatsukiEntity ? (int) (((NatsukiEntity) entityiterator).getEntityData().get(NatsukiEntity.DATA_outfit)) : 0) == 0) {
					if (entityiterator instanceof NatsukiEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NatsukiEntity.DATA_outfit, (int) (1));
					{
						// The variables come from the caller, not the matched entity, and
						// markSyncDirty flags them as changed.
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_natsuki = 1.0;
						_vars.markSyncDirty();
					}
				} else if ((entityiterator instanceof NatsukiEntity ? (int) (((NatsukiEntity) entityiterator).getEntityData().get(NatsukiEntity.DATA_outfit)) : 0) == 1) {
					if (entityiterator instanceof NatsukiEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NatsukiEntity.DATA_outfit, (int) (2));
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_natsuki = 2.0;
						_vars.markSyncDirty();
					}
				} else if ((entityiterator instanceof NatsukiEntity ? (int) (((NatsukiEntity) entityiterator).getEntityData().get(NatsukiEntity.DATA_outfit)) : 0) == 2) {
					if (entityiterator instanceof NatsukiEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NatsukiEntity.DATA_outfit, (int) (3));
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_natsuki = 3.0;
						_vars.markSyncDirty();
					}
				} else {
					if (entityiterator instanceof NatsukiEntity _datEntSetI)
						_datEntSetI.getEntityData().set(NatsukiEntity.DATA_outfit, (int) (0));
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_natsuki = 0.0;
						_vars.markSyncDirty();
					}
				}
				// The server call with a null player plays for nearby players; a client plays it
				// only locally.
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
