package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handles a right-click on the Aqua entity, choosing one action by the first branch that matches,
 * so the order of the checks decides which wins.
 */
public class AquaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Returns early on the client side, so every state change below runs on the server only.
		if (world.isClientSide()) {
			return;
		}
		// A tamed entity owned by a different entity stops the click here, before any held item is
		// checked.
		if (entity instanceof TamableAnimal _entity && _entity.isTame()
				&& !(entity instanceof TamableAnimal _tamIsOwnedBy && sourceentity instanceof LivingEntity _livEnt && _tamIsOwnedBy.isOwnedBy(_livEnt))) {
			// The second argument true shows the text above the hotbar instead of in chat.
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("She belongs to someone else"), true);
			// Any menu the player still has open is closed.
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		} else if ((entity instanceof LivingEntity _livEnt19 && _livEnt19.hasEffect(WaifucraftModMobEffects.SELECTED))
				&& !entity.getPersistentData().getStringOr("selector", "").equals((sourceentity.getDisplayName().getString()))) {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
		} else if (((sourceentity instanceof LivingEntity entityLiving ? entityLiving.getMainHandItem() : ItemStack.EMPTY)).getItem() != WaifucraftModItems.DIAMOND_RING.get()
				&& ((sourceentity instanceof LivingEntity entityLiving ? entityLiving.getMainHandItem() : ItemStack.EMPTY)).getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
			if (!sourceentity.isShiftKeyDown()) {
				if (sourceentity instanceof Player _player)
					_player.closeContainer();
				if (!((entity instanceof LivingEntity _livEnt76 && _livEnt76.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
					AquaGreetingProcedure.execute(world, entity, sourceentity);
					// A 20-tick effect is about one second, which is how long further greetings
					// are held off.
					if (entity instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 20, 0));
				}
			} else {
				// Sneaking selects this entity: 11 is written as the selected id, together with a
				// copy of level_aqua.
				{
					WaifucraftModVariables.PlayerVariables _vars = sourceentity.getData(WaifucraftModVariables.PLAYER_VARIABLES);
					_vars.selected_waifu = 11;
					_vars.selected_level = _vars.level_aqua;
					_vars.markSyncDirty();
				}
				{
					// Stores the display name of the selecting entity, which the branch above
					// compares against; two entities with the same name would both pass that
					// check.
					String _setval = (sourceentity.getDisplayName().getString());
					entity.getPersistentData().putString("selector", _setval);
				}
				// 200 ticks, about ten seconds, is how long the selection lasts.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 200, 0));
			}
		} else {
			if (sourceentity instanceof Player _player)
				_player.closeContainer();
			AquaWaifuProcedure.execute(world, entity, sourceentity);
		}
	}
}
