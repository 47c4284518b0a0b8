/*
 * Handles a right-click on the sheep companion, on the server only, and picks one action from the
 * item in the clicker's main hand. A copy of that stack decides the branch, while the live stack
 * is the one that gets used up or damaged. Gifts heal a tame companion or send an untamed one to
 * WaifuTameProcedure. Tagged right-click items go to WaifuRightClickItemsProcedure. Shears and
 * white wool from the owner switch the DATA_outfit value between 0 and 1, and anything else goes
 * to MobWaifuMovementModeProcedure. After a gift, a 10-tick SELECTED effect makes further clicks
 * do nothing until it ends.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.SheepWaifuEntity;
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

public class SheepWaifuRightClickedOnEntityProcedure {

	/**
	 * Returns at once if either entity is null; otherwise the work runs only on the server and
	 * only while the target lacks the SELECTED effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			ItemStack giftItem = ItemStack.EMPTY;
			if (!world.isClientSide()
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
				// The copy keeps giftItem unchanged by the later shrink(1) on the hand stack: a
				// stack of one wheat becomes empty after use, yet giftItem still reads wheat.
				giftItem = ((sourceentity instanceof LivingEntity _sheLvHnd ? _sheLvHnd.getMainHandItem() : ItemStack.EMPTY)
						.copy());
				{
					Entity _ent = entity;
					// Turns the companion's eyes toward a point one block above the clicker's
					// feet. This happens before any branch, so every interaction faces the
					// clicker.
					_ent.lookAt(EntityAnchorArgument.Anchor.EYES,
							new Vec3(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ()));
				}
				// The gift case matches the creative ring, any item in the waifucraft:super_gifts
				// tag, or wheat.
				if (giftItem.getItem() == WaifucraftModItems.CREATIVE_RING.get()
						|| (giftItem).is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || giftItem.getItem() == Items.WHEAT) {
					// A companion that is already tame is healed to full health instead of being
					// tamed again.
					if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame()) {
						if (entity instanceof LivingEntity _entity) {
							_entity.setHealth((float) (entity instanceof LivingEntity _ent ? _ent.getMaxHealth() : -1));
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
					} else {
						WaifuTameProcedure.execute(world, entity, sourceentity);
					}
					// The gift is used up only when the clicker is not in creative (instabuild)
					// and the item is not the creative ring, so the ring can be reused without
					// limit.
					if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)
							|| giftItem.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
						(sourceentity instanceof LivingEntity _sheMainHandItem ? _sheMainHandItem.getMainHandItem()
								: ItemStack.EMPTY).shrink(1);
					}
					// SELECTED lasts 10 ticks and is hidden, with no particles or icon. For that
					// time the guard at the top skips the whole body on every click.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
					// One heart particle two blocks above the clicked position, with zero spread
					// and speed.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// A null player sends the sound to every nearby listener, including
							// the clicker.
							_level.playSound(null, BlockPos.containing(x, y + 1, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.sheep.ambient")), SoundSource.NEUTRAL,
									1, 1);
						} else {
							_level.playLocalSound(x, y + 1, z,
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.sheep.ambient")), SoundSource.NEUTRAL,
									1, 1, false);
						}
					}
				} else if ((giftItem).is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					// A tagged item is ignored while it is on the player's cooldown; a non-player
					// clicker has no cooldown check and always passes.
					if (!(sourceentity instanceof Player _plrCldCheck && _plrCldCheck.getCooldowns().isOnCooldown(giftItem))) {
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else if (giftItem.getItem() == Items.SHEARS && entity instanceof TamableAnimal _tamEnt1
						&& sourceentity instanceof LivingEntity _ownerEnt1 && _tamEnt1.isOwnedBy(_ownerEnt1)) {
					// Shearing runs only for the owner and only when the outfit value is 0. With
					// any other value the shears do nothing, and a non-sheep entity reads as 0.
					if ((entity instanceof SheepWaifuEntity _datEntGetI ? _datEntGetI.getEntityData().get(SheepWaifuEntity.DATA_outfit) : 0) == 0) {
						// The shears lose one point of durability unless the clicker is in
						// creative.
						if (!(sourceentity instanceof Player _plr3 && _plr3.getAbilities().instabuild) && world instanceof ServerLevel _level)
							(sourceentity instanceof LivingEntity _sheMainHandItem ? _sheMainHandItem.getMainHandItem()
									: ItemStack.EMPTY).hurtAndBreak(1, _level, null, _stkprov -> {
									});
						// Outfit 1 marks the sheared state, which the white wool branch below
						// reverses.
						if (entity instanceof SheepWaifuEntity _datEntSetI)
							_datEntSetI.getEntityData().set(SheepWaifuEntity.DATA_outfit, (int) (1));
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, (y + 1), z),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.sheep.shear")), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.sheep.shear")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// Drops one white wool block one block above the clicked position; the
							// 10-tick pickup delay stops it from being collected the moment it
							// spawns.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(Blocks.WHITE_WOOL));
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
					}
				} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.WHITE_WOOL.asItem()
						&& entity instanceof TamableAnimal _tamEnt2 && sourceentity instanceof LivingEntity _ownerEnt2
						&& _tamEnt2.isOwnedBy(_ownerEnt2)) {
					// Wool is accepted only from the owner and only at outfit value 1. It restores
					// the value to 0 and uses up one wool unless the clicker is in creative.
					if ((entity instanceof SheepWaifuEntity _datEntGetI ? _datEntGetI.getEntityData().get(SheepWaifuEntity.DATA_outfit) : 0) == 1) {
						if (!(sourceentity instanceof Player _plr4 && _plr4.getAbilities().instabuild))
							(sourceentity instanceof LivingEntity _hasEquippedItemLivEnt3 ? _hasEquippedItemLivEnt3.getMainHandItem()
									: ItemStack.EMPTY).shrink(1);
						if (entity instanceof SheepWaifuEntity _datEntSetI)
							_datEntSetI.getEntityData().set(SheepWaifuEntity.DATA_outfit, (int) (0));
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, (y + 1), z),
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL,
										1, 1);
							} else {
								_level.playLocalSound(x, (y + 1), z,
										BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("item.armor.equip_generic")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
					}
				} else {
					// Any other item, an empty hand, or shears or wool held by someone who is not
					// the owner all end up in the movement-mode procedure.
					MobWaifuMovementModeProcedure.execute(entity, sourceentity);
				}
			}
		}
	}
}
