/*
 * When a tamed Mystia dies on the server, this packs her state into the custom data of one totem
 * item and returns it to her owner. The stack records scale, outfit, remaining TASK duration,
 * combat and equip, plus the display name if she was named. Each online player who owns her and is
 * still alive gets a copy; otherwise the totem drops at the body. The owner flag links the give
 * loop to the drop step, so the totem is either given or dropped, never both.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.MystiaEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MystiaEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once a living owner is found in the player loop; while it stays false, the totem
		// falls to the ground instead.
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		// Only the server builds and hands out the totem, so clients stop here.
		if (world.isClientSide())
			return;
		// Untamed Mystias, and entities that are not TamableAnimal, leave nothing behind.
		if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame() == true) {
			totem = new ItemStack(WaifucraftModItems.TOTEM_MYSTIA.get()).copy();
			{
				String toSet = "scale";
				// Only the base value is read, so temporary modifiers are not carried over; an
				// entity without the SCALE attribute stores 0.
				double _setval = entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(toSet, _setval));
			}
			{
				String toSet = "outfit";
				double _setval = entity instanceof MystiaEntity _datEntI ? _datEntI.getEntityData().get(MystiaEntity.DATA_outfit) : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(toSet, _setval));
			}
			{
				String toSet = "cooldown";
				// The remaining TASK duration is stored in ticks, e.g. 600 ticks left stores
				// 600.0; with no effect active it stores 0.
				double _setval = entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(toSet, _setval));
			}
			{
				String toSet = "combat";
				double _setval = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(toSet, _setval));
			}
			{
				String toSet = "equip";
				double _setval = entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) ? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(toSet, _setval));
			}
			// Only a name flagged in persistent data is saved, since getDisplayName would
			// otherwise return the default entity name.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					String toSet = "nickname";
					String _setval = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(toSet, _setval));
				}
			}
			// Loops over a copy of the player list, so it does not walk the live list while items
			// are handed out; only the owner passes the isOwnedBy check.
			for (Entity entityiterator : new ArrayList<>(world.players()))
				if (entity instanceof TamableAnimal _tamOwnerByPlayer && entityiterator instanceof LivingEntity _livOwnerEnt && (_tamOwnerByPlayer.isOwnedBy(_livOwnerEnt))) {
					// A dead owner counts as absent, so owner stays false and the totem drops at
					// the body instead.
					if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0)) {
						// Falling into the void skips the farewell line, but the totem is still
						// given.
						if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("§dMystia: §r§oI may have used a continue, but at least I’m not playing in easy mode!"), false);
						}
						// Creative owners only get a totem if they don't already carry one
						if (entityiterator instanceof Player _plr && _plr.getAbilities().instabuild) {
							// The match ignores custom data, so any Mystia totem stack, whatever
							// it holds, blocks the creative gift.
							if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_MYSTIA.get())) == true)) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = totem.copy();
									// The count is forced to 1 on a copy, so each owner gets
									// exactly one totem and the shared template is never altered.
									_setstack.setCount(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						} else {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							// 1200 ticks is 60 seconds at 20 ticks per second, so survival owners
							// cannot use the totem straight away.
							if (entityiterator instanceof Player _player)
								_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MYSTIA.get(), 1200);
						}
						owner = true;
					}
				}
			if (!owner) {
				if (world instanceof ServerLevel _level) {
					// Spawned half a block above the death position with the full custom data; the
					// 10-tick pickup delay is half a second.
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Compares item type only via isSameItem, so counts and components are ignored; non-players
	 * always return false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
