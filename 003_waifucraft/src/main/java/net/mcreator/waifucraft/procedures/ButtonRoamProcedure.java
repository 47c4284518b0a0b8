/*
 * On the server, closes the player's open container and then finds nearby tamable entities that
 * qualify. An entity qualifies when the player owns it, it carries the SELECTED effect, and its
 * persistent "selector" string equals the player's display name. Each qualifying entity loses
 * SELECTED, turns to face the player, gets MOVEMENT_MODE base value 3, stores its current position
 * as homex/homey/homez, and receives the WANDER effect.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ButtonRoamProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (entity instanceof Player _plr)
				_plr.closeContainer();
			{
				final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// The zero-size box at the player's position is inflated by 8, covering 16 blocks
				// along each axis. Sorting by squared distance means the nearest entity is handled
				// first.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// All three conditions must hold: the SELECTED effect is present, the player
					// owns the entity, and selector matches the display name. Another player's
					// pet, or an unselected pet of this player, is skipped.
					if (entityiterator instanceof LivingEntity _livEnt38 && _livEnt38.hasEffect(WaifucraftModMobEffects.SELECTED)
							&& (entityiterator instanceof TamableAnimal _toTame11 && entity instanceof LivingEntity _livEnt && (_toTame11.isOwnedBy(_livEnt) && entityiterator.getPersistentData().getString("selector").equals((entity.getDisplayName().getString()))))) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
						// The entity looks at a point one block above the player's feet.
						entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ())));
						if (entityiterator instanceof LivingEntity _livingEntity30 && _livingEntity30.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
							_livingEntity30.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(3);
						// The home coordinates are the entity's position at this moment. lookAt
						// only rotates the entity, so that call leaves these coordinates
						// unchanged.
						entityiterator.getPersistentData().putDouble("homex", entityiterator.getX());
						entityiterator.getPersistentData().putDouble("homey", entityiterator.getY());
						entityiterator.getPersistentData().putDouble("homez", entityiterator.getZ());
						// WANDER lasts 200 ticks at amplifier 0, with both the ambient and visible
						// flags set to false.
						if (entityiterator instanceof LivingEntity _livEnt59 && !_livEnt59.level().isClientSide())
							_livEnt59.addEffect(new MobEffectInstance(WaifucraftModMobEffects.WANDER, 200, 0, false, false));
						// The message is sent inside the loop, so three qualifying entities
						// produce three messages. If none qualify, the player sees no message,
						// although the container was still closed.
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("Your waifu will now \u00A7eroam this area\u00A7r!")), (true));
					}
				}
			}
		}
	}
}
