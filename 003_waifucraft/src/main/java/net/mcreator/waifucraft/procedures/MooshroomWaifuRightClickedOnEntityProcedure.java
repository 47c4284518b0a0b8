/*
 * Routes a player's right-click on a cow-like companion by the item held in the main hand. It
 * works only on the server, and only while the entity lacks the SELECTED effect. The gift, bucket
 * and bowl branches each apply that effect for 10 ticks, so a click inside that window is ignored.
 * Gift items heal a tamed entity or hand off to taming, tagged right-click items go to a shared
 * handler, and the owner's empty bucket or bowl yields milk or stew. Anything else goes to the
 * movement-mode handler.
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
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MooshroomWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		final ItemStack itemstack;
		// Does nothing on the client, or within 10 ticks of a handled gift, bucket or bowl.
		if (!world.isClientSide() && !(entity instanceof LivingEntity _livEnt22 && _livEnt22.hasEffect(WaifucraftModMobEffects.SELECTED))) {
			// The copy keeps the item checks below working on the stack as it was before the real
			// held stack shrinks.
			itemstack = (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).copy();
			// Turns the entity's eyes toward a point one block above the clicker's feet.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, (new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ())));
			if (itemstack.getItem() == WaifucraftModItems.CREATIVE_RING.get()
					|| itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| itemstack.getItem() == Items.WHEAT) {
				// A tamed entity is refilled to max health; an untamed one goes to
				// WaifuTameProcedure.
				if ((entity instanceof TamableAnimal _mi ? _mi.isTame() : false)) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(entity instanceof LivingEntity _livingEntity ? (float) _livingEntity.getMaxHealth() : -1.0F);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// One item is consumed whether the entity was healed or passed to taming. Creative
				// players, and anyone holding the creative ring, lose nothing.
				if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))
						&& itemstack.getItem() != WaifucraftModItems.CREATIVE_RING.get())
					(sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				// Opens the 10-tick SELECTED window at amplifier 0, not ambient, with its
				// particles hidden.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				// One heart appears two blocks above the click point; the sound plays one block
				// above it.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.cow.ambient")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.cow.ambient")), SoundSource.NEUTRAL,
								1, 1, false);
					}
				}
			} else if (itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// A player whose cooldown for this item is still running gets nothing, and a
				// non-player source counts as off cooldown. This branch sets no SELECTED effect.
				if (!((sourceentity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown(itemstack.getItem()) : false))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (itemstack.getItem() == Items.BUCKET && (entity instanceof TamableAnimal _tamIsTame1
					&& (sourceentity instanceof LivingEntity _livingOwner1 && _tamIsTame1.isOwnedBy(_livingOwner1)))) {
				// Only the owner can milk; a bucket used on an untamed or foreign entity falls
				// through to the movement-mode handler. Creative players keep the bucket but still
				// receive milk.
				if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)))
					(sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				// A fresh one-count stack is given each time, even when the bucket was not
				// consumed.
				if (sourceentity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.MILK_BUCKET).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.cow.milk")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.cow.milk")), SoundSource.NEUTRAL,
								1, 1, false);
					}
				}
				// The cow bell follows the milking sound at the same point.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y + 1, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.cow_bell")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.cow_bell")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (itemstack.getItem() == Items.BOWL && (entity instanceof TamableAnimal _tamIsTame3
					&& (sourceentity instanceof LivingEntity _livingOwner3 && _tamIsTame3.isOwnedBy(_livingOwner3)))) {
				// Works like the bucket path, but a bowl yields mushroom stew and the suspicious
				// milk sound plays.
				if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)))
					(sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				if (sourceentity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.MUSHROOM_STEW).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y + 1, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.mooshroom.suspicious_milk")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.mooshroom.suspicious_milk")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y + 1, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.cow_bell")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.cow_bell")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else {
				// Takes every other item, including a bucket or bowl used by a non-owner.
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
