/*
 * Runs on the server when a tamed entity dies and packs its state into a Monika totem item, so it
 * can be brought back later. The totem's custom data gets the scale and equip attribute base
 * values, the outfit, the remaining TASK effect ticks, the persistent "combat" value and, for
 * named entities, the display name. Every living owner found among the players gets a copy and a
 * chat message, unless the death was a fall out of the world. If no living owner is found, the
 * same stack is dropped as an item entity where the entity died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.MonikaEntity;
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

public class MonikaEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owned = false;
		ItemStack totem = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// Untamed deaths, and anything on the client, leave no totem at all.
			if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
				totem = new ItemStack(WaifucraftModItems.TOTEM_MONIKA.get()).copy();
				String _tag = "scale";
				// An entity without the SCALE attribute stores 0 rather than failing.
				double _value = (entity instanceof LivingEntity _retTapa && _retTapa.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
						? _retTapa.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag, _value));
				String _tag2 = "outfit";
				// Only a MonikaEntity has the synched outfit value; any other tamed entity records
				// outfit 0.
				double _value2 = (entity instanceof MonikaEntity _datEntI ? _datEntI.getEntityData().get(MonikaEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag2, _value2));
				String _tag3 = "cooldown";
				// Stores the ticks left on the TASK effect, e.g. 300 for fifteen seconds at 20
				// ticks per second, or 0 when the effect is absent.
				double _value3 = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK)
						? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag3, _value3));
				String _tag4 = "combat";
				// A missing "combat" key reads as 0.0 from the compound tag.
				double _value4 = (entity.getPersistentData().getDouble("combat"));
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag4, _value4));
				String _tag5 = "equip";
				double _value5 = (entity instanceof LivingEntity _retTapa3 && _retTapa3.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _retTapa3.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag5, _value5));
				// Without the "named" flag no nickname is stored, so the default display name is
				// never written into the totem.
				if (entity.getPersistentData().getBoolean("named")) {
					String _tag6 = "nickname";
					String _value6 = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tag6, _value6));
				}
				// Loops over a copied list of the world's players.
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					// The owner must still have health above 0, so an owner who died first counts
					// as not found, and the totem then drops on the ground.
					if ((entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _owner && _tamIsTamedBy.isOwnedBy(_owner))
							&& (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
						owned = true;
						// Deaths from falling out of the world still hand out the totem, but
						// without either chat message.
						if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide()) {
								_player.displayClientMessage(Component.literal("\u00a74\u00a7lCannot find: monika.chr"), true);
							}
							if (entityiterator instanceof Player _player && !_player.level().isClientSide()) {
								_player.displayClientMessage(Component.literal(
										"\u00a7dMonika: \u00a7r\u00a7oI\u2019m not really dead since my code is still intact, so I\u2019m counting on you to bring me back!"),
										false);
							}
						}
						// Creative players get a totem only if they hold none yet, so repeated
						// deaths don't stack copies. Any other owner always receives one plus a
						// 1200-tick cooldown, which is 60 seconds at 20 ticks per second.
						if (entityiterator instanceof Player _plrCldCheck12 && _plrCldCheck12.getAbilities().instabuild) {
							if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_MONIKA.get())))) {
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
							if (entityiterator instanceof Player _player)
								_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_MONIKA.get(), 1200);
						}
					}
				}
				// Reached when no owner matched. The drop appears half a block above the death
				// spot and can't be picked up for 10 ticks.
				if (!owned) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}

	/**
	 * Matches by item type only, so a totem with any custom data or count counts as present.
	 * Non-player entities always return false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, stack));
		return false;
	}
}
