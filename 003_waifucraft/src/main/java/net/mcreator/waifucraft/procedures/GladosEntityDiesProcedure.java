/*
 * Runs when GLaDOS dies, on the server only, and turns a tame GLaDOS into a totem item holding her
 * state. The values stored in the totem's custom data are scale, outfit, remaining task time,
 * combat mode, equip and a custom name. Each living owner among the level's players gets the
 * totem, with a message unless she fell out of the world. Creative owners get one only if they
 * carry none. When no such owner is found, the totem drops where she died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.GladosEntity;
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

public class GladosEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack Totem_glados = ItemStack.EMPTY;
		// The totem is built and handed out only on the server.
		if (world.isClientSide())
			return;
		// Untamed GLaDOS drops no totem.
		if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame()) {
			Totem_glados = (new ItemStack((WaifucraftModItems.TOTEM_GLADOS.get()))).copy();
			{
				String _tagName = "scale";
				// Zero when the SCALE attribute is absent, so the tag always has a value.
				double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
						? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, Totem_glados, _tag -> _tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "outfit";
				// The synced outfit value is stored as a double, like every other numeric key
				// here.
				double _tagValue = (entity instanceof GladosEntity ent ? ent.getEntityData().get(GladosEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, Totem_glados, _tag -> _tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "cooldown";
				// Remaining ticks of the TASK effect, or 0 without it, are stored under cooldown.
				double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK))
						? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, Totem_glados, _tag -> _tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "combat";
				// A missing combat key reads as 0.
				double _tagValue = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, Totem_glados, _tag -> _tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "equip";
				double _tagValue = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
						? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, Totem_glados, _tag -> _tag.putDouble(_tagName, _tagValue));
			}
			// The nickname is written only when the named flag is set, so default names are not
			// saved as nicknames.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					String _tagName = "nickname";
					String _tagValue = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, Totem_glados, _tag -> _tag.putString(_tagName, _tagValue));
				}
			}
			// Iterates over a copy of the level's player list, so only players in this level
			// count. An owner elsewhere gets nothing, and the totem drops.
			for (Entity player : new ArrayList<>(world.players())) {
				// A dead owner with health 0 or less is skipped and does not count as found.
				if (entity instanceof TamableAnimal _tamIsOwner && player instanceof LivingEntity _tamPlayer && _tamIsOwner.isOwnedBy(_tamPlayer)
						&& (player instanceof LivingEntity _entity ? _entity.getHealth() : -1) > 0) {
					// The scolding message is left out when the death came from falling out of the
					// world.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
						if (player instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(
									"§dGLaDOS: §r§oThis isn't the first time someone has killed me... You better bring me back quick to make up for your incompetence."),
									false);
					}
					// Survival owners always receive a fresh copy, and the TOTEM_GLADOS item then
					// gets a 1200-tick cooldown, 60 seconds at 20 ticks per second.
					if (!((player instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
						if (player instanceof Player _player)
							ItemHandlerHelper.giveItemToPlayer(_player, Totem_glados.copy());
						if (player instanceof Player _plrCldSet6)
							_plrCldSet6.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_GLADOS.get()), (int) 1200);
					} else {
						// Creative owners only get a totem if they don't already carry one
						if (player instanceof Player _plrCldCheck6 && (!hasEntityInInventory(player, new ItemStack((WaifucraftModItems.TOTEM_GLADOS.get())))))
							ItemHandlerHelper.giveItemToPlayer(_plrCldCheck6, Totem_glados.copy());
					}
					// Set for every matching owner, creative ones included, even when they
					// received no totem because they already had one.
					owner = true;
				}
			}
			// With no living owner found, the totem is dropped as an item entity.
			if (!owner) {
				if (world instanceof ServerLevel _level) {
					// Spawned half a block above her position.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), Totem_glados);
					// 10 ticks before the drop can be picked up.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * True when any non-empty slot of a player's inventory holds the same item as stack, ignoring
	 * count and custom data. Returns false for any entity that is not a Player.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player player) {
			return player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, stack));
		}
		return false;
	}
}
