/*
 * When a tamed entity dies on the server, this builds a totem stack whose custom data records the
 * entity's state: scale, outfit, remaining task-effect time, combat, equip and, if it was named,
 * its nickname. It then hands copies to every living player who owns the entity, or drops the
 * totem where the entity died if no owner was matched. Owners in creative mode get a totem only if
 * they hold none yet. Other owners always get one, plus a 1200-tick item cooldown on totems.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.NamiEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class NamiEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean flag = false;
		ItemStack totem = ItemStack.EMPTY;
		// Client calls and untamed entities do nothing, so a wild death yields no totem.
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamIsTamEnt && _tamIsTamEnt.isTame()) {
			totem = new ItemStack(WaifucraftModItems.TOTEM_NAMI.get()).copy();
			String key = "scale";
			double value = 0;
			// Check if entity supports the custom scale attribute
			if (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)) {
				value = living.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue();
			}
			// The lambdas need effectively final captures, and key/value are reassigned for each
			// field, so every write copies them into fresh locals first.
			String dataKey = key;
			double dataValue = value;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(dataKey, dataValue));
			key = "outfit";
// Outfit comes from the entity's synced data; anything other than this entity type stores 0.
value = entity instanceof NamiEntity ent ? ent.getEntityData().get(NamiEntity.DATA_outfit) : 0;
			String dataKey1 = key;
			double dataValue1 = value;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(dataKey1, dataValue1));
			key = "cooldown";
			value = 0;
			// Remaining duration of the task effect, if active
			if (entity instanceof LivingEntity living && living.hasEffect(WaifucraftModMobEffects.TASK)) {
				MobEffectInstance effect = living.getEffect(WaifucraftModMobEffects.TASK);
				// The stored cooldown is the effect's remaining duration in ticks, or 0 if the
				// effect is not active.
				value = effect.getDuration();
			}
			String dataKey2 = key;
			double dataValue2 = value;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(dataKey2, dataValue2));
			key = "combat";
// A missing "combat" key reads as 0.
value = entity.getPersistentData().getDouble("combat");
			String dataKey3 = key;
			double dataValue3 = value;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(dataKey3, dataValue3));
			key = "equip";
			value = 0;
			// Check if entity supports the custom equip attribute
			if (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)) {
				value = living.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue();
			}
			String dataKey4 = key;
			double dataValue4 = value;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(dataKey4, dataValue4));
			// The nickname is written only when the "named" flag is set, so unnamed totems carry
			// no nickname entry.
			if (entity.getPersistentData().getBoolean("named")) {
				String nameValue = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString("nickname", nameValue));
			}
			// Only owners with health above 0 are matched, so a dead owner receives nothing and
			// does not stop the drop.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entity instanceof TamableAnimal _entGetTam2 && entityiterator instanceof LivingEntity _entOwner2 && _entGetTam2.isOwnedBy(_entOwner2)
						&& (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) > 0) {
					// Void deaths skip the defeat message, but the totem is still handed out.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("\u00A7dNami: \u00A7r\u00A7oNo way... I lost?")), false);
					}
					if (entityiterator instanceof Player _plr && _plr.getAbilities().instabuild) {
						// The test compares item type only, so any totem already held blocks a
						// second one, whatever data it carries.
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_NAMI.get())) && entityiterator instanceof Player _inv) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_inv, _setstack);
						}
					} else {
						if (entityiterator instanceof Player _inv) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_inv, _setstack);
						}
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NAMI.get(), 1200);
					}
					// This is set for every matched owner, including a creative owner who already
					// held a totem and so got nothing; in that case no totem is dropped either.
					flag = true;
				}
			}
			// The fallback drop uses the original stack, half a block above the death position,
			// with a 10-tick pickup delay.
			if (!flag && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), totem);
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof Player))
			return false;
		Player _plrCldCheck1 = (Player) entity;
		// Returns false for non-players; otherwise true if any non-empty slot holds the same item
		// type, ignoring components.
		return _plrCldCheck1.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
	}
}
