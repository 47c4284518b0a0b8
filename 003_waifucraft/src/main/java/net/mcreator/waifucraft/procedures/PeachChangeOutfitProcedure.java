/*
 * Runs when a player asks their selected waifu to change clothes. It closes any open screen,
 * collects every entity in a box around the player sorted by distance, and acts on each one that
 * passes the ownership and selection checks. Each match loses its SELECTED effect, turns to face
 * the player, moves its Peach outfit index (kept in synced entity data) one step on, and plays an
 * equip sound. An entity can only match if both the SELECTED effect and the "selector" persistent
 * string were already set on it.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.entity.PeachEntity;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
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

/**
 * Cycles the outfit of each selected, owned Peach near the player.
 */
public class PeachChangeOutfitProcedure {
	/**
	 * entity is the acting player; world is used both to search for entities and to choose between
	 * server and client sound calls.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Closes whatever screen the player has open before the change is shown.
		if (entity instanceof Player _player)
			_player.closeContainer();
		// The box is centred on the player's feet; sorting by squared distance gives the same
		// order as true distance without a square root.
		Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
		// Entities within 8 blocks of the player, nearest first.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
			// Only a selected Peach owned by this player whose "selector" tag holds the player's name.
			if (entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) && entityiterator instanceof TamableAnimal _tamEnt && entity instanceof LivingEntity _ownEnt
					&& _tamEnt.isOwnedBy(_ownEnt) && (entityiterator.getPersistentData().getStringOr("selector", "")).equals(entity.getDisplayName().getString())) {
				// SELECTED is removed, so each selection gives only one change.
				if (entityiterator instanceof LivingEntity _entity)
					_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
				// The target point is one block above the player's feet, so the entity turns its
				// eyes toward the player's body rather than the ground.
				entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), (entity.getY() + 1), entity.getZ()));
				// Cycles the outfit 0 to 2 and back to 0; any other value also goes back to 0.
				if ((entityiterator instanceof PeachEntity _datEntI ? _datEntI.getEntityData().get(PeachEntity.DATA_outfit) : 0) < 2) {
					// Example: outfit 1 is below 2, so it becomes 2; on the next change 2 fails
					// the test and the else branch writes 0. A non-Peach entity reads as 0 in the
					// test but fails this pattern check, so its data is never written.
					if (entityiterator instanceof PeachEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PeachEntity.DATA_outfit, (int) (_datEntSetI.getEntityData().get(PeachEntity.DATA_outfit) + 1));
				} else {
					if (entityiterator instanceof PeachEntity _datEntSetI)
						_datEntSetI.getEntityData().set(PeachEntity.DATA_outfit, (int) (0));
				}
				// A LevelAccessor that is not a Level plays no sound at all.
				if (world instanceof Level _level) {
					// On the server a null player sends the sound to everyone nearby; on the
					// client only a local copy is played.
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(entityiterator.getX(), entityiterator.getY(), entityiterator.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
