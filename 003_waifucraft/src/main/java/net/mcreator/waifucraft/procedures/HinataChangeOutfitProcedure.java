/*
 * Advances the outfit of tamed companions the player has marked and stores the new value in the
 * player's saved variables. The player's container is closed first. Then every entity within 8
 * blocks is visited, nearest first. An entity is changed only if it has the SELECTED effect, is
 * owned by the player, and its persistent "selector" string equals the player's display name. A
 * match loses the effect, turns to face the player, steps its outfit through 0, 1, 2, 3, 4 and
 * back to 0, and plays an armor-equip sound at its position.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.entity.HinataEntity;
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

public class HinataChangeOutfitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		// A zero-size box at the player's position is inflated by 8 on each side, so it spans 16
		// blocks per axis. Sorting by squared distance only sets the order, because every matching
		// entity in range is changed.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(entity.getX(), entity.getY(), entity.getZ()), new Vec3(entity.getX(), entity.getY(), entity.getZ())).inflate(8),
						e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(entity.getX(), entity.getY(), entity.getZ())))).toList()) {
			// All three tests must hold. An entity with no stored selector gets the default ""
			// from getStringOr, so matching depends entirely on the display name string.
			if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false)
					&& (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt1 && _tamIsTamedBy.isOwnedBy(_livEnt1))
					&& (entityiterator.getPersistentData().getStringOr("selector", "")).equals((entity.getDisplayName().getString()))) {
				// Removing SELECTED means the same entity will not match again on the next call
				// unless the effect is applied anew.
				if (entityiterator instanceof LivingEntity _entity)
					_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
				(entityiterator).lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ()));
				// An entity that is not a HinataEntity reads as outfit 0, so this branch runs for
				// it. Its entity data stays untouched, yet the player's outfit_hinata is still set
				// to 1.
				if (((entityiterator instanceof HinataEntity _tamIsThri ? Integer.valueOf(_tamIsThri.getEntityData().get(HinataEntity.DATA_outfit)).intValue() : 0)) == 0) {
					if (entityiterator instanceof HinataEntity _fetThri) {
						_fetThri.getEntityData().set(HinataEntity.DATA_outfit, (int) (1));
					}
					{
						// outfit_hinata mirrors the entity's new outfit as a double. markSyncDirty
						// flags the changed variables for synchronisation.
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_hinata = (double) 1;
						_vars.markSyncDirty();
					}
				} else if (((entityiterator instanceof HinataEntity _tamIsThri ? Integer.valueOf(_tamIsThri.getEntityData().get(HinataEntity.DATA_outfit)).intValue() : 0)) == 1) {
					if (entityiterator instanceof HinataEntity _fetThri) {
						_fetThri.getEntityData().set(HinataEntity.DATA_outfit, (int) (2));
					}
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_hinata = (double) 2;
						_vars.markSyncDirty();
					}
				} else if (((entityiterator instanceof HinataEntity _tamIsThri ? Integer.valueOf(_tamIsThri.getEntityData().get(HinataEntity.DATA_outfit)).intValue() : 0)) == 2) {
					if (entityiterator instanceof HinataEntity _fetThri) {
						_fetThri.getEntityData().set(HinataEntity.DATA_outfit, (int) (3));
					}
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_hinata = (double) 3;
						_vars.markSyncDirty();
					}
				} else if (((entityiterator instanceof HinataEntity _tamIsThri ? Integer.valueOf(_tamIsThri.getEntityData().get(HinataEntity.DATA_outfit)).intValue() : 0)) == 3) {
					if (entityiterator instanceof HinataEntity _fetThri) {
						_fetThri.getEntityData().set(HinataEntity.DATA_outfit, (int) (4));
					}
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_hinata = (double) 4;
						_vars.markSyncDirty();
					}
				} else {
					if (entityiterator instanceof HinataEntity _fetThri) {
						_fetThri.getEntityData().set(HinataEntity.DATA_outfit, (int) (0));
					}
					{
						WaifucraftModVariables.PlayerVariables _vars = entity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
						_vars.outfit_hinata = (double) 0;
						_vars.markSyncDirty();
					}
				}
				// On the server, playSound with a null player sends the sound to nearby players.
				// On the client it is only played locally, without distance delay.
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
