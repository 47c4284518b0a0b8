/*
 * On the server, when a tamed entity dies, builds a TOTEM_SABER stack whose custom data records
 * the entity's scale, outfit, remaining TASK effect time, combat value, equip value and, if it was
 * named, its nickname. Every online player who owns the entity and is still alive gets a one-item
 * copy, and a farewell chat line unless the death was a fall out of the world. If no such owner is
 * found, the totem drops as an item where the entity died instead. The process flag links the two
 * steps, and the helper at the end backs the creative-mode duplicate check.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.SaberEntity;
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

public class SaberEntityDiesProcedure {
	/**
	 * Returns at once when the damage source or the entity is null, so neither the totem nor a
	 * drop is made.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Becomes true once any living owner is found, and that stops the ground drop further
		// down.
		boolean process = false;
		ItemStack totem = ItemStack.EMPTY;
		// Client-side calls and untamed entities do nothing at all.
		if (!world.isClientSide() && (entity instanceof TamableAnimal tamable && tamable.isTame())) {
			// This is a template stack, and owners only ever receive copies of it, so every copy
			// carries the same custom data written below.
			totem = new ItemStack(WaifucraftModItems.TOTEM_SABER.get()).copy();
			{
				String _tag = "scale";
				// Stores the SCALE attribute's base value, not the modified value; an entity
				// without the attribute stores 0.
				double _value = (entity instanceof LivingEntity _livingEntity
						&& _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
								? _livingEntity.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
								: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag, _value));
			}
			{
				String _tag = "outfit";
				// The outfit comes from the entity's synced data, and any entity that is not a
				// SaberEntity stores 0.
				double _value = (entity instanceof SaberEntity _datEntS0 ? _datEntS0.getEntityData().get(SaberEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag, _value));
			}
			{
				String _tag = "cooldown";
				// Stores the TASK effect's remaining duration in ticks under "cooldown". For
				// example, 300 ticks left is saved as 300.0, and no effect is saved as 0.
				double _value = ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK))
						? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag, _value));
			}
			{
				String _tag = "combat";
				// A missing "combat" key reads as 0.0, so an entity that never had it set passes 0
				// on.
				double _value = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag, _value));
			}
			{
				String _tag = "equip";
				double _value = (entity instanceof LivingEntity _livingEntity
						&& _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
								? _livingEntity.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
								: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_tag, _value));
			}
			// The "nickname" key is written only when the "named" flag is set; otherwise the totem
			// has no such key.
			if (entity.getPersistentData().getBoolean("named")) {
				String _tag = "nickname";
				String _value = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_tag, _value));
			}
			// Every player in the level is checked, so more than one owner match is possible, and
			// each match gets its own totem.
			for (Entity player : (new ArrayList<>(world.players()))) {
				// The owner must be alive (health above 0). If the only owner is dead or offline,
				// no one matches and the totem is dropped instead.
				if ((entity instanceof TamableAnimal _tamIsOwn && player instanceof LivingEntity _living
						&& _tamIsOwn.isOwnedBy(_living))
						&& ((player instanceof LivingEntity _livEnt ? (float) _livEnt.getHealth() : -1) > 0)) {
					// Deaths from falling out of the world skip the farewell message, but the
					// totem is still handed out.
					if ((!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)))) {
						if ((player instanceof Player _player && !_player.level().isClientSide()))
							_player.displayClientMessage(Component.literal("§dArtoria: §r§o...Is this how it ends? I'm sorry, Master..."),
									false);
					}
					// For a creative-mode owner, a totem is given only if no TOTEM_SABER is
					// already in the inventory, and no cooldown is applied.
					if ((player instanceof Player _plrCk && _plrCk.getAbilities().instabuild)) {
						if (!(hasEntityInInventory(player, new ItemStack(WaifucraftModItems.TOTEM_SABER.get()))) && player instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						// A non-creative owner always gets a copy and then a 1200-tick cooldown on
						// the totem item, which is 60 seconds at 20 ticks per second.
						if (player instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (player instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_SABER.get(), 1200);
					}
					// This is set even when a creative owner already had a totem and got nothing,
					// so in that case nothing drops either.
					process = true;
				}
			}
			// Reached only when no living owner was online. The full template stack then drops at
			// the entity's position.
			if (!process) {
				if (world instanceof ServerLevel _level) {
					// The item spawns 0.5 blocks above the entity's feet, and a 10-tick pickup
					// delay follows.
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Matches by item type alone through isSameItem, so a totem with different custom data still
	 * counts. Any non-player entity returns false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		}
		return false;
	}
}
