/*
 * When a tamed entity dies on the server, this packs its state into a new Alex totem and gives
 * that totem to its living owner, or drops it where the entity died. The totem's custom data holds
 * scale, outfit, remaining task time, combat and equip values, all stored as doubles, and the
 * display name if the entity was renamed. Each matching owner gets a count-1 copy. If no owner is
 * found alive, the totem itself is dropped as an item entity.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.AlexEntity;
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

public class AlexEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		{
			// Set once any living owner is found in the player loop; while it stays false, the
			// totem is dropped in the world instead.
			boolean owner = false;
			ItemStack totem = ItemStack.EMPTY;
			// Only tamed entities leave a totem, and only on the server; an untamed death does
			// nothing.
			if (!world.isClientSide() && entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
				totem = (new ItemStack(WaifucraftModItems.TOTEM_ALEX.get())).copy();
				{
					String _tagName = "scale";
					// Stores the scale attribute's base value and ignores its modifiers; an entity
					// without that attribute stores 0.
					double _tagValue = entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
							? _livingEntity2.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					String _tagName = "outfit";
					// Non-Alex entities store outfit 0; the int is widened, so outfit 2 is stored
					// as 2.0.
					double _tagValue = entity instanceof AlexEntity _datEntI ? _datEntI.getEntityData().get(AlexEntity.DATA_outfit) : 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					String _tagName = "cooldown";
					// Remaining ticks of the TASK effect, or 0 without it; for example, 300 ticks
					// left stores 300.0 under cooldown.
					double _tagValue = entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					String _tagName = "combat";
					double _tagValue = entity.getPersistentData().getDouble("combat");
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					String _tagName = "equip";
					double _tagValue = entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
							? _livingEntity10.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
				}
				// The nickname is kept only when the persistent named flag is set, so a default
				// display name is never written.
				if (entity.getPersistentData().getBoolean("named")) {
					String _tagName = "nickname";
					String _tagValue = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tagName, _tagValue));
				}
				// Iterates over a snapshot of the player list, so changes to the live list during
				// the loop do not affect it.
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					// Matches only players who own this entity and still have health above 0; a
					// dead owner is skipped and cannot receive the totem.
					if (entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy.isOwnedBy(_livEnt1)
							&& (entityiterator instanceof LivingEntity _livEnt2 ? (float) _livEnt2.getHealth() : -1) > 0) {
						// No farewell message when the death came from falling out of the world;
						// otherwise every matching owner gets the message.
						if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) && entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dAlex: §r§oIf this battle should leave me slain... I know Herobrine would call my name..."), false);
						// Creative owners get a copy only when they hold no Alex totem at all, so
						// repeated deaths do not stack totems. Survival owners always get one,
						// plus a 1200-tick (60 second) cooldown on the totem item.
						if (entityiterator instanceof Player _plr && _plr.getAbilities().instabuild) {
							if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_ALEX.get())))) {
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
								_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ALEX.get(), 1200);
						}
						owner = true;
					}
				}
				// With no living owner among the players, the totem drops half a block above the
				// death spot and cannot be picked up for 10 ticks.
				if (!owner && world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Compares by item type only, so any Alex totem counts whatever custom data it holds; a
	 * non-player always gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}
