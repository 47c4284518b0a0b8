/*
 * Runs on the server when a tamed entity dies and turns her state into a totem item that an owner
 * can use later. The code first builds one totem stack and writes these keys into its custom data:
 * scale, outfit, remaining task cooldown, combat, equip and, for named entities, nickname. It then
 * walks a snapshot of the online players and gives a copy to each living player who owns the
 * entity, adding a farewell line and a cooldown where it applies. If no player matched as owner,
 * the stack itself drops as an item entity where she died.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.RiasEntity;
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

public class RiasEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		// Client calls and untamed entities fall through with no effect, so nothing is built or
		// dropped for a wild entity.
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
			totem = new ItemStack(WaifucraftModItems.TOTEM_RIAS.get()).copy();
			{
				String _setval = "scale";
				// An entity without the SCALE attribute stores 0 rather than failing; each block
				// below writes exactly one key into the totem's custom data tag.
				double _setnum = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)) ? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_setval, _setnum);
				});
			}
			{
				String _setval = "outfit";
				// The outfit comes from the entity's synced data; any entity that is not a
				// RiasEntity records 0.
				double _setnum = (entity instanceof RiasEntity _rias ? _rias.getEntityData().get(RiasEntity.DATA_outfit) : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_setval, _setnum);
				});
			}
			{
				String _setval = "cooldown";
				// Stores the remaining duration, in ticks, of the TASK effect, so the timer can
				// carry over through the totem; with no effect the value is 0.
				double _setnum = (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.TASK) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0);
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_setval, _setnum);
				});
			}
			{
				String _setval = "combat";
				// A missing "combat" key reads as 0.0 from the persistent tag, so the totem always
				// carries the key.
				double _setnum = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_setval, _setnum);
				});
			}
			{
				String _setval = "equip";
				double _setnum = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)) ? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
					tag.putDouble(_setval, _setnum);
				});
			}
			// The nickname key is written only when the "named" flag is set, so totems of unnamed
			// entities have no nickname entry at all.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					String _setval = "nickname";
					String _setnum = entity.getDisplayName().getString();
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> {
						tag.putString(_setval, _setnum);
					});
				}
			}
			// Hand the totem to every living owner online; otherwise drop it where she died
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// Needs both ownership and health above 0; the -1 fallback for non-living entities
				// can never pass the health test.
				if ((entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity _livOwn && _tamIsTamedBy.isOwnedBy(_livOwn))
						&& ((entityiterator instanceof LivingEntity _livGetHealth ? (float) _livGetHealth.getHealth() : -1) > 0)) {
					// Dying by falling out of the world suppresses only the farewell message; the
					// owner still receives the totem below.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD) && entityiterator instanceof Player _player && !_player.level().isClientSide()) {
						_player.displayClientMessage(Component.literal(("\u00A7dRias: \u00A7r\u00A7oI will await the moment you summon me again...")), false);
					}
					// A creative owner gets a totem only if no totem is already in the inventory,
					// matched by item type alone, so an old totem with other data also blocks it.
					// No cooldown is applied.
					if (entityiterator instanceof Player _plr && _plr.getAbilities().instabuild) {
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_RIAS.get())) && entityiterator instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						if (entityiterator instanceof Player _player) {
							// 1200 ticks is 60 seconds at 20 ticks per second, during which the
							// given totem item cannot be used.
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_RIAS.get(), 1200);
						}
					}
					// Set for a creative owner even when the inventory check skipped the gift, so
					// in that case no totem drops at all.
					owner = true;
				}
			}
			if (!(owner) && world instanceof ServerLevel _level) {
				// The drop uses the original stack rather than a copy and spawns half a block
				// above the entity's feet, with a 10-tick pickup delay.
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY() + 0.5, entity.getZ(), totem);
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}

	/**
	 * True when the player has any non-empty stack of the same item, ignoring count and
	 * components; any non-player entity gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		return false;
	}
}
