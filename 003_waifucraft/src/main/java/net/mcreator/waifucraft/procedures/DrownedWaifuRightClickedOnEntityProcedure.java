/*
 * Handles a right-click on the drowned mob, on the server only, using a copy of the clicker's
 * main-hand item. The creative ring, a waifucraft:super_gifts item or rotten flesh counts as a
 * gift. A gift heals a tame mob to full or passes an untamed one to WaifuTameProcedure, then takes
 * one item unless the clicker is creative or used the ring, and adds SELECTED, a heart and a
 * sound. A waifucraft:right_click_items item goes to its own procedure, and anything else goes to
 * MobWaifuMovementModeProcedure.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DrownedWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities must be present; otherwise the call returns with no change.
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// Skips clients and any mob still under SELECTED, so clicks right after a gift are ignored
		// for its 10 ticks.
		if ((!world.isClientSide()) && (!((entity instanceof LivingEntity _livAppRe0 && _livAppRe0.hasEffect(WaifucraftModMobEffects.SELECTED))))) {
			// Holds a copy so later comparisons do not depend on the held stack after it shrinks.
			gift = (sourceentity instanceof LivingEntity _plrDom ? _plrDom.getMainHandItem() : ItemStack.EMPTY).copy();
			// Points the mob's eyes at a spot one block above the clicker's feet.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
			if ((gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) || (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))))
					|| (gift.getItem() == Items.ROTTEN_FLESH)) {
				if (entity instanceof TamableAnimal _tamIsTa && _tamIsTa.isTame()) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livGetMaxHe ? (float) _livGetMaxHe.getMaxHealth() : -1));
					if ((sourceentity instanceof Player _player && !_player.level().isClientSide()))
						_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
				} else {
					// Mobs that are not yet tame go through WaifuTameProcedure instead of being
					// healed.
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// Creative-mode players and the creative ring keep the item; otherwise one item
				// comes off the real main-hand stack.
				if ((sourceentity instanceof Player _player && _player.getAbilities().instabuild) || (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
				} else {
					(sourceentity instanceof LivingEntity _plrDart ? ((LivingEntity) _plrDart).getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				if ((entity instanceof LivingEntity _entity
						&& !_entity.level().isClientSide())) {
					// This 10-tick, particle-free SELECTED effect is what the entry check reads to
					// ignore clicks.
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				}
				{
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, (int) 1, 0, 0, 0, 0);
				}
				{
					if (world instanceof Level _level) {
						// The server-side guard makes this branch the only one that runs; a null
						// player lets all nearby players hear it.
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, (y + 1), z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.parrot.imitate.drowned")), SoundSource.NEUTRAL,
									(float) 1, (float) 1);
						} else {
							_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.parrot.imitate.drowned")), SoundSource.NEUTRAL, (float) 1,
									(float) 1, false);
						}
					}
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// A player holding an item on cooldown gets no action; non-players are never on
				// cooldown.
				if (!((sourceentity instanceof Player _plrCldm ? _plrCldm.getCooldowns().isOnCooldown(gift.getItem()) : false))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else {
				// Any other item, or an empty hand, goes to the movement-mode procedure.
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
