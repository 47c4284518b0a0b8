/*
 * On the server, when a tamed Velvet dies, her state is packed into the custom data of a Velvet
 * totem, which is then returned to her owner. Scale, outfit, remaining TASK effect time, combat,
 * equip and an optional nickname are each written as a key into one stack. The player list is then
 * scanned for a living owner, who gets a one-count copy. Creative owners get one only if they hold
 * no Velvet totem yet, while other owners also get a 60-second item cooldown. If no living owner
 * is found, the stack drops where she died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.VelvetEntity;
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

public class VelvetEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Becomes true once a living owner has been handed a copy. If it is still false after the
		// loop, the totem is dropped in the world instead.
		boolean alive = false;
		ItemStack velvetReset = ItemStack.EMPTY;
		if (!world.isClientSide() && entity instanceof TamableAnimal _taControl101 && _taControl101.isTame()) {
			velvetReset = new ItemStack(WaifucraftModItems.TOTEM_VELVET.get()).copy();
			{
				String _setval = "scale";
				// Uses the attribute's base value, so temporary modifiers are not stored. The
				// value is 0 when the entity lacks the attribute.
				double _setval2 = (entity instanceof LivingEntity _livingEntity43 && _livingEntity43.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						? _livingEntity43.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, velvetReset, tag -> tag.putDouble(_setval, _setval2));
			}
			{
				String _setval = "outfit";
				double _setval3 = (entity instanceof VelvetEntity _datEntL47 ? _datEntL47.getEntityData().get(VelvetEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, velvetReset, tag -> tag.putDouble(_setval, _setval3));
			}
			{
				String _setval = "cooldown";
				// Stores the remaining ticks of the TASK effect, or 0 when the effect is not
				// active.
				double _setval14 = (entity instanceof LivingEntity _livingEntity55 && _livingEntity55.hasEffect(WaifucraftModMobEffects.TASK)
						? _livingEntity55.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, velvetReset, tag -> tag.putDouble(_setval, _setval14));
			}
			{
				String _setval = "combat";
				// A missing key reads as 0 from persistent data, so an unset combat value is saved
				// as 0.
				double _setval15 = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, velvetReset, tag -> tag.putDouble(_setval, _setval15));
			}
			{
				String _setval = "equip";
				double _setval16 = (entity instanceof LivingEntity _livingEntity79 && _livingEntity79.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
						? _livingEntity79.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, velvetReset, tag -> tag.putDouble(_setval, _setval16));
			}
			// The nickname key is only written when the named flag is set, so other totems carry
			// no nickname.
			if (entity.getPersistentData().getBoolean("named") == true) {
				{
					String _setval = "nickname";
					String _setval19 = (entity.getDisplayName().getString());
					CustomData.update(DataComponents.CUSTOM_DATA, velvetReset, tag -> tag.putString(_setval, _setval19));
				}
			}
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entity instanceof TamableAnimal _taControl103 && entityiterator instanceof LivingEntity _tamEnt103 && _taControl103.isOwnedBy(_tamEnt103)) {
					// An owner at 0 health gets nothing, and alive stays false unless another
					// living owner matches.
					if (((entityiterator instanceof LivingEntity _livEnt104 ? _livEnt104.getHealth() : -1)) > 0) {
						// A death from falling out of the world skips the chat line but still
						// returns the totem.
						if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
							if (entityiterator instanceof Player _player)
								if (!_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("§dVelvet: §r§oLaphi… Arthur… Celica… I’m home…"), false);
						}
						if (entityiterator instanceof Player _plrCldEntCrt && _plrCldEntCrt.getAbilities().instabuild) {
							// isSameItem compares item type only, so any Velvet totem, whatever
							// its custom data, stops a second one from being given.
							if (!hasEntityInInventory(entityiterator, (new ItemStack(WaifucraftModItems.TOTEM_VELVET.get())))) {
								if (entityiterator instanceof Player _player) {
									ItemStack stackToCopy = velvetReset;
									ItemStack copiedStack = stackToCopy.copy();
									copiedStack.setCount(1);
									// giveItemToPlayer drops whatever does not fit near the
									// player, so a full inventory still yields the totem.
									ItemHandlerHelper.giveItemToPlayer(_player, copiedStack);
								}
							}
						} else {
							if (entityiterator instanceof Player _player) {
								ItemStack stackToCopy = velvetReset;
								ItemStack copiedStack = stackToCopy.copy();
								copiedStack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, copiedStack);
							}
							if (entityiterator instanceof Player _player)
								_player.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_VELVET.get()), (int) 1200);
						}
						alive = true;
					}
				}
			}
			if (alive == false) {
				if (world instanceof ServerLevel _level) {
					// Spawns half a block above the death position, with a 10-tick pickup delay.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), (velvetReset));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (!(entity instanceof Player))
			return false;
		Player _plr = ((Player) entity);
		return _plr.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, stack));
	}
}
