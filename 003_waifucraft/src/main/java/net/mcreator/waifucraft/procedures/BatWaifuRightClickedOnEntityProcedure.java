/*
 * Handles a right-click on a bat waifu on the server, with a bottle of blood as her species gift
 * and no outfit items. Clicks are ignored while she has the SELECTED effect, which each gift sets
 * for 10 ticks. A gift heals a tame waifu or tames an untamed one through WaifuTameProcedure.
 * Tagged right-click items go to WaifuRightClickItemsProcedure, and anything else changes her
 * movement mode.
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
import net.minecraft.world.phys.Vec3;

public class BatWaifuRightClickedOnEntityProcedure {
	/**
	 * entity is the bat waifu and sourceentity the clicking player; x, y and z place the heart and
	 * the sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide() && !(entity instanceof LivingEntity _livingEntity3 && _livingEntity3.hasEffect(WaifucraftModMobEffects.SELECTED))) {
			// The copy is a snapshot of the main hand; the consumption below acts on the live
			// stack.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ()));
			// The creative ring, anything tagged super_gifts, or a bottle of blood counts as a
			// gift. This is checked before the right_click_items tag, so an item in both tags is
			// treated as a gift.
			if (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get() || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.getItem() == WaifucraftModItems.BOTTLE_OF_BLOOD.get()) {
				if (entity instanceof TamableAnimal _toCheck ? _toCheck.isTame() : false) {
					(entity instanceof LivingEntity _liv ? _liv : null)
							.setHealth(entity instanceof LivingEntity _livEnt ? (float) _livEnt.getMaxHealth() : (float) -1);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Her health has been restored!" + ""), (true));
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// Creative mode or the creative ring keeps the item; otherwise one is removed from
				// the hand.
				if (!(sourceentity instanceof Player _plrCldCheck6 && _plrCldCheck6.getAbilities().instabuild) && !(gift.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				// The 10-tick SELECTED effect is what blocks further clicks at the top check.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, (int) 10, (int) 0, (false), (false)));
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The bat ambient sound plays at volume 1 and pitch 1, one block above the
						// given point.
						_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.bat.ambient")), SoundSource.NEUTRAL,
								(float) 1, (float) 1);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.bat.ambient")), SoundSource.NEUTRAL, (float) 1,
								(float) 1, false);
					}
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// Players with the item on cooldown are ignored, and non-player sources count as
				// never on cooldown.
				if (!(sourceentity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown(gift.getItem()) : false)) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else {
				// Any other item, or an empty hand, ends here.
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
