/*
 * Runs when the Peach mob dies. If the mob was tamed and the world is server-side, it packs the
 * mob's state into a Peach totem item as custom data. Every owning player who is online and alive
 * gets a copy, after a cry for help unless the mob fell out of the world. If no such owner is
 * found, the totem drops where the mob died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.PeachEntity;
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

public class PeachEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean same = false;
		ItemStack totem = ItemStack.EMPTY;
		// Wild mobs leave no totem.
		if (!world.isClientSide() && (entity instanceof TamableAnimal _tamIsTame7 && _tamIsTame7.isTame())) {
			totem = new ItemStack(WaifucraftModItems.TOTEM_PEACH.get()).copy();
			{
				final String _tagName = "scale";
				// Scale is stored as 0 when the mob lacks the attribute.
				final double _tagValue = (double) (entity instanceof LivingEntity _entGetAtt && _entGetAtt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _entGetAtt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "outfit";
				// The outfit value from the entity's synced data is stored as a double like the
				// other fields.
				final double _tagValue = (double) ((entity instanceof PeachEntity _datEntI ? _datEntI.getEntityData().get(PeachEntity.DATA_outfit) : 0));
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "cooldown";
				// Cooldown is the remaining duration of the mod's task effect, or 0 without it.
				final double _tagValue = (double) ((entity instanceof LivingEntity _livEnt16 && _livEnt16.hasEffect(WaifucraftModMobEffects.TASK)) ? (entity instanceof LivingEntity _livEnt15 ? _livEnt15.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0)
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "combat";
				// Reads 0 when the persistent data has no combat key.
				final double _tagValue = (double) entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "equip";
				// Equip is stored as 0 when the mob lacks the attribute, like scale.
				final double _tagValue = (double) (entity instanceof LivingEntity _entGetAtt && _entGetAtt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) ? _entGetAtt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// Only a mob flagged as named keeps its display name as a nickname.
			if (entity.getPersistentData().getBoolean("named")) {
				final String _tagName = "nickname";
				final String _tagValue = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tagName, _tagValue));
			}
			// Loops over a copy of the player list.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// Only the owner counts, and only while their health is above 0.
				if ((entity instanceof TamableAnimal _tamEnt1 && entityiterator instanceof LivingEntity _ownEnt1 && _tamEnt1.isOwnedBy(_ownEnt1))
						&& ((entityiterator instanceof LivingEntity _livEnt24 ? _livEnt24.getHealth() : -1) > 0)) {
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
						if ((entityiterator instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("\u00A7dPeach: \u00A7r\u00A7oHelp! Please help me!!"), (false));
					}
					// Creative players get a totem only if they hold none of this item yet, so
					// repeated deaths do not stack copies.
					if ((entityiterator instanceof Player _player ? _player.getAbilities().instabuild : false)) {
						if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_PEACH.get())))) {
							// Each owner receives a single-item copy, leaving the prepared totem
							// untouched for the drop path.
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							if (entityiterator instanceof Player _player)
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// Survival owners also get a 1200-tick cooldown on the totem item, which
						// is one minute at 20 ticks per second.
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_PEACH.get(), 1200);
					}
					// Marks that a live owner was found, even a creative one who already held a
					// totem and got nothing.
					same = true;
				}
			}
			// With no live owner online, the totem is dropped as an item half a block above where
			// the mob died.
			if (!same) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), totem);
					// The dropped totem cannot be picked up for the first 10 ticks.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * True when any non-empty slot holds the same item type; ItemStack.isSameItem ignores the
	 * stack's components, so totems for other mobs also count. Non-players always give false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player)
			return _player.getInventory().contains(p -> !(p).isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
