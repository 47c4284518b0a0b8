/*
 * Turns the death of a tamed Vault Girl into a totem item that carries her state, then hands it to
 * her owner or drops it. On the server side only, the totem's custom data receives the scale and
 * equip attribute base values, the outfit data, the remaining TASK effect duration, the persistent
 * combat value and, when she is flagged as named, her display name. Each living player in the
 * level who owns her is messaged and given a one-item copy, and non-creative owners also get a
 * 1200-tick cooldown on the totem item. If no such owner is found, the totem drops in the world
 * instead.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.VaultGirlEntity;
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

public class VaultGirlEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		// Untamed mobs and the client side produce nothing; the whole totem-building path runs
		// only for a tamed entity on the server.
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
			totem = new ItemStack(WaifucraftModItems.TOTEM_VAULT_GIRL.get()).copy();
			String _tagName = "scale";
			// A missing attribute falls back to 0 rather than failing, so the scale, outfit,
			// cooldown, combat and equip keys are always written.
			double _tagValue = entity instanceof LivingEntity _livingEntity28 && _livingEntity28.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
					? _livingEntity28.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
					: 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			String _tagName1 = "outfit";
			double _tagValue1 = entity instanceof VaultGirlEntity _datEntI ? _datEntI.getEntityData().get(VaultGirlEntity.DATA_outfit) : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName1, _tagValue1));
			String _tagName2 = "cooldown";
			// Stores the TASK effect's remaining ticks, or 0 when the effect is not active.
			double _tagValue2 = entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName2, _tagValue2));
			String _tagName3 = "combat";
			double _tagValue3 = entity.getPersistentData().getDouble("combat");
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName3, _tagValue3));
			String _tagName4 = "equip";
			double _tagValue4 = entity instanceof LivingEntity _livingEntity32 && _livingEntity32.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
					? _livingEntity32.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
					: 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName4, _tagValue4));
			// The nickname key is written only when the persistent "named" flag is set, so unnamed
			// totems carry no nickname.
			if (entity.getPersistentData().getBoolean("named")) {
				String _tagName5 = "nickname";
				String _tagValue5 = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tagName5, _tagValue5));
			}
			// Loops over a copy of the level's player list; owner records whether at least one
			// living owner was found.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy.isOwnedBy(_livEnt1)
						&& (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) > 0) {
					// No farewell line is sent when the death came from falling out of the world.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD) && entityiterator instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§dVault Girl: §r§oUh oh, I’m all out of stimpaks…"), false);
					// Creative owners get a totem only if they hold none of that item type
					// already; other owners always get one, plus the cooldown.
					if (entityiterator instanceof Player _plr && _plr.getAbilities().instabuild) {
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_VAULT_GIRL.get()))) {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = totem.copy();
								// The copy is forced to a count of one, so each owner receives a
								// single totem.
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
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_VAULT_GIRL.get(), 1200);
					}
					owner = true;
				}
			}
			// With no living owner in the level, the totem is dropped half a block above the body
			// with a 10-tick pickup delay.
			if (!owner) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Matches by item type only, through isSameItem, so any totem of this kind counts whatever
	 * custom data it holds; non-player entities give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}
