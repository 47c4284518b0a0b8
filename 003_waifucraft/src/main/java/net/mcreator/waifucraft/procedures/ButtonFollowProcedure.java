/*
 * On the server, closes the player's open menu, then puts every waifu in a 16-block cube that is
 * selected by and owned by this player back into movement mode 0. Each match loses its SELECTED
 * and WANDER effects, turns to look just above the player's feet, gets a MOVEMENT_MODE base value
 * of 0 and triggers an action-bar confirmation.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;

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

/**
 * The tamed menu's Follow button: brings the selected waifu back to movement mode 0, the one
 * ConditionWaifuFollowProcedure follows in, after Wait (1) or Roam (3).
 */
public class ButtonFollowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// Closing runs before the search, so the menu shuts even when no waifu matches.
			if (entity instanceof Player _player)
				_player.closeContainer();
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				if ((entityiterator instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(WaifucraftModMobEffects.SELECTED) && (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt)))
						&& (entityiterator.getPersistentData().getStringOr("selector", "")).equals((entity.getDisplayName().getString()))) {
					// Dropping SELECTED ends the selection, so buttons that check for it no longer
					// target her until she is selected again.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.removeEffect(WaifucraftModMobEffects.SELECTED);
					if (entityiterator instanceof LivingEntity _entity)
						_entity.removeEffect(WaifucraftModMobEffects.WANDER);
					entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getX()), (entity.getY() + 1), (entity.getZ())));
					// The hasAttribute check covers entities without this attribute, for which
					// getAttribute would give null.
					if (entityiterator instanceof LivingEntity _livingEntity15 && _livingEntity15.getAttributes().hasAttribute(WaifucraftModAttributes.MOVEMENT_MODE))
						_livingEntity15.getAttribute(WaifucraftModAttributes.MOVEMENT_MODE).setBaseValue(0);
					// The true flag puts the text in the action bar; the message is sent once per
					// matched waifu.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Your waifu will now \u00A7afollow you\u00A7r!"), true);
				}
			}
		}
	}
}
