/*
 * Routes right-clicks on a mule companion the same way the mooshroom handler does: server side
 * only, skipped while the SELECTED effect is active, with the held item copied before any check.
 * Gift items heal a tamed mule or pass to taming, and tagged right-click items go to the shared
 * handler. Sneaking with any other item switches the movement mode through the horse variant. If
 * none of these match, the click does nothing and no SELECTED effect is set.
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

public class MuleWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		final ItemStack itemstack;
		if (!world.isClientSide() && !(entity instanceof LivingEntity _livEnt22 && _livEnt22.hasEffect(WaifucraftModMobEffects.SELECTED))) {
			itemstack = (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).copy();
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, (new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ())));
			// Seven accepted gift tests; wheat is not among them, unlike the mooshroom handler.
			if (itemstack.getItem() == WaifucraftModItems.CREATIVE_RING.get()
					|| itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| itemstack.getItem() == Items.ENCHANTED_GOLDEN_APPLE
					|| itemstack.getItem() == Items.GOLDEN_APPLE
					|| itemstack.getItem() == Items.APPLE
					|| itemstack.getItem() == Items.GOLDEN_CARROT
					|| itemstack.getItem() == Items.CARROT) {
				if ((entity instanceof TamableAnimal _mi ? _mi.isTame() : false)) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(entity instanceof LivingEntity _livingEntity ? (float) _livingEntity.getMaxHealth() : -1.0F);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// One gift is consumed after healing or taming, except in creative mode or with
				// the creative ring.
				if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))
						&& itemstack.getItem() != WaifucraftModItems.CREATIVE_RING.get())
					(sourceentity instanceof LivingEntity _living ? _living.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				// The 10-tick SELECTED window blocks repeat triggers; in this handler only the
				// gift branch sets it.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y + 1, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.mule.ambient")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.mule.ambient")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (itemstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// The shared handler runs only once the player's cooldown for this item has ended.
				if (!((sourceentity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown(itemstack.getItem()) : false))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else if ((sourceentity.isShiftKeyDown())) {
				// Requires sneaking, so a plain click with an unmatched item does nothing here.
				// The horse variant also receives the world and the click position.
				MobWaifuMovementModeHorseProcedure.execute(world, x, y, z, entity, sourceentity);
			}
		}
	}
}
