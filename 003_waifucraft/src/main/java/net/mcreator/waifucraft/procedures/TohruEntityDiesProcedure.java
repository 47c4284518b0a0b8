/*
 * When a tamed Tohru dies on the server, packs her state into the custom data of a Tohru totem.
 * The totem goes to her living owners who are online, or is dropped where she died if none is
 * found. The stored keys are the scale and equip attribute bases, outfit, remaining TASK duration,
 * combat value and, if she was named, her display name. Creative owners get a totem only if they
 * carry none, while other owners get one plus a cooldown on the totem item. The owner flag set in
 * the loop decides whether the ground drop happens.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.TohruEntity;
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
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class TohruEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// Untamed entities produce no totem.
			if (entity instanceof TamableAnimal _sc && _sc.isTame()) {
				totem = new ItemStack(WaifucraftModItems.TOTEM_TOHRU.get()).copy();
				double scale = 0;
				{
					String _tagName = "scale";
					// The attribute's base value is stored, not its modified value. An entity
					// without the attribute, or with a null instance, stores 0.
					if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)) {
						AttributeInstance _att = _entity.getAttribute(WaifucraftModAttributes.SCALE);
						scale = _att != null ? _att.getBaseValue() : 0;
					} else {
						scale = 0;
					}
					final double _tagValue = scale;
					// Each CustomData.update adds one key to the same stack's custom data, so the
					// keys build up on totem in turn.
					CustomData.update(DataComponents.CUSTOM_DATA, totem, _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				double outfit = 0;
				{
					String _tagName = "outfit";
					// Outfit is read from synced entity data as an int and stored as a double.
					outfit = entity instanceof TohruEntity _v ? ((Number) _v.getEntityData().get(TohruEntity.DATA_outfit)).intValue() : 0;
					final double _tagValue = outfit;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				double cooldown = 0;
				{
					String _tagName = "cooldown";
					// Cooldown is the remaining duration in ticks of the TASK effect, or 0 when
					// she has none.
					if (entity instanceof LivingEntity _entity && _entity.hasEffect(WaifucraftModMobEffects.TASK)) {
						MobEffectInstance _effinst = _entity.getEffect(WaifucraftModMobEffects.TASK);
						cooldown = _effinst.getDuration();
					} else {
						cooldown = 0;
					}
					final double _tagValue = cooldown;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				double combat = 0;
				{
					String _tagName = "combat";
					combat = entity.getPersistentData().getDouble("combat");
					final double _tagValue = combat;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				double equip = 0;
				{
					String _tagName = "equip";
					if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)) {
						AttributeInstance _att = _entity.getAttribute(WaifucraftModAttributes.EQUIP);
						equip = _att != null ? _att.getBaseValue() : 0;
					} else {
						equip = 0;
					}
					final double _tagValue = equip;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				// The nickname key is written only when the persistent named flag is set.
				if ((entity.getPersistentData().getBoolean("named"))) {
					{
						String _tagName = "nickname";
						String nickname = entity.getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, totem, _tag -> _tag.putString(_tagName, nickname));
					}
				}
				// Iterates over a copy of the player list. Every player who owns her and has
				// health above 0 counts; a non-living entity reads as -1 and is skipped.
				for (Entity guardian : new ArrayList<>(world.players())) {
					if ((entity instanceof TamableAnimal _sc3 && guardian instanceof LivingEntity _owner && _sc3.isOwnedBy(_owner))
							&& ((guardian instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0)) {
						// Falling out of the world suppresses the death line, but the totem is
						// still given.
						if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
							if (guardian instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("§dTohru: §r§oAh... I was a little too overconfident again..."), false);
						}
						// Creative owner: a copy is given only if the inventory holds no Tohru
						// totem at all. The check compares item type only, so an old totem with
						// different data also blocks it.
						if (guardian instanceof Player _plrCldCheck1 && _plrCldCheck1.getAbilities().instabuild) {
							if (!hasEntityInInventory(guardian, new ItemStack(WaifucraftModItems.TOTEM_TOHRU.get()))) {
								if (guardian instanceof Player _player) {
									ItemStack _setstack = totem.copy();
									_setstack.setCount(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						} else {
							{
								// A non-creative owner gets a one-item copy, and the totem item
								// then has a 1200-tick cooldown, 60 seconds at 20 ticks per
								// second.
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								if (guardian instanceof Player _player)
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (guardian instanceof Player _player)
								_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TOHRU.get(), 1200);
						}
						// Set for any matching owner, creative or not, even if nothing was given,
						// so no ground drop follows.
						owner = true;
					}
				}
				// No living owner online: drop the totem where the entity died
				if (!owner) {
					if (world instanceof ServerLevel _level) {
						// Spawned half a block above where she died, with a 10-tick pickup delay;
						// this drops the built stack itself rather than a copy.
						ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), totem);
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}

	/**
	 * True when any non-empty slot holds the same item type as itemstack, ignoring count and data;
	 * a non-player gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
