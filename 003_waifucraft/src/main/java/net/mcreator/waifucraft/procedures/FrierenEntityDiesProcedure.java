/*
 * Runs on the server when a Frieren dies. If it was tamed, its state goes into a Frieren totem
 * item as custom data: the scale and equip attribute base values, the outfit value, the remaining
 * TASK effect time, the persistent combat value and, when named, its display name. Each living
 * owner found among the level's players gets a one-item copy. Creative owners get one only if they
 * hold no totem, and survival owners also get a 1200-tick totem cooldown. If no living owner is
 * found, the totem drops where the entity died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.FrierenEntity;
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class FrierenEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once any living owner has been handled; it decides whether the totem is dropped in
		// the world.
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (world.isClientSide())
			return;
		// Untamed deaths leave no totem.
		if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
			{
				String _setval = "scale";
				// A missing attribute stores 0; every value except the nickname is written as a
				// double.
				double _setnum = (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						? _livingEntity.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0;
				// The totem stack is created here, inside the first block; each later block adds
				// one more key to this same stack's custom data.
				totem = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_FRIEREN.get()).copy();
				CustomData.update(DataComponents.CUSTOM_DATA, totem, customData -> customData.putDouble(_setval, _setnum));
			}
			{
				String _setval = "outfit";
				// A non-Frieren entity stores outfit 0.
				double _setnum = (entity instanceof FrierenEntity _modVar ? _modVar.getEntityData().get(FrierenEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, customData -> customData.putDouble(_setval, _setnum));
			}
			{
				String _setval = "cooldown";
				// Stores the remaining ticks of TASK, e.g. 300 ticks left is saved as 300.0;
				// without the effect it is 0.
				double _setnum = (entity instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(WaifucraftModMobEffects.TASK))
						? _livingEntity.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, customData -> customData.putDouble(_setval, _setnum));
			}
			{
				String _setval = "combat";
				// A missing combat key reads as 0.
				double _setnum = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, customData -> customData.putDouble(_setval, _setnum));
			}
			{
				String _setval = "equip";
				double _setnum = (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
						? _livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, customData -> customData.putDouble(_setval, _setnum));
			}
			// The nickname is stored only when the persistent named flag is set, so a default
			// display name is not copied.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					String _setval = "nickname";
					String _setnum = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem, customData -> customData.putString(_setval, _setnum));
				}
			}
			// Iterates a fresh list copy of the level's players.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// The owner must also be alive; a dead owner does not count, and if none qualifies
				// the totem is dropped instead.
				if (entityiterator instanceof LivingEntity _livEnt && _tamEnt.isOwnedBy(_livEnt) && _livEnt.getHealth() > 0) {
					// The farewell chat message is skipped when the death came from falling out of
					// the world.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dFrieren: §r§oI underestimated the enemy... So this is how it feels..."), false);
					}
					if ((entityiterator instanceof Player _plrCldCheck2 ? _plrCldCheck2.getAbilities().instabuild : false)) {
						// The check matches by item type only, so any Frieren totem already held,
						// whatever its data, blocks the gift; creative owners get no cooldown.
						if (!hasEntityInInventory(entityiterator, new ItemStack((ItemLike) WaifucraftModItems.TOTEM_FRIEREN.get()))) {
							{
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer((Player) entityiterator, _setstack);
							}
						}
					} else {
						if (entityiterator instanceof Player _entity) {
							// Each owner receives a separate one-item copy, leaving the template
							// stack unchanged for other owners or the drop.
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer((Player) _entity, _setstack);
						}
						if (entityiterator instanceof Player)
							((Player) entityiterator).getCooldowns().addCooldown(WaifucraftModItems.TOTEM_FRIEREN.get(), (int) 1200);
					}
					owner = true;
				}
			}
			if (owner == false) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), totem);
					// A 10-tick pickup delay before the dropped totem can be collected.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Returns true only for a player holding a non-empty stack of the same item as the given
	 * stack; data components are not compared, and non-players always give false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, stack));
		return false;
	}
}
