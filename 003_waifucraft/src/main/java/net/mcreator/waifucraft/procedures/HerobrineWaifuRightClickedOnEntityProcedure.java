/*
 * Handles a player's right-click on a Herobrine waifu on the server. A diamond, diamond ring,
 * creative ring or super gift heals her fully if she is tamed, or else passes her to the taming
 * procedure. The gift is then used up, a short SELECTED effect is added and a heart is shown.
 * Tagged right-click items go to their own procedure, and anything else goes to the movement-mode
 * procedure. While SELECTED lasts, clicks are ignored.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class HerobrineWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (sourceentity == null || entity == null)
			return;
		ItemStack gift2 = ItemStack.EMPTY;
		if (world.isClientSide()) {
			return;
		}
		if (entity instanceof LivingEntity _entity && _entity.hasEffect(WaifucraftModMobEffects.SELECTED)) {
			return;
		}
		// Copying the held stack keeps the item type for the later creative-ring check after the
		// real stack is shrunk.
		gift2 = (sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).copy();
		entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
		if (gift2.getItem() == WaifucraftModItems.CREATIVE_RING.get() || gift2.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift2.getItem() == Items.DIAMOND
				|| gift2.getItem() == WaifucraftModItems.DIAMOND_RING.get()) {
			if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame()) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Her health has been restored!"), (true));
			} else {
				WaifuTameProcedure.execute(world, entity, sourceentity);
			}
			// Creative players and the creative ring consume nothing; any other gift loses one
			// item from the held stack.
			if (!(sourceentity instanceof Player _plr3 && _plr3.getAbilities().instabuild)) {
				if (!(gift2.getItem() == WaifucraftModItems.CREATIVE_RING.get()))
					(sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).shrink(1);
			}
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, (false), (false)));
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0.0, 0.0, 0.0, 0);
		} else if (gift2.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
			if (!(sourceentity instanceof Player _plr9 && _plr9.getCooldowns().isOnCooldown(gift2.getItem()))) {
				WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
			}
		} else {
			// Unlike the goat handler there is no bucket or dye branch, so those items land here.
			MobWaifuMovementModeProcedure.execute(entity, sourceentity);
		}
	}
}
