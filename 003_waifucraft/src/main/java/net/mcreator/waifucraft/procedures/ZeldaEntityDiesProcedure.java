/*
 * When a tamed Zelda dies on the server, this builds a Zelda totem and stores her state in the
 * totem's custom data: scale, outfit, remaining task time, combat, equip and, if she was named,
 * her nickname. It then looks through the online players for live owners of her and gives each one
 * a single copy of the totem. Survival owners also get a 60-second cooldown on the totem, while
 * creative owners get one only if they carry none. If no live online owner is found, the totem
 * drops as an item where she died. All tags are written before any copy is taken, so every copy
 * carries the same data.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.waifucraft.entity.ZeldaEntity;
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

public class ZeldaEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once any live online owner has received a copy; while it stays false the totem is
		// dropped in the world instead.
		boolean owned = false;
		ItemStack dropped = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// Untamed deaths produce no totem, and nothing at all runs on the client.
			if (entity instanceof TamableAnimal _tamIsDrop && _tamIsDrop.isTame()) {
				dropped = new ItemStack(WaifucraftModItems.TOTEM_ZELDA.get()).copy();
				{
					final String _tagName = "scale";
					// Stores the base value, not the modified one; it falls back to 0 when the
					// entity lacks the attribute.
					final double _tagValue = ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
							? (_livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue())
							: 0);
					CustomData.update(DataComponents.CUSTOM_DATA, dropped, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "outfit";
					final double _tagValue = (entity instanceof ZeldaEntity _zelda ? (_zelda.getEntityData().get(ZeldaEntity.DATA_outfit)) : 0);
					CustomData.update(DataComponents.CUSTOM_DATA, dropped, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "cooldown";
					// Records the remaining ticks of the TASK effect, or 0 when she has none.
					final double _tagValue = ((entity instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(WaifucraftModMobEffects.TASK))
							? _livingEntity.getEffect(WaifucraftModMobEffects.TASK).getDuration()
							: 0);
					CustomData.update(DataComponents.CUSTOM_DATA, dropped, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "combat";
					// A missing "combat" key reads as 0.
					final double _tagValue = (entity.getPersistentData().getDouble("combat"));
					CustomData.update(DataComponents.CUSTOM_DATA, dropped, tag -> tag.putDouble(_tagName, _tagValue));
				}
				{
					final String _tagName = "equip";
					final double _tagValue = ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP))
							? (_livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue())
							: 0);
					CustomData.update(DataComponents.CUSTOM_DATA, dropped, tag -> tag.putDouble(_tagName, _tagValue));
				}
				// Only written when the persistent "named" flag is set; the display name is taken
				// as shown at death.
				if ((entity.getPersistentData().getBoolean("named"))) {
					{
						final String _tagName = "nickname";
						final String _tagValue = (entity.getDisplayName().getString());
						CustomData.update(DataComponents.CUSTOM_DATA, dropped, tag -> tag.putString(_tagName, _tagValue));
					}
				}
				{
					// Only players are searched, so an owner who is offline, or an owner that is
					// not a player, leads to the world drop below.
					List<Entity> _entfound = new ArrayList<>(world.players());
					Entity _ent = entity;
					for (Entity entityiterator : _entfound) {
						// A dead owner (health 0) is skipped, so the totem can still fall back to
						// a world drop.
						if (_ent instanceof TamableAnimal _toTame && entityiterator instanceof LivingEntity _owner && (_toTame.isOwnedBy(_owner))
								&& ((entityiterator instanceof LivingEntity _entGetHealth ? _entGetHealth.getHealth() : -1) > 0)) {
							// Deaths from falling into the void skip the farewell line, but the
							// owner still gets the totem.
							if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
								if (entityiterator instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(
											Component.literal("\u00A7dZelda: \u00A7r\u00A7oNo! My people... They need me..."), false);
							}
							// Creative owners get no cooldown and no duplicate totem.
							if ((entityiterator instanceof Player _plyr ? _plyr.getAbilities().instabuild : false)) {
								// creative owners only get a totem if they don't already carry one
								if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_ZELDA.get())))) {
									if (entityiterator instanceof Player _player) {
										// Each owner gets a copy with a count of one, so the
										// shared stack keeps its data for later owners and for the
										// drop.
										ItemStack _setstack = dropped.copy();
										_setstack.setCount(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								}
							} else {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = dropped.copy();
									_setstack.setCount(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								// 1200 ticks is 60 seconds at 20 ticks per second.
								if (entityiterator instanceof Player _player)
									_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_ZELDA.get(), 1200);
							}
							owned = true;
						}
					}
				}
				if (!(owned)) {
					if (world instanceof ServerLevel _level) {
						// Spawned half a block above her feet; after a 10-tick pickup delay anyone
						// can take it, including a non-owner.
						ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), (dropped));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}

	/**
	 * Compares only the item type, ignoring custom data, so any Zelda totem, whatever its tags,
	 * counts as already carried.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			return _plr.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		}
		return false;
	}
}
