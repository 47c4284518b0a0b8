/*
 * When a tamed Kaguya dies on the server, her state is packed into a new totem item's custom data.
 * It saves the scale and equip attribute base values, the outfit, the remaining TASK effect ticks
 * as the cooldown, the combat value from persistent data, and her display name when she is flagged
 * as named. A copy goes to each living owner among the world's players. Creative owners get one
 * only if they hold no Kaguya totem; all others always get one, plus a 1200-tick cooldown on the
 * totem item. If no living owner is found, the totem drops where she died, and untamed deaths do
 * nothing.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.KaguyaEntity;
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

public class KaguyaEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (!world.isClientSide() && (entity instanceof TamableAnimal _tamIfLabel_pbm && _tamIfLabel_pbm.isTame())) {
			// Store the companion's state on the totem so it can be restored
			totem = new ItemStack(WaifucraftModItems.TOTEM_KAGUYA.get()).copy();
			String _cTag = "scale";
			// Only the base value is read, so attribute modifiers aren't saved; a missing
			// attribute stores 0.
			double _value = entity instanceof LivingEntity _livingSizeSetter && _livingSizeSetter.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
					? _livingSizeSetter.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
					: 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_cTag, _value));
			String _cTag2 = "outfit";
			double _value2 = entity instanceof KaguyaEntity _dataSetI ? _dataSetI.getEntityData().get(KaguyaEntity.DATA_outfit) : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_cTag2, _value2));
			String _cTag3 = "cooldown";
			// This is the remaining duration in ticks, or 0 with no TASK effect; for example, 600
			// ticks left is saved as 600.0.
			double _value3 = entity instanceof LivingEntity _entGetEffect && _entGetEffect.hasEffect(WaifucraftModMobEffects.TASK)
					? _entGetEffect.getEffect(WaifucraftModMobEffects.TASK).getDuration()
					: 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_cTag3, _value3));
			String _cTag4 = "combat";
			double _value4 = entity.getPersistentData().getDouble("combat");
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_cTag4, _value4));
			String _cTag5 = "equip";
			double _value5 = entity instanceof LivingEntity _livingSizeSetter && _livingSizeSetter.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
					? _livingSizeSetter.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
					: 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_cTag5, _value5));
			// The nickname is saved only when the "named" flag is set, using the display name
			// text.
			if (entity.getPersistentData().getBoolean("named")) {
				String _cTag6 = "nickname";
				String _value6 = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_cTag6, _value6));
			}
			// The loop runs over a copy of the player list and checks every player, so each
			// matching owner online is handled.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// An owner at zero health doesn't match. If no other owner matches, the totem
				// drops instead.
				if (entity instanceof TamableAnimal _ta && entityiterator instanceof LivingEntity _ownerI && _ta.isOwnedBy(_ownerI)
						&& ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0)) {
					// Deaths from falling out of the world show no defeat message.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7dKaguya: \u00A7r\u00A7oAh\u2026 it seems today\u2019s defeat is mine..."), false);
					}
					// Creative owners only get a totem if they don't already carry one
					if (entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false) {
						// This check matches any Kaguya totem by item type, whatever custom data
						// it carries.
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_KAGUYA.get()))) {
							if (entityiterator instanceof Player _player) {
								ItemStack _stktoadd = totem.copy();
								_stktoadd.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
							}
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _stktoadd = totem.copy();
							_stktoadd.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
						}
						// 1200 ticks is one minute at the normal tick rate.
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_KAGUYA.get(), 1200);
					}
					// This is set for a creative owner who already had a totem too, so no drop
					// happens in that case.
					owner = true;
				}
			}
			if (!owner) {
				if (world instanceof ServerLevel _level) {
					// The totem drops half a block up with a 10-tick pickup delay, and the stack
					// itself is used, not a copy.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY() + 0.5, entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Returns true only for a player holding a non-empty stack of the same item; item components
	 * are not compared, and non-players give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemStack) {
		if (!(entity instanceof Player))
			return false;
		Player player = (Player) entity;
		return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemStack));
	}
}
