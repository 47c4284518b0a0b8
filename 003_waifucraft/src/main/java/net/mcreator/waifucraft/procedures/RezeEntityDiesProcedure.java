/*
 * When a tamed Reze dies on the server, her state is packed into a Reze totem item. The totem goes
 * to her living owner, or drops where she died if no owner is handled. Its custom data holds
 * scale, outfit, remaining TASK effect ticks as "cooldown", the combat value, equip and, if she
 * was named, her display name. Non-creative owners get the totem plus a one-minute item cooldown;
 * creative owners get one only if they hold none.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.RezeEntity;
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

public class RezeEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once any living owner is handled, even a creative owner who received nothing; while
		// it stays false, the totem drops on the ground.
		boolean damaged = false;
		ItemStack rezeTotem = ItemStack.EMPTY;
		if (!world.isClientSide() && entity instanceof TamableAnimal _tamIsTamed2 && _tamIsTamed2.isTame()) {
			rezeTotem = new ItemStack(WaifucraftModItems.TOTEM_REZE.get()).copy();
			// Numeric values are stored as doubles; a missing SCALE or EQUIP attribute stores 0.
			CustomData.update(DataComponents.CUSTOM_DATA, rezeTotem, tag -> tag.putDouble("scale", (entity instanceof LivingEntity _lvBase2 && _lvBase2.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _lvBase2
					.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0)));
			CustomData.update(DataComponents.CUSTOM_DATA, rezeTotem, tag -> tag.putDouble("outfit", (entity instanceof RezeEntity _datEntI ? _datEntI.getEntityData().get(RezeEntity.DATA_outfit) : 0)));
			// Stores the remaining ticks of the TASK effect, or 0 when the effect is absent.
			CustomData.update(DataComponents.CUSTOM_DATA, rezeTotem,
					tag -> tag.putDouble("cooldown", (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.TASK) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0 : 0)));
			CustomData.update(DataComponents.CUSTOM_DATA, rezeTotem, tag -> tag.putDouble("combat", (entity.getPersistentData().getDouble("combat"))));
			CustomData.update(DataComponents.CUSTOM_DATA, rezeTotem, tag -> tag.putDouble("equip", (entity instanceof LivingEntity _lvBase
					? _lvBase.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) ? _lvBase.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0
					: 0)));
			if ((entity.getPersistentData().getBoolean("named"))) {
				CustomData.update(DataComponents.CUSTOM_DATA, rezeTotem, tag -> tag.putString("nickname", (entity.getDisplayName().getString())));
			}
			// Iterates a copy of the player list; only the owner with health above 0 counts.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entity instanceof TamableAnimal _owned
						&& entityiterator instanceof LivingEntity _owner && _owned.isOwnedBy(_owner)
						&& (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
					// A death from falling out of the world skips the chat line but still hands
					// over the totem.
					if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dReze: §r§oThis is the worst, I can’t believe this…"), false);
					}
					if ((entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
						// The check compares item type only, so any Reze totem already held blocks
						// a new one, whatever its stored data.
						if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_REZE.get()))) {
							if (entityiterator instanceof Player _player) {
								ItemStack _stktoadd = rezeTotem.copy();
								_stktoadd.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
							}
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _stktoadd = rezeTotem.copy();
							_stktoadd.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
						}
						// 20 * 60 = 1200 ticks, which is one minute at 20 ticks per second.
						if (entityiterator instanceof Player _player)
							_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_REZE.get(), 20 * 60);
					}
					damaged = true;
				}
			}
			if (!damaged) {
				if (world instanceof ServerLevel _level) {
					// Drops the totem half a block above the death spot; the 10-tick pickup delay
					// keeps it from being collected at once.
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), rezeTotem);
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}

	/**
	 * True when the entity is a player whose inventory holds a non-empty stack of the same item as
	 * stk; data components are not compared, and non-players give false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stk) {
		if (_ent instanceof Player _player) {
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, stk));
		}
		return false;
	}
}
