/*
 * Changes the outfit of each nearby tamed mob that the given entity owns and has marked as
 * selected, then stores the new outfit number in that entity's player variables. Each match must
 * be a living entity with the SELECTED effect, be tamed by the caller, and have a "selector"
 * string in its persistent data equal to the caller's display name. For each match the SELECTED
 * effect is removed, the mob is turned to look at the caller, its synced outfit value is moved on
 * by one step, and an armor-equip sound is played at its position.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.entity.SayoriEntity;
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

public class SayoriChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The player's open screen is closed before any outfit changes.
		if (entity instanceof Player _player)
			_player.closeContainer();
		Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
		// Inflating a zero-size box by 8 gives a 16-block cube centred on the caller, and the
		// results are sorted nearest first. If several mobs match, each one writes outfit_sayori,
		// so the farthest match sets the final value.
		List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8.0), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.distanceToSqr(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof LivingEntity _livEnt20 && _livEnt20.hasEffect(WaifucraftModMobEffects.SELECTED)
					&& (entityiterator instanceof TamableAnimal _tamIsTa ? entity instanceof LivingEntity _livGetTam ? _tamIsTa.isOwnedBy(_livGetTam) : false : false) && entityiterator.getPersistentData().getStringOr("selector", "").equals(entity.getDisplayName().getString())) {
				// Removing SELECTED means a second call changes nothing until the mob is selected
				// again.
				if (entityiterator instanceof LivingEntity _entity)
					_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
				// The target point is one block above the caller's feet, so the mob faces roughly
				// toward the upper body.
				entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY() + 1, entity.getZ()));
				// The cycle is 0→1, 1→2 and 2→3. A value of 3, or any value other than 0, 1, 2 or
				// 4 (for example 13), takes the else branch and resets to 0. A value of 4 is set
				// to 4 again and leaves the player variable unchanged. A matching mob that is not
				// a SayoriEntity reads as 0, so its entity data is not written but outfit_sayori
				// still becomes 1.
				if ((entityiterator instanceof SayoriEntity _dataEntL6 ? (int) _dataEntL6.getEntityData().get(SayoriEntity.DATA_outfit) : 0) == 0) {
					if (entityiterator instanceof SayoriEntity _datEntSetI)
						_datEntSetI.getEntityData().set(SayoriEntity.DATA_outfit, (int) (1));
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_sayori = 1;
						// markSyncDirty flags the changed player variables so they are
						// synchronised.
						_vars.markSyncDirty();
					}
				} else if ((entityiterator instanceof SayoriEntity _dataEntL13 ? (int) _dataEntL13.getEntityData().get(SayoriEntity.DATA_outfit) : 0) == 1) {
					if (entityiterator instanceof SayoriEntity _datEntSetI)
						_datEntSetI.getEntityData().set(SayoriEntity.DATA_outfit, (int) (2));
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_sayori = 2;
						_vars.markSyncDirty();
					}
				} else if ((entityiterator instanceof SayoriEntity _dataEntL22 ? (int) _dataEntL22.getEntityData().get(SayoriEntity.DATA_outfit) : 0) == 2) {
					if (entityiterator instanceof SayoriEntity _datEntSetI)
						_datEntSetI.getEntityData().set(SayoriEntity.DATA_outfit, (int) (3));
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_sayori = 3;
						_vars.markSyncDirty();
					}
				} else if ((entityiterator instanceof SayoriEntity _dataEntL31 ? (int) _dataEntL31.getEntityData().get(SayoriEntity.DATA_outfit) : 0) == 4) {
					if (entityiterator instanceof SayoriEntity _datEntSetI)
						_datEntSetI.getEntityData().set(SayoriEntity.DATA_outfit, (int) (4));
				} else {
					if (entityiterator instanceof SayoriEntity _datEntSetI)
						_datEntSetI.getEntityData().set(SayoriEntity.DATA_outfit, (int) (0));
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_sayori = 0;
						_vars.markSyncDirty();
					}
				}
				// On the server the sound plays with a null player, so everyone nearby hears it.
				// On the client it is only played locally.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()),
								(SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(),
								(SoundEvent) BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
