/*
 * When a tamed Hex Maniac dies, the server builds a totem item. Its custom data records her scale,
 * outfit, remaining TASK duration, combat value, equip value and, if she is named, her nickname.
 * Each living owner online gets a copy and a death message unless she fell out of the world.
 * Outside creative mode the owner also gets a one-minute totem cooldown. If no living owner is
 * found, the totem drops at her body, and an untamed Hex Maniac leaves nothing.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.HexManiacEntity;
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

public class HexManiacEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (world.isClientSide()) {
			return;
		}
		if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame()) {
			totem = new ItemStack(WaifucraftModItems.TOTEM_HEX_MANIAC.get()).copy();
			{
				String _setval = "scale";
				double _setnumval = entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
						? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0;
				// Each numeric value, the integer outfit and effect duration included, goes into
				// the tag as a double.
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval, _setnumval));
			}
			{
				String _setval = "outfit";
				double _setnumval = entity instanceof HexManiacEntity _datEntI ? _datEntI.getEntityData().get(HexManiacEntity.DATA_outfit) : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval, _setnumval));
			}
			{
				String _setval = "cooldown";
				// cooldown is the TASK effect's remaining ticks, or 0 when she has no such effect.
				double _setnumval = entity instanceof LivingEntity _entity && _entity.hasEffect(WaifucraftModMobEffects.TASK) ? _entity.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval, _setnumval));
			}
			{
				String _setval = "combat";
				double _setnumval = entity.getPersistentData().getDouble("combat");
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval, _setnumval));
			}
			{
				String _setval = "equip";
				double _setnumval = entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble(_setval, _setnumval));
			}
			// The display name is saved only when the persistent named flag is true.
			if (entity.getPersistentData().getBoolean("named")) {
				{
					String _setval = "nickname";
					String _setnumval = (entity.getDisplayName().getString());
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString(_setval, _setnumval));
				}
			}
			// The loop walks a copy of the player list and checks each player for ownership and
			// health above zero, so a dead owner gets nothing.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entity instanceof TamableAnimal _toTame && entityiterator instanceof LivingEntity _owner && _toTame.isOwnedBy(_owner) && (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
					// A void death skips the message but still hands over the totem.
					if (!(damagesource.is(DamageTypes.FELL_OUT_OF_WORLD))) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("\u00A7dHex Maniac: \u00A7r\u00A7oHehe... Will I become a ghost too?"), (false));
					}
					if (entityiterator instanceof Player _plr6 && _plr6.getAbilities().instabuild) {
						// Creative owners get a totem only if they hold none; the check compares
						// item type only and ignores stored data.
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_HEX_MANIAC.get()))) {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = totem.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer((_player), (_setstack));
							}
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = totem.copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer((_player), (_setstack));
						}
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown((WaifucraftModItems.TOTEM_HEX_MANIAC.get()), (int) (20 * 60));
					}
					// owner records that a living owner received the totem, which stops the drop
					// at her body.
					owner = true;
				}
			}
			if (!(owner)) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), (totem));
					// The 10-tick pickup delay keeps the dropped totem from being collected at
					// once.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * Returns true when a player holds any non-empty stack of the same item; a non-player always
	 * gives false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, stack));
		return false;
	}
}
