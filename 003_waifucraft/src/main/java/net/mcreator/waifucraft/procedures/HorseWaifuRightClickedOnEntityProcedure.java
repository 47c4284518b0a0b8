/*
 * Reacts on the server when a player right-clicks the horse mob, as long as the mob does not have
 * the SELECTED effect. It turns to face the clicker and branches on a copy of the clicker's
 * main-hand item. Gift items heal a tame mob to full or pass taming to WaifuTameProcedure. They
 * then consume one item, apply a short SELECTED effect and play a heart and horse sound. Items
 * tagged right_click_items go to WaifuRightClickItemsProcedure, and a sneaking clicker holding
 * anything else switches movement mode.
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

public class HorseWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack _gift = ItemStack.EMPTY;
		if (!world.isClientSide() && !(entity instanceof LivingEntity _livEnt14 && _livEnt14.hasEffect(WaifucraftModMobEffects.SELECTED))) {
			_gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
			// The target is one block above the clicker's feet, roughly head height.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
			// The ring, the super_gifts tag and five vanilla apples and carrots all count as
			// gifts.
			if (_gift.getItem() == WaifucraftModItems.CREATIVE_RING.get() || _gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || _gift.getItem() == Items.ENCHANTED_GOLDEN_APPLE || _gift.getItem() == Items.GOLDEN_APPLE || _gift.getItem() == Items.APPLE || _gift.getItem() == Items.GOLDEN_CARROT || _gift.getItem() == Items.CARROT) {
				// Only a tame mob is healed; an untamed one is handed to the taming procedure
				// instead.
				if (entity instanceof TamableAnimal _tamIsT160 && _tamIsT160.isTame()) {
					if (entity instanceof LivingEntity _livEnt150)
						_livEnt150.setHealth(entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMaxHealth() : -1);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// Creative players and the ring keep their item. Otherwise one item is removed
				// from the live main-hand stack, not from the copy.
				if (!(sourceentity instanceof Player _plrCldCheck22 && _plrCldCheck22.getAbilities().instabuild) && _gift.getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof LivingEntity _entGetArmor)
						_entGetArmor.getMainHandItem().shrink(1);
				}
				if (entity instanceof LivingEntity _livEnt17 && !_livEnt17.level().isClientSide()) {
					// The effect lasts 10 ticks at amplifier 0, and both flags are false, so it is
					// neither ambient nor shows particles.
					_livEnt17.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, (int) 10, (int) 0, (false), (false)));
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player means every nearby player hears the sound, including the
						// clicker.
						_level.playSound(null, BlockPos.containing(x, y + 1, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.horse.ambient")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.horse.ambient")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (_gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// Players with this item on cooldown are skipped; a non-player source is never
				// blocked.
				if (!(sourceentity instanceof Player _plrCldCheck28 && _plrCldCheck28.getCooldowns().isOnCooldown(_gift.getItem()))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (sourceentity.isShiftKeyDown()) {
				MobWaifuMovementModeHorseProcedure.execute(world, x, y, z, entity, sourceentity);
			}
		}
	}
}
