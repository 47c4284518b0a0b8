/*
 * Handles the wait order on the server by closing the player's open menu and scanning nearby
 * entities, nearest first. An entity matches when it has the SELECTED effect, is tamed by this
 * entity, and its selector tag equals the entity's display name. Each match loses SELECTED and
 * WANDER, looks toward the entity, gets MOVEMENT_MODE 1 and triggers a stay-put message. A
 * MonikaEntity match also gets ACTION 5, which queued server work later sets back to 0.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.entity.MonikaEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ButtonWaitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			if (entity instanceof Player _player)
				_player.closeContainer();
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// A zero-size box at the entity inflated by 8 gives a cube 16 blocks wide. Sorting by
			// squared distance keeps the nearest-first order.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				// getStringOr returns an empty string when the selector key is missing.
				if ((entityiterator instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(WaifucraftModMobEffects.SELECTED) && (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)))
						&& (entityiterator.getPersistentData().getStringOr("selector", "")).equals((entity.getDisplayName().getString()))) {
					if (entityiterator instanceof LivingEntity _entity)
						_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
					if (entityiterator instanceof LivingEntity _entity)
						_entity.removeEffect(WaifucraftModMobEffects.WANDER);
					// Looks at the point one block above the entity's position.
					entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ())));
					if (entityiterator instanceof LivingEntity _livingEntity15)
						if (_livingEntity15.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
							_livingEntity15.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(1);
					// Sent once for each matching entity. Passing true shows it on the action bar
					// rather than in chat.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Your waifu will now \u00A76stay put\u00A7r!"), true);
					if (entityiterator instanceof MonikaEntity) {
						if (entityiterator instanceof LivingEntity _livingEntity18)
							if (_livingEntity18.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
								_livingEntity18.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(5);
						// Runs the reset with a delay of 60 passed to queueServerWork.
						WaifucraftMod.queueServerWork(60, () -> {
							{
								// ACTION reads as 0 when the attribute is missing. The reset
								// happens only while ACTION is still 5, so an action set during
								// the delay is kept.
								if (((entityiterator instanceof LivingEntity _livingEntity19)
										? _livingEntity19.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION)
												? _livingEntity19.getAttribute(WaifucraftModAttributes.ACTION).getBaseValue()
												: 0
										: 0) == 5) {
									if (entityiterator instanceof LivingEntity _livingEntity20)
										if (_livingEntity20.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
											_livingEntity20.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
								}
							}
						});
					}
				}
			}
		}
	}
}
