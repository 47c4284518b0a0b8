/*
 * Runs the reaction when something right-clicks a bee companion, on the server only, and picks the
 * reaction from the item in the clicker's main hand. Gift items heal a tame companion or pass to
 * WaifuTameProcedure. Tagged right-click items go to WaifuRightClickItemsProcedure. An owner's
 * glass bottle is traded for a honey bottle, and an owner's yellow or white dye sets the outfit.
 * Anything else goes to MobWaifuMovementModeProcedure. Two mob effects hold the shared state:
 * SELECTED blocks repeat clicks for a moment, and TASK gates honey collection.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.BeeWaifuEntity;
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

public class BeeWaifuRightClickedOnEntityProcedure {
	/**
	 * entity is the clicked companion and sourceentity the clicker; x, y and z are used only as
	 * the origin for the particles and sounds.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// With either entity missing nothing happens at all, not even the look or the
		// movement-mode fallback.
		if (entity == null || sourceentity == null)
			return;
		ItemStack honeystack = ItemStack.EMPTY;
		Entity honey = null;
		// Gift and honey actions add SELECTED for 10 ticks, so a repeat click during that half
		// second is ignored entirely.
		if (!world.isClientSide() && !(entity instanceof LivingEntity _entGetArmor1 && _entGetArmor1.hasEffect(WaifucraftModMobEffects.SELECTED))) {
			// The copy keeps the branch checks looking at the item as it was clicked, apart from
			// the real held stack that is shrunk later. A clicker that is not a LivingEntity
			// yields an empty stack, which matches no item branch and falls through to movement
			// mode.
			honeystack = ((sourceentity instanceof LivingEntity _entGetArm ? _entGetArm.getMainHandItem() : ItemStack.EMPTY)).copy();
			// The companion turns to face a point one block above the clicker's feet, before any
			// branch is chosen.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES,
					new Vec3((sourceentity.getX()), (sourceentity.getY() + 1), (sourceentity.getZ())));
			// The gift test comes first, so an item that is both a gift and tagged as a
			// right-click item is treated as a gift.
			if (honeystack.getItem() == WaifucraftModItems.CREATIVE_RING.get() || honeystack.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| honeystack.is(ItemTags.create(ResourceLocation.parse("minecraft:flowers")))) {
				// A tame companion is healed to full health, while an untamed one is handed to the
				// taming procedure with the same gift.
				if (entity instanceof TamableAnimal && ((TamableAnimal) entity).isTame()) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(entity instanceof LivingEntity _serverPlayer2 ? _serverPlayer2.getMaxHealth() : -1);
					// Passing true shows the text on the action bar rather than in chat.
					if ((sourceentity instanceof Player _plr2 && !_plr2.level().isClientSide()))
						((sourceentity instanceof Player _player) ? _player : null).displayClientMessage(Component.literal("""
								Her health has been restored!"""), true);
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// One item is taken from the live held stack unless the player is in creative mode
				// or the item is the creative ring, which is never used up.
				if (!((sourceentity instanceof Player _plr3 && _plr3.getAbilities().instabuild)
						|| (honeystack.getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
					(sourceentity instanceof LivingEntity _entGetArm ? _entGetArm.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				// With ambient and visible both false, this short SELECTED effect shows no
				// particles and only acts as the repeat-click guard.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));

				// Spawn Heart Particles
				if (world instanceof ServerLevel _level) {
					// Sends a single heart two blocks above the origin, with zero spread and zero
					// speed.
					_level.sendParticles(ParticleTypes.HEART, (x), (y + 2), (z), 1, 0, 0, 0, 0);
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player makes the server send the sound to every nearby player,
						// the clicker included. The bee sound plays at half volume and pitch 0.8.
						_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.bee.death")), SoundSource.NEUTRAL, 0.5f, 0.8f);
					} else {
						_level.playLocalSound((x), (y + 1), (z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.bee.death")), SoundSource.NEUTRAL, 0.5f, 0.8f, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The chuckle follows at full volume and a raised pitch of 1.5.
						_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL,
								1, 1.5f);
					} else {
						_level.playLocalSound((x), (y + 1), (z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_chuckle")), SoundSource.NEUTRAL, 1, 1.5f, false);
					}
				}
			} else if (honeystack.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// Nothing happens while the player has a cooldown on this item; a clicker that is
				// not a player always passes.
				if (!(sourceentity instanceof Player _plr && _plr.getCooldowns().isOnCooldown(honeystack.getItem()))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (honeystack.getItem() == Items.GLASS_BOTTLE && entity instanceof TamableAnimal _tamIsOwn2
					&& sourceentity instanceof LivingEntity _serverPlayer && _tamIsOwn2.isOwnedBy(_serverPlayer)) {
				// A remaining TASK effect means the last honey is still cooling down, so only the
				// message is shown and the bottle is kept.
				if ((entity instanceof LivingEntity _entLvCheck && _entLvCheck.hasEffect(WaifucraftModMobEffects.TASK))) {
					if ((sourceentity instanceof Player _plr1 && !_plr1.level().isClientSide()))
						((sourceentity instanceof Player _player) ? _player : null).displayClientMessage(Component.literal("""
								She is not ready to produce more honey yet!"""), true);
				} else {
					// The bottle is consumed unless the player is in creative mode.
					if (!((sourceentity instanceof Player _plr5 && _plr5.getAbilities().instabuild))) {
						(sourceentity instanceof LivingEntity _entGetArm ? _entGetArm.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, true, true));
					// TASK lasts 2400 ticks, about two minutes at 20 ticks per second, and is what
					// the check at the top of this branch reads.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.TASK, 2400, 0, true, true));
					// Give Honey item to player
					if (sourceentity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(Items.HONEY_BOTTLE).copy();
						_setstack.setCount(1);
						// The honey bottle goes into the inventory, or is dropped at the player
						// when it does not fit.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound((x), (y + 1), (z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bottle.fill")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y + 1, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound((x), (y + 1), (z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			} else if (honeystack.getItem() == Items.YELLOW_DYE && entity instanceof TamableAnimal _tamIsOwn3 && sourceentity instanceof LivingEntity _serverPlayer && _tamIsOwn3.isOwnedBy(_serverPlayer)) {
				// Yellow dye sets outfit 0 and white dye sets outfit 1. The dye is not consumed,
				// and only the owner reaches these branches.
				if (entity instanceof BeeWaifuEntity _datEntSetI)
					_datEntSetI.getEntityData().set(BeeWaifuEntity.DATA_outfit, 0);
			} else if (honeystack.getItem() == Items.WHITE_DYE && entity instanceof TamableAnimal _tamIsOwn4 && sourceentity instanceof LivingEntity _serverPlayer && _tamIsOwn4.isOwnedBy(_serverPlayer)) {
				if (entity instanceof BeeWaifuEntity _datEntSetI)
					_datEntSetI.getEntityData().set(BeeWaifuEntity.DATA_outfit, 1);
			} else {
				// An empty hand, any unmatched item, and a bottle or dye held by a non-owner all
				// land here.
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
