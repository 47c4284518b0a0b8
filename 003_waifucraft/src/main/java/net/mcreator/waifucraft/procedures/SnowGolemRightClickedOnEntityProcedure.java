/*
 * Handles a right-click on a snow golem waifu on the server and picks one reaction from the item
 * in the clicker's main hand. A gift heals a tame entity or passes an untamed one to
 * WaifuTameProcedure. A gift is the creative ring, anything tagged waifucraft:super_gifts, or a
 * snow block. Items tagged waifucraft:right_click_items go to WaifuRightClickItemsProcedure, and
 * an owner's bucket becomes powder snow. Shears and a carved pumpkin move DATA_outfit between 0
 * and 1, and anything else goes to MobWaifuMovementModeProcedure. A short SELECTED effect on the
 * entity makes repeat clicks do nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SnowGolemWaifuEntity;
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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class SnowGolemRightClickedOnEntityProcedure {
	/**
	 * entity is the clicked mob and sourceentity the clicker; x, y and z are only used to place
	 * particles, sounds and the dropped pumpkin.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// While the entity has SELECTED the click is ignored; the 10-tick effect added after a
			// gift or bucket use means another click within half a second (20 ticks per second)
			// does nothing.
			if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
				// The main-hand stack is copied, so the item checks below read a snapshot that
				// shrink calls on the real held stack do not change. A non-living clicker gives an
				// empty stack, which matches no branch and ends in the movement-mode call.
				gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
				// The entity turns its eyes toward a point one block above the clicker's feet
				// before any branch is chosen, so it faces the clicker whatever happens next.
				entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
				if (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get() || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.getItem() == Blocks.SNOW_BLOCK.asItem()) {
					// A tame entity has its health set to its maximum and the clicker sees an
					// action-bar message; an untamed one goes to WaifuTameProcedure instead.
					if (entity instanceof TamableAnimal _toTamable0 && _toTamable0.isTame()) {
						if (entity instanceof LivingEntity _entity)
							_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1f);
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
					} else {
						WaifuTameProcedure.execute(world, entity, sourceentity);
					}
					// Creative-mode players (instabuild) keep their item, and the creative ring is
					// never used up; otherwise one item leaves the held stack, e.g. 5 snow blocks
					// become 4.
					if (!(sourceentity instanceof Player _plrCldRem0 && _plrCldRem0.getAbilities().instabuild)) {
						if (gift.getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
							(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
						}
					}
					// SELECTED lasts 10 ticks with its particles hidden, and the guard at the top
					// skips clicks until it ends.
					if (entity instanceof LivingEntity _entity) {
						if (!entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
					}
					// One heart particle appears two blocks above the given position, with no
					// spread and no speed.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, (y + 1), z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.fill_powder_snow")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.fill_powder_snow")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					// Nothing happens while a player has this item on cooldown; a non-player
					// clicker always passes this check.
					if (!((sourceentity instanceof Player _plr && _plr.getCooldowns().isOnCooldown(gift.getItem())))) {
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else {
					// Only the owner holding a plain bucket gets powder snow; a bucket held by
					// anyone else falls through the later checks to the movement-mode call.
					if (gift.getItem() == Items.BUCKET && entity instanceof TamableAnimal _toTamable && sourceentity instanceof LivingEntity _owner && _toTamable.isOwnedBy(_owner)) {
						if (!(sourceentity instanceof Player _plrCldRem1 && _plrCldRem1.getAbilities().instabuild)) {
							(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
						}
						// Unlike the gift branch, this SELECTED effect is ambient and visible.
						if (entity instanceof LivingEntity _entity) {
							if (!entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, true, true));
						}
						{ // when using bucket, give bucket of powdered snow
							// Only a Player receives the powder snow bucket, given into the
							// inventory through ItemHandlerHelper.
							if (sourceentity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(Items.POWDER_SNOW_BUCKET).copy();
								_setstack.setCount(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, (y + 1), z),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.fill_powder_snow")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.fill_powder_snow")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// A giggle plays right after the powder snow fill sound.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, (y + 1), z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_giggle")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_giggle")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					} else if (gift.getItem() == Items.SHEARS && entity instanceof TamableAnimal _toTamable && sourceentity instanceof LivingEntity _owner && _toTamable.isOwnedBy(_owner)) {
						// At outfit 0, shears remove the pumpkin: the shears lose 1 durability
						// unless the player is in creative, DATA_outfit becomes 1 and a carved
						// pumpkin drops. At outfit 1 nothing happens, and an entity of any other
						// type reads as 0.
						if (((entity instanceof SnowGolemWaifuEntity _datEntI ? _datEntI.getEntityData().get(SnowGolemWaifuEntity.DATA_outfit) : 0)) == 0) {
							if (!(sourceentity instanceof Player _plrCldRem2 && _plrCldRem2.getAbilities().instabuild)) {
								// Damage is applied only in a ServerLevel, which this hurtAndBreak
								// call takes; the empty callback does nothing when the shears
								// break.
								if (world instanceof ServerLevel _level)
									(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, _stkprov -> {
									});
							}
							if (entity instanceof SnowGolemWaifuEntity _datEntSetI)
								_datEntSetI.getEntityData().set(SnowGolemWaifuEntity.DATA_outfit, (int) (1));
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, (y + 1), z),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.snow_golem.shear")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.snow_golem.shear")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(Blocks.CARVED_PUMPKIN));
								// The dropped pumpkin cannot be picked up for 10 ticks.
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
						}
					} else if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.CARVED_PUMPKIN.asItem())
							&& entity instanceof TamableAnimal _toTamable && sourceentity instanceof LivingEntity _owner && _toTamable.isOwnedBy(_owner)) {
						// A carved pumpkin goes back on only at outfit 1: one pumpkin is used up
						// unless the player is in creative, DATA_outfit returns to 0 and an equip
						// sound plays. Shears and pumpkin thus flip the value between 0 and 1.
						if (((entity instanceof SnowGolemWaifuEntity _datEntI ? _datEntI.getEntityData().get(SnowGolemWaifuEntity.DATA_outfit) : 0)) == 1) {
							if (!(sourceentity instanceof Player _plrCldRem3 && _plrCldRem3.getAbilities().instabuild)) {
								(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
							}
							if (entity instanceof SnowGolemWaifuEntity _datEntSetI)
								_datEntSetI.getEntityData().set(SnowGolemWaifuEntity.DATA_outfit, (int) (0));
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, (y + 1), z),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL, 1,
											1, false);
								}
							}
						}
					} else {
						// Any other item reaches this call, an empty hand included, as does a
						// bucket, shears or pumpkin held by someone other than the owner.
						MobWaifuMovementModeProcedure.execute(entity, sourceentity);
					}
				}
			}
		}
	}
}
