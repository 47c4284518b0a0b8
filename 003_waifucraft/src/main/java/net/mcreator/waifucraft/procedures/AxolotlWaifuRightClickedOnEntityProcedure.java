/*
 * Decides what an axolotl waifu does when a player right-clicks her, based on the item in the
 * player's main hand. It runs only on the server and only while the entity lacks the SELECTED
 * effect, which each gift applies for 10 ticks, so a second click within that time is ignored. The
 * branches go in order. Gifts heal or tame, tagged right-click items go to
 * WaifuRightClickItemsProcedure, and dyes and cotton candy from the owner pick an outfit. Anything
 * else switches movement mode through MobWaifuMovementModeProcedure.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.AxolotlWaifuEntity;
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

public class AxolotlWaifuRightClickedOnEntityProcedure {
	/**
	 * x, y and z give the point for the heart particle and the sound. entity is the waifu and
	 * sourceentity the clicking player; both must be non-null.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide() && !(entity instanceof LivingEntity _livingEntity7 && _livingEntity7.hasEffect(WaifucraftModMobEffects.SELECTED))) {
			// The hand item is copied, so the branch tests read a snapshot, and only the live hand
			// stack is shrunk below.
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// She turns to face a point one block above the player's feet.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ()));
			// This test runs first, so an item in both super_gifts and right_click_items counts as
			// a gift.
			if (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get() || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.getItem() == Items.TROPICAL_FISH) {
				// A tame waifu is healed to full health, and an untamed one is passed to
				// WaifuTameProcedure. In both cases the item is used up below.
				if (entity instanceof TamableAnimal _toCheck ? _toCheck.isTame() : false) {
					(entity instanceof LivingEntity _liv ? _liv : null)
							.setHealth(entity instanceof LivingEntity _livEnt ? (float) _livEnt.getMaxHealth() : (float) -1);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Her health has been restored!" + ""), (true));
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// One item is taken from the live hand stack unless the player is in creative mode
				// or the gift is the creative ring, which is never consumed.
				if (!(sourceentity instanceof Player _plrCldCheck14 && _plrCldCheck14.getAbilities().instabuild) && !(gift.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				// SELECTED lasts 10 ticks at amplifier 0, with no ambient flag and no particles;
				// it is what the check at the top tests for.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, (int) 10, (int) 0, (false), (false)));
				// A single heart appears two blocks above the given point.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The chuckle plays one block above the point, at volume 1 and pitch 1.2,
						// for all nearby players on the server or locally on the client.
						_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_chuckle")),
								SoundSource.NEUTRAL, (float) 1, (float) 1.2);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, (float) 1,
								(float) 1.2, false);
					}
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// A player whose held item is on cooldown gets nothing. A non-player source counts
				// as never on cooldown here.
				if (!(sourceentity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown(gift.getItem()) : false)) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (gift.getItem() == Items.PINK_DYE && entity instanceof TamableAnimal _tamIs37 && sourceentity instanceof LivingEntity _liv && _tamIs37.isOwnedBy(_liv)) {
				// Outfit indexes are pink dye 0, brown 1, yellow 2, cyan 3, blue 4 and cotton
				// candy 5. Each needs the clicking entity to own her, and the index is written to
				// entity data only for an AxolotlWaifuEntity.
				if (entity instanceof AxolotlWaifuEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AxolotlWaifuEntity.DATA_outfit, 0);
			} else if (gift.getItem() == Items.BROWN_DYE && entity instanceof TamableAnimal _tamIs38 && sourceentity instanceof LivingEntity _liv && _tamIs38.isOwnedBy(_liv)) {
				if (entity instanceof AxolotlWaifuEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AxolotlWaifuEntity.DATA_outfit, 1);
			} else if (gift.getItem() == Items.YELLOW_DYE && entity instanceof TamableAnimal _tamIs39 && sourceentity instanceof LivingEntity _liv && _tamIs39.isOwnedBy(_liv)) {
				if (entity instanceof AxolotlWaifuEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AxolotlWaifuEntity.DATA_outfit, 2);
			} else if (gift.getItem() == Items.CYAN_DYE && entity instanceof TamableAnimal _tamIs40 && sourceentity instanceof LivingEntity _liv && _tamIs40.isOwnedBy(_liv)) {
				if (entity instanceof AxolotlWaifuEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AxolotlWaifuEntity.DATA_outfit, 3);
			} else if (gift.getItem() == Items.BLUE_DYE && entity instanceof TamableAnimal _tamIs41 && sourceentity instanceof LivingEntity _liv && _tamIs41.isOwnedBy(_liv)) {
				if (entity instanceof AxolotlWaifuEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AxolotlWaifuEntity.DATA_outfit, 4);
			} else if (gift.getItem() == WaifucraftModItems.COTTON_CANDY.get() && entity instanceof TamableAnimal _tamIs42 && sourceentity instanceof LivingEntity _liv
					&& _tamIs42.isOwnedBy(_liv)) {
				if (entity instanceof AxolotlWaifuEntity _datEntSetI)
					_datEntSetI.getEntityData().set(AxolotlWaifuEntity.DATA_outfit, 5);
			} else {
				// Reached by any other item, by an empty hand, or by a dye or cotton candy from
				// someone who is not her owner.
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
