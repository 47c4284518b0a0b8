/*
 * Handles a right-click on this waifu on the server, choosing a branch from a copy of the
 * clicker's main-hand item. The creative ring, an item tagged waifucraft:super_gifts, or a bone
 * either heals an already tamed waifu to full or passes her to WaifuTameProcedure. It then uses up
 * one item unless the clicker is in creative or holds the ring, and plays a heart and a wither
 * skeleton sound. Items tagged waifucraft:right_click_items go to WaifuRightClickItemsProcedure
 * unless the player's cooldown for that item is running. Any other item goes to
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

public class WitherSkeletonWaifuRightClickedOnEntityProcedure {
	public static void execute(
			LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack itemstack = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// While SELECTED is active the click does nothing at all. The gift branch applies
			// SELECTED for 10 ticks, so further clicks in those ticks after a gift are ignored.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false)) {
			} else {
				// A copy is taken so the item checks below read the item as it was at click time.
				// The shrink that uses up a gift is applied to the live hand stack instead.
				itemstack = (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() :
						ItemStack.EMPTY).copy();
				// She turns her eyes toward a point one block above the clicker's feet.
				entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
				if ((itemstack).getItem() == WaifucraftModItems.CREATIVE_RING.get()
						|| (itemstack).is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
						|| (itemstack).getItem() == Items.BONE) {
					// A tame waifu is healed by setting her health to her max health. An untamed
					// one is handed to the taming procedure.
					if (entity instanceof TamableAnimal _tamAni && _tamAni.isTame()) {
						if (entity instanceof LivingEntity _entity) {
							_entity.setHealth((float) (entity instanceof LivingEntity _livEnt
									? _livEnt.getMaxHealth() : -1));
						}
						if (sourceentity instanceof Player
								&& !sourceentity.level().isClientSide())
							((Player) sourceentity).displayClientMessage(Component.literal("Her health has been restored!"), true);
					} else {
						WaifuTameProcedure.execute(world, entity, sourceentity);
					}
					// Creative players and the ring are never used up. For example, a survival
					// player holding 5 bones is left with 4.
					if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
						if ((itemstack).getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
							(sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() :
									ItemStack.EMPTY).shrink(1);
						}
					}
					// SELECTED lasts 10 ticks at amplifier 0, with no ambient effect and no
					// particles.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
					// Sends one heart particle two blocks above the clicked position, with zero
					// spread and zero speed.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
					// A null player means no nearby player is left out of hearing the sound,
					// played one block above the clicked position at volume and pitch 1.
					if (world instanceof Level _level)
						if (!_level.isClientSide())
							_level.playSound(null, BlockPos.containing(x, y + 1, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.wither_skeleton.ambient")), SoundSource.NEUTRAL,
									1, 1);
						else
							_level.playLocalSound(x, y + 1, z,
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.wither_skeleton.ambient")), SoundSource.NEUTRAL,
									1, 1, false);
				} else if ((itemstack).is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					// Only a player whose cooldown for this item is running is refused. Clickers
					// that are not players always get through.
					if (!(sourceentity instanceof Player
							&& (sourceentity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown((itemstack).getItem()) : false))) {
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else {
					MobWaifuMovementModeProcedure.execute(entity, sourceentity);
				}
			}
		}
	}
}
