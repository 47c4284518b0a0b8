/*
 * Handles a player right-clicking a cave-spider-type companion on the server. A held gift (the
 * creative ring, anything tagged waifucraft:super_gifts, string, spider eye or fermented spider
 * eye) fully heals her if she is tame, or is passed to WaifuTameProcedure if not. After a gift,
 * one item is used up and she gets a short SELECTED effect, heart particles and a parrot
 * spider-imitation sound. Items tagged waifucraft:right_click_items go to
 * WaifuRightClickItemsProcedure unless they are on cooldown. The movement-mode procedure runs only
 * when the player is sneaking.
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

public class CaveSpiderWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		ItemStack itemstack = ItemStack.EMPTY;
		if (entity == null || sourceentity == null)
			return;
		// While she has the SELECTED effect, which a gift applies for 10 ticks, the whole click is
		// ignored, so a quick second click cannot heal, tame or consume again.
		if (!world.isClientSide() && !((entity instanceof LivingEntity _livEnt26 && _livEnt26.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
			// Takes a copy of the main-hand stack for the item checks; only the shrink below
			// changes the real held stack.
			itemstack = (sourceentity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).copy();
			// Turns her eyes toward a point one block above the player's feet before any branch
			// runs.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ()));
			// Gift items tame her, or heal her fully if she is already tamed
			if (itemstack.getItem() == WaifucraftModItems.CREATIVE_RING.get() || itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || itemstack.getItem() == Items.STRING || itemstack.getItem() == Items.SPIDER_EYE || itemstack.getItem() == Items.FERMENTED_SPIDER_EYE) {
				if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.isTame() : false)) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// Creative-mode players (instabuild) and the creative ring keep their item;
				// otherwise one item is removed from the live main-hand stack.
				if (!(sourceentity instanceof Player _plr3 && _plr3.getAbilities().instabuild) && !(itemstack.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					(sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				// Adds SELECTED for 10 ticks at amplifier 0, not ambient and not visible, which
				// arms the guard at the top of this method.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.parrot.imitate.spider")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.parrot.imitate.spider")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// When the held item is on the player's cooldown, the click does nothing.
				if (!((sourceentity instanceof Player _plr && _plr.getCooldowns().isOnCooldown(itemstack)))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if (sourceentity.isShiftKeyDown()) {
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
