/*
 * Runs this waifu's right-click handling on the server, based on a snapshot of the clicker's
 * main-hand item. A bone, the creative ring or a waifucraft:super_gifts item either refills a
 * tamed waifu's health or starts taming through WaifuTameProcedure. The gift is used up unless the
 * clicker is in creative or holds the ring, followed by a heart particle and a wolf ambient sound.
 * Items tagged waifucraft:right_click_items go to WaifuRightClickItemsProcedure while off
 * cooldown, and every other item goes to MobWaifuMovementModeProcedure. A 10-tick SELECTED effect
 * blocks any handling while it lasts.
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

public class WolfWaifuRightClickedOnEntityProcedure {
	public static void execute(
			LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack itemstack = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// An empty branch: if SELECTED is still running from a recent gift, the click is
			// dropped.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false)) {
			} else {
				// Copied so the item checks read the clicked item itself, while the shrink below
				// acts on the real stack in hand.
				itemstack = (sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() :
						ItemStack.EMPTY).copy();
				// Her eyes are aimed one block above the clicker's position.
				entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
				if ((itemstack).getItem() == WaifucraftModItems.CREATIVE_RING.get()
						|| (itemstack).is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
						|| (itemstack).getItem() == Items.BONE) {
					// Already tamed: restore health; otherwise tame her
					if (entity instanceof TamableAnimal _tamAni && _tamAni.isTame()) {
						if (entity instanceof LivingEntity _entity) {
							_entity.setHealth((float) (entity instanceof LivingEntity _livEnt
									? _livEnt.getMaxHealth() : -1));
						}
						// Sent as an action-bar message, because the second argument is true.
						if (sourceentity instanceof Player
								&& !sourceentity.level().isClientSide())
							((Player) sourceentity).displayClientMessage(Component.literal("Her health has been restored!"), true);
					} else {
						WaifuTameProcedure.execute(world, entity, sourceentity);
					}
					// One item is removed only for non-creative clickers not holding the ring. A
					// stack of 3 bones becomes 2.
					if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false))) {
						if ((itemstack).getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
							(sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() :
									ItemStack.EMPTY).shrink(1);
						}
					}
					// Applying SELECTED here is what arms the check at the top, for 10 ticks.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
					// One heart particle is spawned two blocks up, with no spread.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level)
						if (!_level.isClientSide())
							_level.playSound(null, BlockPos.containing(x, y + 1, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.wolf.ambient")), SoundSource.NEUTRAL, 1, 1);
						else
							_level.playLocalSound(x, y + 1, z,
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.wolf.ambient")), SoundSource.NEUTRAL, 1, 1,
									false);
				} else if ((itemstack).is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					// A player whose cooldown for the item is running is skipped; any other
					// clicker passes.
					if (!(sourceentity instanceof Player
							&& (sourceentity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown((itemstack).getItem()) : false))) {
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else {
					MobWaifuMovementModeProcedure.execute(entity, sourceentity);
				}
			}
		}
	}
}
