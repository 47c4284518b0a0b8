/*
 * When a tamed Albedo dies on the server, builds a totem item whose custom data holds her scale,
 * outfit, remaining task time, combat value, equip value and, if she was renamed, her display
 * name. The stack then goes to each living online owner. A creative owner gets one only when none
 * is already held, and a survival owner also gets a 1200-tick totem cooldown. When no living owner
 * is online, the same stack drops as an item at the body.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.AlbedoEntity;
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
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class AlbedoEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set only when a living owner is found; it decides between handing the totem over and
		// dropping it at the body.
		boolean found = false;
		ItemStack stk = ItemStack.EMPTY;
		if (!world.isClientSide() && (entity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.isTame() : false)) {
			{
				final String _tagName = "scale";
				// A missing attribute falls back to 0, so an entity without the scale attribute
				// still yields a stack, with scale stored as 0.
				final double _tagValue = (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
						? _livingEntity.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0);
				stk = new ItemStack((ItemLike) WaifucraftModItems.TOTEM_ALBEDO.get()).copy();
				CustomData.update(DataComponents.CUSTOM_DATA, stk, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "outfit";
				final double _tagValue = (entity instanceof AlbedoEntity _datEntI ? _datEntI.getEntityData().get(AlbedoEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, stk, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "cooldown";
				// The stored cooldown is the remaining duration, in ticks, of the task effect, or
				// 0 when that effect is absent.
				final double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, stk, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "combat";
				final double _tagValue = (entity.getPersistentData().getDouble("combat"));
				CustomData.update(DataComponents.CUSTOM_DATA, stk, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				final String _tagName = "equip";
				final double _tagValue = (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, stk, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// The nickname is written only when the persistent flag marks the entity as renamed,
			// so an unnamed death leaves no nickname tag.
			if (((entity.getPersistentData().getBoolean("named")) == (true))) {
				final String _tagName = "nickname";
				final String _tagValue = (entity.getDisplayName().getString());
				CustomData.update(DataComponents.CUSTOM_DATA, stk, tag -> tag.putString(_tagName, _tagValue));
			}
			// The player list is copied before iterating, and each player is checked for
			// ownership; an owner with zero health is skipped and does not count as found.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if ((entity instanceof TamableAnimal _tamOwnerCheck && entityiterator instanceof LivingEntity _ownerLiving ? _tamOwnerCheck.isOwnedBy(_ownerLiving) : false)) {
					if ((entityiterator instanceof LivingEntity _entGetHP ? _entGetHP.getHealth() : -1) > 0) {
						// The death line is suppressed for falling out of the world, but the totem
						// is still delivered in that case.
						if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("§dAlbedo: §r§oTo think... that something so insignificant… could get through my defenses…"), false);
						}
						found = true;
						// Creative owners get a copy only if no totem is already in their
						// inventory, and they get no cooldown.
						if ((entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
							if (!(hasEntityInInventory(entityiterator, new ItemStack((ItemLike) WaifucraftModItems.TOTEM_ALBEDO.get()))) && entityiterator instanceof Player _player) {
								ItemStack _setstack = stk.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = stk.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entityiterator instanceof Player _player) {
								ItemCooldowns _cooldowns = _player.getCooldowns();
								// 1200 ticks is one minute at the normal 20 ticks per second,
								// during which the totem item is on cooldown for this player.
								_cooldowns.addCooldown((WaifucraftModItems.TOTEM_ALBEDO.get()), 1200);
							}
						}
					}
				}
			}
			if (!found) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), stk);
					// A 10-tick pickup delay keeps the dropped totem from being collected on the
					// very tick it appears.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Matches by item type only, ignoring custom data and count, so any totem of this kind counts
	 * whatever data it holds; non-players always give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(stackToCheck -> !stackToCheck.isEmpty() && ItemStack.isSameItem(stackToCheck, itemstack));
		return false;
	}
}
