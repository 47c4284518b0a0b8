/*
 * When a tame Cynthia dies on the server, builds a totem item that stores her state in custom
 * data. It writes her scale, outfit, remaining TASK duration, combat value and equip, plus her
 * display name if she was named. Each living player who owns her is told, unless she fell out of
 * the world, and receives a copy. If no living owner is found, the totem drops where she died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.CynthiaEntity;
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

public class CynthiaEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean tame = false;
		ItemStack itemwaifu = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			if (((entity instanceof TamableAnimal _tamIsTam ? _tamIsTam.isTame() : false))) {
				itemwaifu = new ItemStack(WaifucraftModItems.TOTEM_CYNTHIA.get()).copy();
				// A missing attribute, an outfit on an entity that is not Cynthia, or an absent
				// TASK effect is stored as 0.
				double _setval = (double) (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
						? _livingEntity.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, itemwaifu, tag -> tag.putDouble("scale", _setval));
				double _setval1 = (double) ((entity instanceof CynthiaEntity _datEntI ? _datEntI.getEntityData().get(CynthiaEntity.DATA_outfit) : 0) * 1);
				CustomData.update(DataComponents.CUSTOM_DATA, itemwaifu, tag -> tag.putDouble("outfit", _setval1));
				// The remaining TASK duration in ticks is saved as cooldown; for example, 400 if
				// she died with 400 ticks left.
				double _setval2 = (double) (entity instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(WaifucraftModMobEffects.TASK)
						? _livingEntity.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, itemwaifu, tag -> tag.putDouble("cooldown", _setval2));
				double _setval3 = (double) entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, itemwaifu, tag -> tag.putDouble("combat", _setval3));
				double _setval4 = (double) (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, itemwaifu, tag -> tag.putDouble("equip", _setval4));
				// The nickname key is written only when the persistent named flag is set, so an
				// unnamed totem has no nickname.
				if (((entity.getPersistentData().getBoolean("named")))) {
					String _setval5 = (String) entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, itemwaifu, tag -> tag.putString("nickname", _setval5));
				}
				// The player list is copied before the loop. The LivingEntity cast holds because
				// every element is a player.
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					if (((entity instanceof TamableAnimal _entity ? _entity.isOwnedBy((LivingEntity) entityiterator) : false))) {
						// Dead owners are skipped. tame is set only when a living owner is found,
						// and it later decides whether the totem drops on the ground.
						if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
							tame = true;
							if (!((damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)))) {
								if (entityiterator instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal(("§dCynthia: §r§oIt seems I may have been a little too overconfident…")), false);
							}
							// Creative owners get no cooldown. Because the inventory test ignores
							// components, any Cynthia totem they already hold, whatever its data,
							// blocks the new one.
							if (((entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
								// creative owners only get a totem if they don't already carry one
								if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_CYNTHIA.get()))) {
									if (entityiterator instanceof Player _player) {
										ItemStack _setstack = itemwaifu.copy();
										_setstack.setCount(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								}
							} else {
								// Survival owners always get a copy, followed by a 1200-tick
								// cooldown (one minute at 20 ticks per second) that covers every
								// Cynthia totem item.
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = itemwaifu.copy();
									_setstack.setCount(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								if (entityiterator instanceof Player _player) {
									_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_CYNTHIA.get(), (int) 1200);
								}
							}
						}
					}
				}
				// With no living owner, the totem drops half a block above her position and cannot
				// be picked up for 10 ticks.
				if (tame == false && world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), itemwaifu);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Reports whether a player's inventory holds a non-empty stack of the same item type as
	 * itemstack. ItemStack.isSameItem ignores count and components, and an entity that is not a
	 * player always gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		}
		return false;
	}
}
