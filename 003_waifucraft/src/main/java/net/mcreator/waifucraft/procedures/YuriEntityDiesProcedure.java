/*
 * When a tamed Yuri dies on the server, builds a Yuri totem item whose custom data stores her
 * scale, outfit, remaining task time, combat value, equip value and optional nickname. Each online
 * owner who is still alive gets a copy, with a death message unless she fell out of the world. If
 * no living owner is online, the totem drops where she died. hasEntityInInventory decides whether
 * a creative-mode owner already holds a totem.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.YuriEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.ChatFormatting;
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

public class YuriEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		boolean no_owner = false;
		ItemStack item = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// Untamed Yuris drop nothing here.
			if (entity instanceof TamableAnimal _tamIs && _tamIs.isTame()) {
				item = new ItemStack(WaifucraftModItems.TOTEM_YURI.get()).copy();
				{
					String _setval = "scale";
					// The base value of the SCALE attribute is saved, or 0 if she lacks that
					// attribute; EQUIP below works the same way.
					double _setnum = entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
							? _livEnt0.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
							: 0.0;
					// Each CustomData.update reads, changes and writes back the stack's custom
					// data component, so the keys build up one by one on the same tag.
					CustomData.update(DataComponents.CUSTOM_DATA, item, tag -> tag.putDouble(_setval, _setnum));
				}
				{
					String _setval = "outfit";
					double _setnum = entity instanceof YuriEntity _datEntI ? _datEntI.getEntityData().get(YuriEntity.DATA_outfit) : 0;
					CustomData.update(DataComponents.CUSTOM_DATA, item, tag -> tag.putDouble(_setval, _setnum));
				}
				{
					String _setval = "cooldown";
					// "cooldown" is the remaining duration, in ticks, of her TASK effect, or 0 if
					// it is not active.
					double _setnum = entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(WaifucraftModMobEffects.TASK)
							? _livEnt0.getEffect(WaifucraftModMobEffects.TASK).getDuration()
							: 0.0;
					CustomData.update(DataComponents.CUSTOM_DATA, item, tag -> tag.putDouble(_setval, _setnum));
				}
				{
					String _setval = "combat";
					double _setnum = (entity.getPersistentData().getDouble("combat"));
					CustomData.update(DataComponents.CUSTOM_DATA, item, tag -> tag.putDouble(_setval, _setnum));
				}
				{
					String _setval = "equip";
					double _setnum = entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
							? _livEnt0.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
							: 0.0;
					CustomData.update(DataComponents.CUSTOM_DATA, item, tag -> tag.putDouble(_setval, _setnum));
				}
				// The nickname is stored only when her "named" flag is true, and it is taken from
				// her display name.
				if ((entity.getPersistentData().getBoolean("named")) == true) {
					{
						String _setval = "nickname";
						String _setnum = (entity.getDisplayName().getString());
						CustomData.update(DataComponents.CUSTOM_DATA, item, tag -> tag.putString(_setval, _setnum));
					}
				}
				// The players list is copied before looping. Only an owner with health above 0 is
				// handled, so a dead owner gets nothing.
				for (Entity entityiterator : new ArrayList<>(world.players())) {
					if ((entity instanceof TamableAnimal _taamOP && entityiterator instanceof LivingEntity _livEnt1 && _taamOP.isOwnedBy(_livEnt1))
							&& (((entityiterator instanceof LivingEntity _livEnt ? (float) _livEnt.getHealth() : -1)) > 0)) {
						// A fall out of the world skips the messages, but the totem is still given
						// below.
						if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal((ChatFormatting.BOLD + "" + "yuri.chr" + " died")), true);
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(
										Component.literal((ChatFormatting.LIGHT_PURPLE
												+ ("Yuri: " + ChatFormatting.RESET + ChatFormatting.ITALIC + ("...So that\u2019s how it ends\u2026 How poetic...")))),
										false);
						}
						// A creative-mode owner gets a totem only if their inventory holds none
						// already. A survival owner always gets one, plus a 1200-tick cooldown on
						// using it (60 seconds at 20 ticks per second).
						if ((entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
							if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_YURI.get())))) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = item.copy();
									_setstack.setCount(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						} else {
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = item.copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							if (entityiterator instanceof Player _player)
								_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_YURI.get(), 1200);
						}
						// Set for any living owner found, even a creative owner who already had a
						// totem; the drop below runs only when it stays false.
						no_owner = true;
					}
				}
				if (no_owner == false) {
					if (world instanceof ServerLevel _level) {
						// The drop appears 0.5 above her position with a 10-tick pickup delay.
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), item);
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}

	/**
	 * Matches any non-empty stack of the same item, whatever its custom data; a non-player always
	 * gives false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player)
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, stack));
		return false;
	}
}
