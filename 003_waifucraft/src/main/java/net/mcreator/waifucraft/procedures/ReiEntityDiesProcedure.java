/*
 * When a tamed Rei dies on the server, builds a Rei totem whose custom data saves scale, outfit,
 * remaining TASK duration, combat, equip and, if named, the nickname. Each player in the world who
 * owns the Rei and still has health above 0 gets a copy of the totem. Those owners also get a
 * farewell message unless she fell out of the world. Creative owners get a copy only if they hold
 * no Rei totem, and other owners get one plus a 1200-tick cooldown. If no such owner is found, the
 * totem drops at the death spot.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.ReiEntity;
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

public class ReiEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		// Client-side calls and untamed Reis do nothing, and the totem stays EMPTY.
		if (!world.isClientSide() && (entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)) {
			totem = new ItemStack((WaifucraftModItems.TOTEM_REI.get())).copy();
			{
				String _tag = "scale";
				// The base value is saved, so attribute modifiers are not kept, and a missing
				// attribute stores 0.
				double _value = ((entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						? _livingEntity3.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag, _value));
			}
			{
				String _tag = "outfit";
				double _value = entity instanceof ReiEntity _datEntI ? _datEntI.getEntityData().get(ReiEntity.DATA_outfit) : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag, _value));
			}
			{
				String _tag = "cooldown";
				// This saves the ticks left on the TASK effect, so 300 ticks left stores 300.0,
				// and no effect stores 0.
				double _value = ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK))
						? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag, _value));
			}
			{
				String _tag = "combat";
				// A Rei without a "combat" key stores 0, the CompoundTag default.
				double _value = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag, _value));
			}
			{
				String _tag = "equip";
				double _value = ((entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
						? _livingEntity8.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag, _value));
			}
			// The nickname is taken from the display name at death, and only when the "named" flag
			// is true.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					String _tag = "nickname";
					String _value = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tag, _value));
				}
			}
			// The loop iterates over a copy of the player list; a player's health must be above 0,
			// so a dead owner is skipped.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if ((entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy.isOwnedBy(_livEnt1))
						&& (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) > 0) {
					if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(
									"\u00A7dRei: \u00A7r\u00A7oI wanted to be with the person I like forever... Will you replace me...?"), (false));
					}
					// A creative owner gets no cooldown and no second totem if any Rei totem is
					// already held, whatever its data.
					if ((entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
						if (!((hasEntityInInventory(entityiterator, new ItemStack((WaifucraftModItems.TOTEM_REI.get())))))) {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = totem.copy();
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
						if (entityiterator instanceof Player _plr)
							_plr.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_REI.get()), 1200);
					}
					owner = true;
				}
			}
			if (!owner) {
				if (world instanceof ServerLevel _level) {
					// The totem itself, not a copy, spawns 0.5 above the death position and can be
					// picked up after 10 ticks.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY() + 0.5, entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Items match by type only, ignoring custom data, and non-players always return false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}
