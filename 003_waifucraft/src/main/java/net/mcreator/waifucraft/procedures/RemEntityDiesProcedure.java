/*
 * When a tamed Rem dies on the server, this builds a Rem totem whose custom data records her
 * state, so she can be restored from it. The data holds scale, outfit, remaining task-effect time,
 * combat value, equip value and, if she was named, her nickname. Each living player who owns her
 * gets one copy. A creative owner gets one only if they hold no Rem totem yet, and a survival
 * owner also gets a 1200-tick cooldown on the totem. If no living owner is found, the totem drops
 * where she died. Untamed deaths and client-side calls do nothing.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.RemEntity;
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

public class RemEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// This is set once any living owner is found. It decides whether the totem is dropped on
		// the ground at the end.
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (!world.isClientSide() && (entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)) {
			totem = new ItemStack(WaifucraftModItems.TOTEM_REM.get()).copy();
			{
				String _tagName = "scale";
				// The base value of the mod's scale attribute is stored, ignoring modifiers. It
				// falls back to 0 when the entity lacks the attribute.
				double _tagValue = ((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						? entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0 : 0);
				// Each update adds one key to the same stack's custom data, so all the keys end up
				// on one totem.
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "outfit";
				// The outfit index is stored as a double, and is 0 if the entity is not a
				// RemEntity.
				double _tagValue = (entity instanceof RemEntity _datEntI ? _datEntI.getEntityData().get(RemEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "cooldown";
				// The value is the task effect's remaining duration in ticks, or 0 without the
				// effect.
				double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK)
						? (entity instanceof LivingEntity _entGetEff ? _entGetEff.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0)
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "combat";
				// A missing combat key reads as 0.
				double _tagValue = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "equip";
				double _tagValue = ((entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
						? entity instanceof LivingEntity _livingEntity ? _livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The nickname key is written only when the persistent "named" flag is set. Otherwise
			// the totem has no nickname key.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					String _tagName = "nickname";
					String _tagValue = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tagName, _tagValue));
				}
			}
			// The players are copied into a new list, so giving items during the loop iterates
			// over a fixed snapshot.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// The owner must also be alive (health above 0). A dead owner counts as not found,
				// so the totem is dropped instead.
				if ((entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt && _tamIsTamedBy.isOwnedBy(_livEnt))
						&& (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.getHealth() : -1) > 0) {
					// The farewell line is suppressed when she died by falling out of the world.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD) && entityiterator instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§dRem: §r§oI shall be watching over you from behind, always..."), false);
					if (entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false) {
						// The check compares items only, so any Rem totem in the inventory,
						// whatever its data, blocks a new one. Creative owners get no cooldown.
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_REM.get())) && entityiterator instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						// A survival owner always gets a copy, plus a 1200-tick cooldown (60
						// seconds at 20 ticks per second).
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entityiterator instanceof Player _plr)
							_plr.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_REM.get(), 1200);
					}
					owner = true;
				}
			}
			if (!owner && (world instanceof ServerLevel _level)) {
				// The totem spawns half a block above her feet and cannot be picked up for 10
				// ticks.
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}

	/**
	 * Returns true when a player's inventory holds a non-empty stack of the same item, regardless
	 * of count or custom data. Any other entity gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}
