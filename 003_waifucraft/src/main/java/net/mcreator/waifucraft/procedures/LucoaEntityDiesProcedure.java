/*
 * On the server, when a tamed entity dies, builds a Lucoa totem whose custom data records its
 * scale, outfit, remaining task effect time, combat and equip values, and its nickname if it was
 * named. Each owner among the world's players who is still alive gets one copy. A non-creative
 * owner also gets a 1200-tick cooldown on the totem, while a creative owner receives one only if
 * they hold no totem yet. If no living owner was found, the totem drops at the death spot instead.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.LucoaEntity;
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

public class LucoaEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once any living owner is handled, even a creative one who got nothing, and decides
		// whether the totem drops in the world.
		boolean Owner = false;
		ItemStack Totem = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			if (entity instanceof TamableAnimal _tamIsTame22 && _tamIsTame22.isTame()) {
				Totem = new ItemStack(WaifucraftModItems.TOTEM_LUCOA.get()).copy();
				{
					final String _tagName = "scale";
					// Stores the attribute's base value, not its modified value, and 0 when the
					// entity lacks the attribute.
					final double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
							? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, Totem, _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "outfit";
					final double _tagValue = (double) (entity instanceof LucoaEntity _datEntI ? _datEntI.getEntityData().get(LucoaEntity.DATA_outfit) : 0);
					CustomData.update(DataComponents.CUSTOM_DATA, Totem, _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "cooldown";
					// Remaining ticks of the task effect, so 600 ticks left is stored as 600.0,
					// and 0 without the effect.
					final double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK))
							? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, Totem, _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "combat";
					final double _tagValue = entity.getPersistentData().getDouble("combat");
					CustomData.update(DataComponents.CUSTOM_DATA, Totem, _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "equip";
					final double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
							? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, Totem, _tag -> _tag.putDouble(_tagName, _tagValue));
				}
				// The nickname is stored only when the "named" flag is set, using the current
				// display name as text.
				if (entity.getPersistentData().getBoolean("named")) {
					{
						final String _tagName = "nickname";
						final String _tagValue = entity.getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, Totem, _tag -> _tag.putString(_tagName, _tagValue));
					}
				}
				// Owners whose health is 0 or below are skipped, so a dead owner leaves Owner
				// false and the totem drops.
				for (Entity entityiterator : new ArrayList<>(world.players()))
					if (entity instanceof TamableAnimal _tamOwner22 && entityiterator instanceof LivingEntity _livOwner22 && _tamOwner22.isOwnedBy(_livOwner22)
							&& (entityiterator instanceof LivingEntity _livHealth22 ? _livHealth22.getHealth() : -1) > 0) {
						// Falling out of the world still gives a totem, just without the chat
						// line.
						if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("§dLucoa: §r§oThat was careless of me..."), false);
						}
						if (entityiterator instanceof Player _plr && _plr.getAbilities().instabuild) {
							// The check compares item type only, so any totem the owner holds,
							// whatever its data, blocks a new copy.
							if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_LUCOA.get()))) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = Totem.copy();
									_setstack.setCount(1);
									// Adds the copy to the inventory, dropping it near the player
									// if it does not fit.
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						} else {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = Totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entityiterator instanceof Player _player) {
								ItemStack _ist = new ItemStack(WaifucraftModItems.TOTEM_LUCOA.get());
								// 1200 ticks is one minute at 20 ticks per second, and the
								// cooldown applies to every totem of this item type.
								_player.getCooldowns().addCooldown((_ist).getItem(), 1200);
							}
						}
						Owner = true;
					}
				if (!Owner) {
					if (world instanceof ServerLevel _level) {
						// Drops the totem half a block above the death spot, and others can pick
						// it up after 10 ticks.
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), Totem);
						entityToSpawn.setPickUpDelay((int) 10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}

	/**
	 * Reports whether a player holds any non-empty stack of the same item, ignoring count and
	 * data; non-players always give false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player)
			return _player.getInventory().contains(p -> p.isEmpty() ? false : ItemStack.isSameItem(p, stack));
		return false;
	}
}
