/*
 * Runs on the server when a tamed entity dies, storing its scale, outfit, task cooldown, combat,
 * equip and, if named, display name in a new totem's custom data. It then scans online players for
 * living owners, and each one gets a one-item copy, with chat lines unless the death was a fall
 * out of the world. Survival owners also get a totem cooldown, while creative owners receive a
 * copy only if they hold no totem. With no living owner online, the totem drops where the entity
 * died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.NatsukiEntity;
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
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class NatsukiEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		// Client-side calls do nothing.
		if (!(world.isClientSide())) {
			if (entity instanceof TamableAnimal _tamIsSit0 && _tamIsSit0.isTame()) {
				// Store the entity's state on the totem so it can be restored later
				totem = new ItemStack(WaifucraftModItems.TOTEM_NATSUKI.get()).copy();
				// Each key and value sits in its own local because the lambdas may only capture
				// effectively final variables; each CustomData.update adds one more key to the
				// same totem.
				String _setval = "scale";
				double _setvalnumber = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
						? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval, _setvalnumber));
				String _setval2 = "outfit";
				double _setvalnumber2 = ((entity instanceof NatsukiEntity ? ((int) ((NatsukiEntity) entity).getEntityData().get(NatsukiEntity.DATA_outfit)) : 0));
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval2, _setvalnumber2));
				String _setval3 = "cooldown";
				// Remaining duration of the TASK effect, in ticks, or 0 when the effect is not
				// active.
				double _setvalnumber3 = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK)
						? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval3, _setvalnumber3));
				String _setval4 = "combat";
				double _setvalnumber4 = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval4, _setvalnumber4));
				String _setval5 = "equip";
				double _setvalnumber5 = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval5, _setvalnumber5));
				// The nickname key is written only when the persistent "named" flag is true, so
				// unnamed entities carry no nickname on the totem.
				if ((entity.getPersistentData().getBoolean("named"))) {
					String _setval6 = "nickname";
					String _setvalstring = (entity.getDisplayName().getString());
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_setval6, _setvalstring));
				}
				// Loops over a copied list of the level's players; only those who own this entity
				// and have health above 0 are handled.
				for (Entity entityiterator : new ArrayList<Entity>(world.players())) {
					if (entity instanceof TamableAnimal _toTame && entityiterator instanceof LivingEntity _owner && _toTame.isOwnedBy(_owner) && ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0)) {
						// A death by falling out of the world skips both chat lines, but the owner
						// still receives the totem below.
						if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("\u00A7lnatsuki.chr died")), true);
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("\u00A7dNatsuki: ") + "\u00A7r" + ("\u00A7oW-What\u2019s happening?")), false);
						}
						// Creative owners only get a totem if they don't already carry one
						if ((entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
							if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_NATSUKI.get()))) {
								if (entityiterator instanceof Player _player) {
									// Each owner gets a separate copy with count 1, leaving the
									// original totem stack untouched for the ground drop.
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
							if (entityiterator instanceof Player _player) {
								ItemCooldowns _cooldowns = _player.getCooldowns();
								// 1200 ticks is 60 seconds at 20 ticks per second; the cooldown
								// covers every totem of this item, not only the new copy.
								_cooldowns.addCooldown(WaifucraftModItems.TOTEM_NATSUKI.get(), 1200);
							}
						}
						// Set for every matching owner, creative or not; any one match stops the
						// ground drop.
						owner = true;
					}
				}
				// No living owner online: drop the totem where the entity died
				if (!(owner) && world instanceof ServerLevel _level) {
					{
						// Spawned half a block above the entity's position using the totem stack
						// itself, then given a pickup delay of 10 ticks.
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		// Matches on item type only, ignoring custom data and count; any non-player returns false.
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
