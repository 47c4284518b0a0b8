/*
 * Turns the server-side death of a tame Komi into a totem item whose custom data records her
 * scale, outfit, remaining TASK effect duration, combat value, equip value and, if she was named,
 * her display name. Each living owner among the world's players gets a copy or is checked for one.
 * If no living owner is found, the totem drops where she died. Nothing happens on the client or
 * for an untamed entity.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.KomiEntity;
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

public class KomiEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Becomes true once any living owner is found, whether or not that owner gets a totem; it
		// decides whether the totem is dropped at the end.
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
				// Each of the five numeric values falls back to 0 when its attribute, entity data
				// or effect is missing, so the totem always carries all five keys.
				totem = new ItemStack(WaifucraftModItems.TOTEM_KOMI.get()).copy();
				String _tagName = "scale";
				double _tagValue = (entity instanceof LivingEntity _livEnt && (_livEnt).getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, _cd -> _cd.putDouble(_tagName, _tagValue));
				String _tagName2 = "outfit";
				double _tagValue2 = entity instanceof KomiEntity animatable ? animatable.getEntityData().get(KomiEntity.DATA_outfit) : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, _cd -> _cd.putDouble(_tagName2, _tagValue2));
				String _tagName3 = "cooldown";
				// Holds the TASK effect's remaining duration in ticks, or 0 when she has no such
				// effect.
				double _tagValue3 = (entity instanceof LivingEntity _livEnt && (_livEnt).hasEffect(WaifucraftModMobEffects.TASK))
						? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, _cd -> _cd.putDouble(_tagName3, _tagValue3));
				String _tagName4 = "combat";
				double _tagValue4 = (entity.getPersistentData().getDouble("combat"));
				CustomData.update(DataComponents.CUSTOM_DATA, totem, _cd -> _cd.putDouble(_tagName4, _tagValue4));
				String _tagName5 = "equip";
				double _tagValue5 = (entity instanceof LivingEntity _livEnt && (_livEnt).getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
						? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, _cd -> _cd.putDouble(_tagName5, _tagValue5));
				// The nickname key is written only when persistent data marks her as named, so a
				// totem from an unnamed Komi has no such key.
				if ((entity.getPersistentData().getBoolean("named"))) {
					String _tagName6 = "nickname";
					String _tagValue6 = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem, _cd -> _cd.putString(_tagName6, _tagValue6));
				}
				// The loop walks a copy of the player list, not the live list.
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					// Only an owner with health above 0 counts. A dead owner gets nothing, and if
					// every owner is dead the totem is dropped in the world.
					if (entity instanceof TamableAnimal _tamIsT0 && (entityiterator instanceof LivingEntity _livEnt0 && _tamIsT0.isOwnedBy(_livEnt0))
							&& ((entityiterator instanceof LivingEntity _entGetHealth1 ? _entGetHealth1.getHealth() : -1) > 0)) {
						// The terrified message is skipped when she died from falling out of the
						// world.
						if ((damagesource.is(DamageTypes.FELL_OUT_OF_WORLD) == false) && entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§d(Komi looks terrified)"), false);
						// A creative owner gets a totem only when carrying no Komi totem, and gets
						// no cooldown. isSameItem ignores custom data, so any Komi totem already
						// held blocks a new one.
						if (entityiterator instanceof Player _plrCldCheck2 && _plrCldCheck2.getAbilities().instabuild) {
							if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_KOMI.get())) && entityiterator instanceof Player _player) {
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							// A non-creative owner always gets a copy plus a 1200-tick cooldown on
							// the totem item, which is 60 seconds at 20 ticks per second.
							if (entityiterator instanceof Player _plr)
								_plr.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_KOMI.get(), 1200);
						}
						owner = true;
					}
				}
				if ((owner == false)) {
					if (world instanceof ServerLevel _level) {
						// The unclaimed totem spawns half a block above the death point and cannot
						// be picked up for 10 ticks.
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY() + 0.5, entity.getZ(), totem);
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}

	/**
	 * Returns true if a player's inventory holds a non-empty stack of the same item as stack; any
	 * entity that is not a player gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, stack));
		return false;
	}
}
