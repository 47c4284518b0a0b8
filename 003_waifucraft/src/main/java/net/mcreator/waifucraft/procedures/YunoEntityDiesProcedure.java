/*
 * Turns the death of a tame Yuno on the server into a TOTEM_YUNO item that records her state in
 * custom data. The stored keys are scale, outfit, the TASK effect's remaining ticks as cooldown,
 * combat, equip, and the display name when she was named. Each living owner online gets one copy
 * and, unless she fell out of the world, a chat line. Creative owners get a copy only if they hold
 * no totem, and survival owners also get a cooldown. If no living owner is found, the totem is
 * dropped where she died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.YunoEntity;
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

public class YunoEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean ownerListening = false;
		ItemStack totemOfUndying = ItemStack.EMPTY;
		// Nothing happens on the client or for an untamed Yuno.
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamAni && _tamAni.isTame()) {
			totemOfUndying = new ItemStack(WaifucraftModItems.TOTEM_YUNO.get()).copy();
			// Each update merges one key into the CUSTOM_DATA component, starting from empty when
			// the component is absent. A missing attribute is stored as 0.
			totemOfUndying.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY,
					customData -> customData.update(tag -> tag.putDouble("scale",
							entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
									? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
									: 0)));
			totemOfUndying.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY,
					customData -> customData.update(tag -> tag.putDouble("outfit", entity instanceof YunoEntity ? (entity.getEntityData().get(YunoEntity.DATA_outfit)) : 0)));
			// Stores the remaining duration of TASK in ticks, or 0 when she has no TASK effect.
			totemOfUndying.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY,
					customData -> customData.update(tag -> tag.putDouble("cooldown",
							entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK)
									? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
									: 0)));
			totemOfUndying.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY,
					customData -> customData.update(tag -> tag.putDouble("combat", entity.getPersistentData().getDouble("combat"))));
			totemOfUndying.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY,
					customData -> customData.update(tag -> tag.putDouble("equip",
							entity instanceof LivingEntity _livEnt
									&& _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
											? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
											: 0)));
			// Only named Yunos carry a nickname; other totems have no nickname key.
			if (entity.getPersistentData().getBoolean("named") == true) {
				totemOfUndying.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY,
						customData -> customData.update(tag -> tag.putString("nickname", entity.getDisplayName().getString())));
			}
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// A player qualifies only if they own her and their health is above 0. A dead
				// owner gets nothing.
				if ((entity instanceof TamableAnimal _tamIsTamedBy
						&& entityiterator instanceof LivingEntity _livingEntity ? _tamIsTamedBy.isOwnedBy(_livingEntity) : false)
						&& (entityiterator instanceof LivingEntity
								_livingEntity ? (float) _livingEntity.getHealth() : -1) > 0) {
					// The message is left out when she died from falling out of the world.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD) && entityiterator instanceof Player
							&& !entityiterator.level().isClientSide())
						((Player) entityiterator).displayClientMessage(
								Component.literal("§d\u0059\u0075\u006E\u006F\u003A \u00A7\u0072\u00A7\u006F\u0049 \u0077\u0061\u0073 \u0072\u0065\u0061\u0064\u0079 \u0074\u006F \u0074\u0061\u006B\u0065 \u0061\u006E\u0079 \u006C\u0069\u0066\u0065 \u0066\u006F\u0072 \u0079\u006F\u0075\u0072 \u0073\u0061\u006B\u0065\u002E\u002E\u002E \u0065\u0076\u0065\u006E \u006D\u0079 \u006F\u0077\u006E\u002E\u002E\u002E"),
								false);
					// A creative owner gets a totem only if none of the same item is in their
					// inventory, and no cooldown is set.
					if ((entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_YUNO.get()))) {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = totemOfUndying.copy();
								_setstack.setCount(1);
								// The copy is trimmed to a count of 1. giveItemToPlayer drops it
								// at the player when the inventory has no room.
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = totemOfUndying.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						{
							// The totem is put on a 1200-tick cooldown, which is 60 seconds at 20
							// ticks per second.
							if (entityiterator instanceof Player _player)
								_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_YUNO.get(), 1200);
						}
					}
					// Set for each matching owner, so several owners each get a copy and nothing
					// is dropped.
					ownerListening = true;
				}
			}
			// When no living owner was found, the totem falls 0.5 blocks above her position and
			// can't be picked up for 10 ticks.
			if (!ownerListening) {
				if (world instanceof ServerLevel _level) {
					ItemEntity _entityToSpawn = new ItemEntity(_level,
							entity.getX(), (entity.getY() + 0.5), entity.getZ(), totemOfUndying);
					_entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(_entityToSpawn);
				}
			}
		}
	}

	/**
	 * Matches by item only, ignoring count and components, so a totem from any Yuno counts.
	 * Entities that are not players always give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		}
		return false;
	}
}
