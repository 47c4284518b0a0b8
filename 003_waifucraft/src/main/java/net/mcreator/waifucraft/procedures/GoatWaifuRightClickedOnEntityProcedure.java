/*
 * Handles a player's right-click on a goat waifu on the server, choosing one action from the item
 * in the main hand. Super gifts, the creative ring or wheat heal a tamed waifu to full or pass her
 * to the taming procedure. Items tagged for right-click go to their own procedure. A bucket from
 * the owner gives milk, and white, lime or black dye from the owner sets her outfit to 0, 1 or 2.
 * Anything else goes to the movement-mode procedure, and a short SELECTED effect after gifts and
 * milking makes the next clicks do nothing.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.GoatWaifuEntity;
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

public class GoatWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (sourceentity == null || entity == null)
			return;
		// gift2 holds a copy of the held stack so the branch tests still see the item after the
		// real stack is shrunk.
		ItemStack gift2 = ItemStack.EMPTY;
		if (world.isClientSide()) {
			return;
		}
		// While SELECTED lasts (10 ticks, half a second) every click is ignored, so a repeat click
		// in that window does nothing.
		if (entity instanceof LivingEntity _entity && _entity.hasEffect(WaifucraftModMobEffects.SELECTED)) {
			return;
		}
		gift2 = (sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).copy();
		// She turns toward a point one block above the player's feet on every accepted click,
		// before any branch runs.
		entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
		// Branches are tested in order, so an item passing the gift test never reaches the tag,
		// bucket or dye tests.
		if (gift2.getItem() == WaifucraftModItems.CREATIVE_RING.get() || gift2.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift2.getItem() == Items.WHEAT) {
			if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame()) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Her health has been restored!"), (true));
			} else {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
			if (!(sourceentity instanceof Player _plr3 && _plr3.getAbilities().instabuild)) {
				// The creative ring is never consumed; other gifts lose one item unless the player
				// is in creative mode.
				if (!(gift2.getItem() == WaifucraftModItems.CREATIVE_RING.get()))
					(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, (false), (false)));
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0.0, 0.0, 0.0, 0);
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.goat.ambient")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.goat.ambient")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		} else if (gift2.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
			// Right-click items are skipped while the player has that item on cooldown.
			if (!(sourceentity instanceof Player _plr9 && _plr9.getCooldowns().isOnCooldown(gift2.getItem()))) {
				WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
			}
		} else if (gift2.getItem() == Items.BUCKET && entity instanceof TamableAnimal _toTame && sourceentity instanceof LivingEntity _owner && _toTame.isOwnedBy(_owner)) {
			if (!(sourceentity instanceof Player _plr25 && _plr25.getAbilities().instabuild)) {
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, (true), (true)));
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.MILK_BUCKET).copy();
				_setstack.setCount(1);
				// giveItemToPlayer puts the milk bucket into the inventory and drops it at the
				// player when there is no room.
				ItemHandlerHelper.giveItemToPlayer((_player), (_setstack));
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.goat.milk")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.goat.milk")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		} else if (gift2.getItem() == Items.WHITE_DYE && entity instanceof TamableAnimal _toTame1 && sourceentity instanceof LivingEntity _owner1 && _toTame1.isOwnedBy(_owner1)) {
			// Dye changes only a GoatWaifuEntity's outfit and is not used up.
			if (entity instanceof GoatWaifuEntity) {
				entity.getEntityData().set(GoatWaifuEntity.DATA_outfit, (int) (0));
			}
		} else if (gift2.getItem() == Items.LIME_DYE && entity instanceof TamableAnimal _toTame2 && sourceentity instanceof LivingEntity _owner2 && _toTame2.isOwnedBy(_owner2)) {
			if (entity instanceof GoatWaifuEntity) {
				entity.getEntityData().set(GoatWaifuEntity.DATA_outfit, (int) (1));
			}
		} else if (gift2.getItem() == Items.BLACK_DYE && entity instanceof TamableAnimal _toTame3 && sourceentity instanceof LivingEntity _owner3 && _toTame3.isOwnedBy(_owner3)) {
			if (entity instanceof GoatWaifuEntity) {
				entity.getEntityData().set(GoatWaifuEntity.DATA_outfit, (int) (2));
			}
		} else {
			// Empty hands and any item not matched above land here, including dyes from a
			// non-owner.
			MobWaifuMovementModeProcedure.execute(entity, sourceentity);
		}
	}
}
