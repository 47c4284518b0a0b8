/*
 * Applies the item held in the source entity's main hand to the target entity. Two mushrooms are
 * passed to their own feed procedures, the 1-Up Mushroom adds an effect, and any other item sets
 * the target's scale attribute. After any branch the held stack loses one item unless the source
 * is a creative player. A player source also gets a cooldown on that item type, and particles and
 * an eating sound play one block above the target.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Uses the held right-click item (waifucraft:right_click_items) on a waifu: mushrooms change her
 * scale and a 1-Up Mushroom gives her Undying for ten minutes.
 */
public class WaifuRightClickItemsProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both are needed: the target takes the result and the source supplies and spends the held
		// stack.
		if (entity == null || sourceentity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		// The copy keeps the item type for the cooldown below, after the held stack may have
		// shrunk to empty.
		item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		// Branches are tested in order, so any item that is none of the first three reaches the
		// scale branch. There any item other than mega or mini gives 0.95: a 3.95 waifu given the
		// normal mushroom drops to 0.95. The SCALE check there skips entities without that
		// attribute.
		if (item.getItem() == WaifucraftModItems.SUPER_MUSHROOM.get()) {
			WaifuFeedMushroomSuperProcedure.execute(entity);
		} else if (item.getItem() == WaifucraftModItems.POISON_MUSHROOM.get()) {
			WaifuFeedMushroomPoisonProcedure.execute(world, entity);
		} else if (item.getItem() == WaifucraftModItems.ONE_UP_MUSHROOM.get()) {
			// 12000 ticks at 20 per second is the ten minutes; amplifier 0, not ambient, particles
			// shown.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.UNDYING, 12000, 0, false, true));
		} else {
			// The mega, mini and normal mushrooms set the largest, the smallest and the usual scale.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE))
				_livingEntity.getAttribute(WaifucraftModAttributes.SCALE).setBaseValue(item.getItem() == WaifucraftModItems.MEGA_MUSHROOM.get() ? 3.95 : item.getItem() == WaifucraftModItems.MINI_MUSHROOM.get() ? 0.15 : 0.95);
		}
		// Creative players keep the item; it then rests for a second either way.
		if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild))
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
		// The cooldown is set even for creative players and whichever branch ran; 20 ticks is one
		// second.
		if (sourceentity instanceof Player _player)
			_player.getCooldowns().addCooldown(item.getItem(), 20);
		// Only a server level sends particles to clients: five happy-villager particles spread
		// 0.3, 0.5 and 0.3 with speed 0.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, entity.getX(), (entity.getY() + 1), entity.getZ(), 5, 0.3, 0.5, 0.3, 0);
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// A null player sends the sound to everyone in range, the source included; the
				// client branch plays it only locally.
				_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY() + 1, entity.getZ()), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.eat")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(entity.getX(), entity.getY() + 1, entity.getZ(), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.generic.eat")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
