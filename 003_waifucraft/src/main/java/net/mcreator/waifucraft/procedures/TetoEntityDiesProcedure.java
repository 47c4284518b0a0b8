/*
 * When a tamed entity dies on the server, its state is packed into the custom data of a new totem
 * stack and a goodbye sound plays. The stored state is the scale and equip attribute base values,
 * the outfit, the remaining TASK effect ticks, the persistent "combat" value, and the display name
 * when the entity is flagged as named. Each owner among the online players who is still alive gets
 * a copy of the totem; if no owner qualifies, the totem drops at the death spot instead. An entity
 * that was never tamed leaves nothing.
 */
package net.mcreator.waifucraft.procedures;

import java.util.ArrayList;

import net.mcreator.waifucraft.entity.TetoEntity;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class TetoEntityDiesProcedure {
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Set once any living owner is handled in the loop; while it stays false, the totem is
		// dropped on the ground at the end.
		boolean owner = false;
		ItemStack totem = ItemStack.EMPTY;
		if (world.isClientSide()) {
			return;
        }
		if (entity instanceof TamableAnimal _tamEnt0 && _tamEnt0.isTame()) {
			// Store the entity's state on the totem so it can be restored later
			totem = (new ItemStack(WaifucraftModItems.TOTEM_TETO.get())).copy();
			// A non-living entity, or one without the SCALE attribute, records 0 rather than
			// leaving the key out.
			final double _value0 = entity instanceof LivingEntity _livEnt ? (_livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _livEnt.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0) : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("scale", _value0));
			// The outfit comes from synced entity data and is read only for TetoEntity; any other
			// tamable records 0.
			final double _value1 = entity instanceof TetoEntity ? (entity.getEntityData().get(TetoEntity.DATA_outfit)) : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("outfit", _value1));
			// Records the remaining duration of the TASK effect in ticks, or 0 when the effect is
			// absent.
			final double _value2 = entity instanceof LivingEntity _livEnt ? (_livEnt.hasEffect(WaifucraftModMobEffects.TASK) ? _livEnt.getEffect(WaifucraftModMobEffects.TASK).getDuration() : 0) : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("cooldown", _value2));
			// getDouble returns 0 when "combat" was never stored, so 0 is written in that case.
			final double _value3 = entity.getPersistentData().getDouble("combat");
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("combat", _value3));
			final double _value4 = entity instanceof LivingEntity _livEnt ? (_livEnt.getAttributes().hasAttribute(WaifucraftModAttributes.EQUIP) ? _livEnt.getAttribute(WaifucraftModAttributes.EQUIP).getBaseValue() : 0) : 0;
			CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putDouble("equip", _value4));
			// The "nickname" key is written only when the persistent "named" flag is true.
			if (entity.getPersistentData().getBoolean("named")) {
				final String _value5 = entity.getDisplayName().getString();
				CustomData.update(DataComponents.CUSTOM_DATA, totem, tag -> tag.putString("nickname", _value5));
			}
			// Only the server branch can run here, because client calls returned earlier;
			// playSound with a null player sends the sound to every nearby listener.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:teto_goodbye")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:teto_goodbye")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Loops over a copy of the player list. Each living player that owns the entity gets a
			// totem, so the loop does not stop at the first match.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entity instanceof TamableAnimal _tamEnt && entityiterator instanceof LivingEntity _ownLEnt && _tamEnt.isOwnedBy(_ownLEnt)) {
					// An owner with zero health is skipped, so a dead owner receives nothing, and
					// the totem drops if no other owner qualifies.
					if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
						// A death from falling out of the world skips only the chat message; the
						// totem is still handed out.
						if (!damagesource.is(DamageTypes.FELL_OUT_OF_WORLD)) {
							if (entityiterator instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("\u00A7dTeto: \u00A7r\u00A7oGoodbye..."), false);
						}
						if (entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false) {
							// The probe stack is matched by item type only, so any totem already
							// in the inventory, whatever its stored data, prevents a second copy.
							if (!hasEntityInInventory(entityiterator, new ItemStack(WaifucraftModItems.TOTEM_TETO.get())) && entityiterator instanceof Player _player) {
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
							// 1200 ticks is one minute at the normal rate of 20 ticks per second.
							if (entityiterator instanceof Player _player)
								_player.getCooldowns().addCooldown(WaifucraftModItems.TOTEM_TETO.get(), (int) 1200);
						}
						// This is also set when an instabuild owner already holds a totem and
						// receives none, so no ground copy is dropped in that case either.
						owner = true;
					}
				}
			}
			// No living owner received the totem, so drop it in the world
			if (!owner) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getX()), (entity.getY() + 0.5), (entity.getZ()), totem);
					// The 10-tick pickup delay stops the dropped totem from being collected on the
					// same tick it spawns.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}   
			}
		}
	}

	/**
	 * Returns false for any non-player, and compares item type only, ignoring count and
	 * components.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player) {
			return _player.getInventory().contains(p -> !p.isEmpty() && ItemStack.isSameItem(p, itemstack));
		}
		return false;
	}
}
