/*
 * When a tamed Nezuko dies on the server, builds a Nezuko totem whose custom data holds its scale,
 * outfit, remaining TASK duration, combat and equip values, and its nickname if it was named.
 * Every player who owns the mob and still has health above zero is given a copy. If no such owner
 * exists, the totem is dropped as an item where the mob died. Untamed mobs produce nothing.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.NezukoEntity;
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

public class NezukoEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			if (entity instanceof TamableAnimal _tamIsTamed0 && _tamIsTamed0.isTame()) {
				totem = new ItemStack(WaifucraftModItems.TOTEM_NEZUKO.get()).copy();
				{
					String _setval = "scale";
					// A mob without the SCALE attribute stores 0, and the same holds for EQUIP
					// below.
					double _value = entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
							? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "outfit";
					double _value = entity instanceof NezukoEntity _em ? ((Integer) _em.getEntityData().get(NezukoEntity.DATA_outfit)).doubleValue() : 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "cooldown";
					// The cooldown is stored as the TASK effect's remaining ticks, or 0 when the
					// effect is absent.
					double _value = entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect(WaifucraftModMobEffects.TASK)
							? _livEnt3.getEffect(WaifucraftModMobEffects.TASK).getDuration()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "combat";
					// getDouble returns 0 when "combat" was never set.
					double _value = entity.getPersistentData().getDouble("combat");
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval, _value));
				}
				{
					String _setval = "equip";
					double _value = entity instanceof LivingEntity _livEnt10 && _livEnt10.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
							? _livEnt10.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
							: 0;
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval, _value));
				}
				// The nickname is saved only when the persistent "named" flag is true, so a
				// default display name is not copied.
				if (entity.getPersistentData().getBoolean("named")) {
					{
						String _setval = "nickname";
						String _value = entity.getDisplayName().getString();
						CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_setval, _value));
					}
				}
				// The world's player list is copied before iterating. An owner who is dead at this
				// point does not count, which can lead to the ground drop.
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					if ((entity instanceof TamableAnimal _tamEnt13 && entityiterator instanceof LivingEntity _ent ? _tamEnt13.isOwnedBy(_ent) : false)
							&& (entityiterator instanceof LivingEntity _livEnt14 ? _livEnt14.getHealth() : -1) > 0) {
						// Death by falling out of the world sends no message, but the totem is
						// still handed over.
						if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("\u00A7d(Nezuko fell unconscious...)"), (false));
						}
						// A creative owner gets a totem only when holding no Nezuko totem at all,
						// whatever its data, and gets no cooldown.
						if (entityiterator instanceof Player _plr36 && _plr36.getAbilities().instabuild) {
							if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_NEZUKO.get()))) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = totem.copy();
									_setstack.setCount(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						} else {
							// A non-creative owner always gets a copy, plus a 1200-tick cooldown
							// on the totem (60 seconds at 20 ticks per second).
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entityiterator instanceof Player _player)
								_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_NEZUKO.get(), 1200);
						}
						// This is set even for a creative owner who already had a totem, so no
						// ground copy is dropped in that case.
						owner = true;
					}
				}
				if (!owner && world instanceof ServerLevel _level) {
					// The drop uses the totem stack itself, half a block above the death spot, and
					// cannot be picked up for 10 ticks.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY() + 0.5, entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * isSameItem compares item type only, so any Nezuko totem matches regardless of its custom
	 * data.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		return false;
	}
}
