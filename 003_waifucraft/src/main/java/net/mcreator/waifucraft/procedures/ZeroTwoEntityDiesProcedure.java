/*
 * When a tamed Zero Two dies on the server, her state is packed into a totem item so she can be
 * restored later. Scale, outfit, remaining TASK effect time, the combat value, equip and an
 * optional nickname are written as custom data on one stack. Each living owner among the world's
 * players gets a single copy. If none is found, the stack drops at the death spot. The dead flag
 * carries the result of the player loop into the drop step.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.ZeroTwoEntity;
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

public class ZeroTwoEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean dead = false;
		ItemStack sphere = ItemStack.EMPTY;
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamIsTamed0 && _tamIsTamed0.isTame()) {
			sphere = new ItemStack(WaifucraftModItems.TOTEM_ZERO_TWO.get()).copy();
			final String _tagName = "scale";
			// A missing SCALE attribute stores 0. EQUIP is handled the same way below.
			double _tagValue = entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, sphere, tag -> tag.putDouble(_tagName, _tagValue));
			final String _tagName2 = "outfit";
			// The outfit data value is widened to a double, and 0 is stored for any entity that is
			// not a ZeroTwoEntity.
			double _tagValue2 = (double) (entity instanceof ZeroTwoEntity _datEntI ? _datEntI.getEntityData().get(ZeroTwoEntity.DATA_outfit) : 0);
			CustomData.update(DataComponents.CUSTOM_DATA, sphere, tag -> tag.putDouble(_tagName2, _tagValue2));
			final String _tagName3 = "cooldown";
			// Stores the ticks left on the TASK effect, or 0 when the effect is absent.
			double _tagValue3 = entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, sphere, tag -> tag.putDouble(_tagName3, _tagValue3));
			final String _tagName4 = "combat";
			double _tagValue4 = entity.getPersistentData().getDouble("combat");
			CustomData.update(DataComponents.CUSTOM_DATA, sphere, tag -> tag.putDouble(_tagName4, _tagValue4));
			final String _tagName5 = "equip";
			double _tagValue5 = entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) ? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, sphere, tag -> tag.putDouble(_tagName5, _tagValue5));
			// The nickname key is written only when the "named" flag is set, so unnamed totems
			// carry no nickname entry at all.
			if (entity.getPersistentData().getBoolean("named")) {
				final String _tagName6 = "nickname";
				String _tagValue6 = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, sphere, tag -> tag.putString(_tagName6, _tagValue6));
			}
			// Iterates over a copy of the player list, so the loop does not depend on the live
			// list while items are given out.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// A health check above 0 skips an owner who is dead at this moment, so their totem
				// goes to the ground drop instead.
				if (entity instanceof TamableAnimal _toOwner0 && entityiterator instanceof LivingEntity _toLiving0 && _toOwner0.isOwnedBy(_toLiving0)
						&& (entityiterator instanceof LivingEntity ? (float) ((LivingEntity) entityiterator).getHealth() : -1) > 0) {
					// The farewell line is suppressed for deaths from falling out of the world,
					// but the totem is still handed over.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD) && entityiterator instanceof Player player && !player.level().isClientSide())
						player.displayClientMessage(Component.literal(("§dZero Two: §r§oD-darling...")), false);
					// Creative owners only get a totem if they hold none. Others always get one
					// and cannot use the totem item for 1200 ticks, which is 60 seconds at 20
					// ticks per second.
					if (entityiterator instanceof Player _plr && _plr.getAbilities().instabuild) {
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_ZERO_TWO.get())) && entityiterator instanceof Player _player) {
							ItemStack setstack = sphere.copy();
							setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, setstack);
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack setstack = sphere.copy();
							setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, setstack);
						}
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ZERO_TWO.get(), 1200);
					}
					// Set for every living owner handled, including a creative owner who already
					// had a totem and received nothing, which still prevents the ground drop.
					dead = true;
				}
			}
			if (!dead && world instanceof ServerLevel _level) {
				// The drop spawns half a block above the body. The 10-tick pickup delay keeps it
				// from being collected instantly.
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), sphere);
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}

	/**
	 * Reports whether a player's inventory holds any non-empty stack of the same item type. Custom
	 * data is ignored by the same-item test, so any totem counts. Non-players always give false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
