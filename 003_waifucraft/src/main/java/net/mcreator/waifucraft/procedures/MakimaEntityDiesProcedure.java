/*
 * Runs on the server when a tame Makima dies. It turns her into a totem item whose custom data
 * stores her scale, outfit, remaining task-effect ticks, combat value, equip value and, if she was
 * renamed, her display name. A copy goes to each living player she is owned by. Creative-mode
 * owners get one only if they carry no totem of this item yet. Other owners always get one, plus a
 * 1200-tick cooldown on the item. If no owner matched, the totem drops where she died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.MakimaEntity;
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

public class MakimaEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean result_alert = false;
		ItemStack result_item = ItemStack.EMPTY;
		// The conditional operator binds looser than &&, so this reads as (server side and
		// tamable) ? isTame : false. Client calls and untamed entities do nothing.
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamIsA ? _tamIsA.isTame() : false) {
			result_item = new ItemStack(WaifucraftModItems.TOTEM_MAKIMA.get()).copy();
			{
				final String _tagName = "scale";
				// A missing attribute stores 0, the same as a real base value of 0.
				final double _tagValue = entity instanceof LivingEntity _livEnt
						&& _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
								? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
								: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, result_item, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "outfit";
				// Dividing by 1 leaves the outfit value unchanged; it is widened to a double for
				// the tag.
				final double _tagValue = ((entity instanceof MakimaEntity _datEntS192 ? _datEntS192.getEntityData().get(MakimaEntity.DATA_outfit) : 0) / 1);
				CustomData.update(DataComponents.CUSTOM_DATA, result_item, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "cooldown";
				// The stored value is the remaining duration of the TASK effect in ticks, or 0
				// without the effect.
				final double _tagValue = entity instanceof LivingEntity _entLookIs && _entLookIs.hasEffect(WaifucraftModMobEffects.TASK)
						? _entLookIs.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, result_item, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "combat";
				// A missing "combat" key reads as 0.
				final double _tagValue = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, result_item, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "equip";
				final double _tagValue = entity instanceof LivingEntity _livEnt
						&& _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
								? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
								: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, result_item, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// A nickname is saved only when the persistent "named" flag is set; otherwise the item
			// carries no nickname key.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					final String _tagName = "nickname";
					final String _tagValue = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, result_item, tag -> tag.putString(_tagName, _tagValue));
				}
			}
			// Iterates over a snapshot of the player list. The health check below skips dead
			// owners.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// Only a living owner receives the totem
				if ((entity instanceof TamableAnimal _tamEnt ? entityiterator instanceof LivingEntity _entP && _tamEnt.isOwnedBy(_entP) : false)
						&& (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
					// A void death still hands over the totem; it only skips the chat line.
					if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(
									"\u00A7dMakima: \u00A7r\u00A7oA minor setback, but don\u2019t worry. Everything is still going according to plan."),
									false);
					}
					// hasEntityInInventory compares item type only, so any totem of this item
					// already held blocks a creative owner from getting one, whatever its data.
					if (entityiterator instanceof Player _plrCldCheck ? _plrCldCheck.getAbilities().instabuild : false) {
						if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_MAKIMA.get())))) {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = result_item.copy();
								_setstack.setCount((int) (1));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else {
						if (entityiterator instanceof Player _player) {
							// Each owner gets a separate single-item copy, so result_item stays
							// unchanged for later owners and for the drop.
							ItemStack _setstack = result_item.copy();
							_setstack.setCount((int) (1));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// 1200 ticks is one minute at 20 ticks per second.
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_MAKIMA.get()), 1200);
					}
					// Set for every matched owner, including a creative owner who already had a
					// totem and received nothing. In that case no drop happens either.
					result_alert = true;
				}
			}
			if (!result_alert) {
				if (world instanceof ServerLevel _level) {
					// Spawned half a block above her feet, with a 10-tick pickup delay.
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), result_item);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * True only for a player holding a non-empty stack of the same item; any other entity gives
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(stackToCheck -> !stackToCheck.isEmpty() && ItemStack.isSameItem(stackToCheck, itemstack));
		return false;
	}
}
