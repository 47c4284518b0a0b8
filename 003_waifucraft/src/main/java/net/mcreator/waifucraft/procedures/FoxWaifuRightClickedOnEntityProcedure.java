/*
 * Handles a player or other entity right-clicking the fox waifu, on the server only. While the
 * target has the SELECTED effect, the click is ignored; the gift branch applies that effect for 10
 * ticks, so rapid repeat clicks do nothing. A copy of the clicker's main-hand stack picks the
 * branch. Gift items heal a tamed target or hand it to WaifuTameProcedure, and are consumed. Items
 * tagged right_click_items go to WaifuRightClickItemsProcedure; anything else goes to
 * MobWaifuMovementModeProcedure.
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

public class FoxWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack copy = ItemStack.EMPTY;
		if (world.isClientSide())
			return;
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
			// The copy is only matched by item and tag; consumption below shrinks the live
			// main-hand stack, not this copy.
			copy = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// The target turns toward a point one block above the clicker's feet.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
			// Any one of four matches qualifies: the creative ring, anything in the super_gifts
			// tag, sweet berries or glow berries.
			if (copy.getItem() == WaifucraftModItems.CREATIVE_RING.get() || copy.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| copy.getItem() == Items.SWEET_BERRIES || copy.getItem() == Items.GLOW_BERRIES) {
				// Already tamed means a full heal plus an action-bar message; otherwise taming is
				// left to WaifuTameProcedure.
				if ((entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.isTame())) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(_entity.getMaxHealth());
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// One item is used up unless the clicker is a creative-mode player or the held
				// item is the creative ring, which is never consumed.
				if (!((sourceentity instanceof Player _plrCldCheck2 ? _plrCldCheck2.getAbilities().instabuild : false) || copy.getItem() == WaifucraftModItems.CREATIVE_RING.get()))
					(sourceentity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.level().isClientSide() : false)) {
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				}
				// One heart particle two blocks above the clicked position.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide())
						_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.fox.ambient")), SoundSource.NEUTRAL, 1, 1);
					else
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.fox.ambient")), SoundSource.NEUTRAL, 1, 1, false);
				}
			} else if (copy.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// The cooldown is checked only for player clickers; a non-player source always
				// proceeds.
				if (!((sourceentity instanceof Player _plrCldChk && _plrCldChk.getCooldowns().isOnCooldown(copy.getItem())))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else {
				// Every other held item, including an empty hand, falls through to the
				// movement-mode handler.
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
