/*
 * Runs on the server when a tamed Asuna entity dies and turns her state into a totem item. The
 * totem's custom data gets scale, outfit, remaining TASK effect ticks, combat and equip as
 * doubles, plus the display name when the persistent "named" flag is set. Each owner online in
 * this level with health above 0 receives one copy. Creative owners get it only when they hold no
 * Asuna totem yet; others always get it, along with a 1200-tick cooldown on the totem. If no such
 * owner exists, the totem drops where she died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.AsunaEntity;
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

public class AsunaEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean hasowner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (!world.isClientSide() && (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)) {
			// The totem is built only for a tamed entity on the server. Untamed deaths and client
			// calls leave totem empty and do nothing.
			totem = new ItemStack(WaifucraftModItems.TOTEM_ASUNA.get()).copy();
			{
				String _tagName = "scale";
				// Entities without the SCALE attribute store 0, and getAttribute is only reached
				// after hasAttribute succeeds.
				double _tagValue = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) : false)
						? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0)
						: 0;
				// Each CustomData.update adds one key to the same stack, so the keys build up
				// rather than replace each other.
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "outfit";
				// The outfit is read from the entity's synced data, and any entity that is not an
				// AsunaEntity stores 0.
				double _tagValue = entity instanceof AsunaEntity _datEntLvRes ? _datEntLvRes.getEntityData().get(AsunaEntity.DATA_outfit) : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "cooldown";
				// The remaining effect duration is stored in ticks, and no TASK effect stores 0.
				double _tagValue = (entity instanceof LivingEntity _livEnt19 && _livEnt19.hasEffect(WaifucraftModMobEffects.TASK)) ? _livEnt19.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "combat";
				// A missing "combat" key reads as 0.
				double _tagValue = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			{
				String _tagName = "equip";
				double _tagValue = (entity instanceof LivingEntity _livEnt21 && _livEnt21.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)) ? _livEnt21
						.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tagName, _tagValue));
			}
			// Without the flag no nickname key is written, so the default display name is never
			// stored.
			if (entity.getPersistentData().getBoolean("named")) {
				String _tagName = "nickname";
				String _tagValue = (entity.getDisplayName().getString());
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tagName, _tagValue));
			}
			// Only players in this level are checked, so an owner in another dimension or offline
			// counts as absent.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// Owners at 0 health are skipped. An owner dying alongside her gets nothing, and
				// if no other owner qualifies the totem drops on the ground.
				if ((entity instanceof TamableAnimal _tamOwn ? _tamOwn.isOwnedBy(entityiterator instanceof LivingEntity _tmpLiving ? _tmpLiving : null) : false)
						&& ((entityiterator instanceof LivingEntity _livEnt24 ? _livEnt24.getHealth() : -1) > 0)) {
					// Void deaths skip the chat line but still hand over the totem.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00a7dAsuna: \u00a7r\u00a7oW-what's going to happen to me in real life...?"), false);
					}
					if (entityiterator instanceof Player _plr26 && _plr26.getAbilities().instabuild) {
						// The match is by item only (isSameItem), so any Asuna totem blocks a new
						// one for creative owners, whatever its custom data.
						if ((hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_ASUNA.get()))) == false) {
							if (entityiterator instanceof Player _entity) {
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
							}
						}
					} else {
						if (entityiterator instanceof Player _entity) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
						}
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_ASUNA.get()), 1200);
					}
					// This is set for every qualifying owner, whether or not a creative owner
					// actually got a copy, so the ground drop is skipped either way.
					hasowner = true;
				}
			}
			if (!hasowner) {
				if (world instanceof ServerLevel _level) {
					// The drop spawns half a block up with a 10-tick pickup delay, and it uses the
					// totem stack itself rather than a copy.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY() + 0.5, entity.getZ(), (totem));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Non-players always report false, and empty slots are excluded before the item comparison.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player)
			return _player.getInventory().contains(stk -> !stk.isEmpty() && ItemStack.isSameItem(stk, stack));
		return false;
	}
}
