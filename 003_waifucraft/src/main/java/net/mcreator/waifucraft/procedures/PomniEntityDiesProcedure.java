/*
 * Builds a totem item that records a tamed Pomni's state when it dies, on the server only, and
 * hands it to its living owners or drops it where it died. The execute method copies several
 * values into the stack's custom data: the scale and equip attribute base values, the outfit data
 * value, the remaining duration of the task effect, the persistent combat value and, when flagged,
 * the display name. It then scans every player in the level for owners. Each living owner gets a
 * copy, and finding one suppresses the ground drop. hasEntityInInventory serves only the
 * creative-mode branch.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.waifucraft.entity.PomniEntity;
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

public class PomniEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once any living owner receives a copy; it stays false when no owner is in the level
		// or every owner has zero health, which causes the ground drop below.
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		double _setval = 0;
		double localy = 0;
		double localz = 0;
		double localx = 0;
		if (!world.isClientSide()) {
			if (entity instanceof TamableAnimal _tamIsAnm && _tamIsAnm.isTame()) {
				totem = new ItemStack(WaifucraftModItems.TOTEM_POMNI.get()).copy();
				// A missing attribute yields 0 rather than calling getAttribute, so the stored
				// scale is 0.0 for entities without it.
				_setval = entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE)
						? _livEnt0.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue()
						: 0;
				final double _setvalFinal = _setval;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("scale", _setvalFinal));
				_setval = entity instanceof PomniEntity _pe1 ? (_pe1.getEntityData().get(PomniEntity.DATA_outfit)) : 0;
				final double _setvalFinal1 = _setval;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("outfit", _setvalFinal1));
				// Stores the remaining ticks of the task effect, so an effect with 300 ticks left
				// is saved as 300.0; no effect saves 0.
				_setval = entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(WaifucraftModMobEffects.TASK)
						? _livEnt2.getEffect(WaifucraftModMobEffects.TASK).getDuration()
						: 0;
				final double _setvalFinal2 = _setval;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("cooldown", _setvalFinal2));
				_setval = (entity.getPersistentData().getDouble("combat"));
				final double _setvalFinal3 = _setval;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("combat", _setvalFinal3));
				_setval = entity instanceof LivingEntity _livEnt3 && _livEnt3.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP)
						? _livEnt3.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue()
						: 0;
				final double _setvalFinal4 = _setval;
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("equip", _setvalFinal4));
				// The nickname is saved only when the persistent named flag is true, so default
				// names are never written.
				if (entity.getPersistentData().getBoolean("named")) {
					CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString("nickname", entity.getDisplayName().getString()));
				}
				{
					// Iterates over a copy of the player list rather than the level's list itself.
					List<Entity> _entfound = new ArrayList<>(world.players());
					for (Entity entityiterator : _entfound) {
						if (entity instanceof TamableAnimal _tamTmgAnm && entityiterator instanceof LivingEntity _livOwner && _tamTmgAnm.isOwnedBy(_livOwner)) {
							// Dead owners are skipped and do not set owner, so if every owner is
							// dead the totem falls to the ground instead.
							if ((entityiterator instanceof LivingEntity _livSan ? _livSan.getHealth() : -1) > 0) {
								// A void death suppresses only the chat line; the totem is still
								// handed out.
								if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
									if (entityiterator instanceof Player _player && !_player.level().isClientSide())
										_player.displayClientMessage(Component.literal("\u00A7dPomni: \u00A7r\u00A7oHelp!! I\u2019m abstracting!"), false);
								}
								// Creative owners receive a totem only if they hold none of that
								// item yet, and they get no cooldown.
								if (entityiterator instanceof Player _plr && _plr.getAbilities().instabuild) {
									if (!(hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_POMNI.get())))
											&& entityiterator instanceof Player _player) {
										ItemStack _setstack = totem.copy();
										_setstack.setCount(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								} else {
									// Owners outside creative always get one copy plus a 1200-tick
									// cooldown on the totem item, which is 60 seconds at 20 ticks
									// per second.
									if (entityiterator instanceof Player _player) {
										ItemStack _setstack = totem.copy();
										_setstack.setCount(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									if (entityiterator instanceof Player _player)
										_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_POMNI.get(), 1200);
								}
								owner = true;
							}
						}
					}
				}
				if (!owner) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), (entity.getY() + 0.5), entity.getZ(), totem);
						// The dropped item cannot be picked up for 10 ticks after spawning.
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
			}
		}
	}

	/**
	 * Matches by item type through isSameItem, so custom data such as scale or outfit is ignored
	 * and any totem counts. Non-player entities always return false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			return _player.getInventory().contains(stackToCheck -> !stackToCheck.isEmpty() && ItemStack.isSameItem(stackToCheck, itemstack));
		}
		return false;
	}
}
