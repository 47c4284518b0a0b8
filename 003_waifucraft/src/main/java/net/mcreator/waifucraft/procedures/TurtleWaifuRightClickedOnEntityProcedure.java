/*
 * Handles a right-click on the turtle waifu, on the server only and only while it lacks the
 * SELECTED effect. The entity turns toward the clicker, then the main-hand item picks the path.
 * Items tagged right_click_items go to WaifuRightClickItemsProcedure, and other ordinary items, an
 * empty hand included, go to MobWaifuMovementModeProcedure. A creative ring, a super_gifts item or
 * seagrass instead heals a tamed entity to full or passes an untamed one to WaifuTameProcedure.
 * After that, one item is consumed and a heart and a chuckle play.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class TurtleWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// The SELECTED effect briefly blocks repeated interactions
		if (!world.isClientSide() && !(entity instanceof LivingEntity _selectedEnt && _selectedEnt.hasEffect(WaifucraftModMobEffects.SELECTED))) {
			// The copy is used only for the checks. The consume step below shrinks the live
			// main-hand stack, not this copy.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// The look target is one block above the clicker's feet.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ()));
			if (gift.getItem() != WaifucraftModItems.CREATIVE_RING.get() && !gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					&& gift.getItem() != Blocks.SEAGRASS.asItem()) {
				if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					// An item still on the player's cooldown does nothing.
					if (!(sourceentity instanceof Player _plrCldCheck && _plrCldCheck.getCooldowns().isOnCooldown(gift.getItem())))
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				} else {
					MobWaifuMovementModeProcedure.execute(entity, sourceentity);
				}
			} else {
				if (entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// Creative players keep the item, and the creative ring is never consumed.
				if (!(sourceentity instanceof Player _plr && _plr.getAbilities().instabuild) && gift.getItem() != WaifucraftModItems.CREATIVE_RING.get())
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				// Ten ticks of SELECTED make the guard above ignore clicks for half a second.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				// The heart appears two blocks above the given coordinates.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y + 1, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, (float) 1.2);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, (float) 1.2, false);
					}
				}
			}
		}
	}
}
