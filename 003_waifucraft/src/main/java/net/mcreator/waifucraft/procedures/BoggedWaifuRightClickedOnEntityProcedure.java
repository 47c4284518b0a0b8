/*
 * Runs the reaction when something right-clicks a bogged companion, on the server only, and picks
 * the reaction from the clicker's main-hand item. A bone, a super gift or the creative ring heals
 * a tame companion or passes to WaifuTameProcedure. Tagged right-click items go to
 * WaifuRightClickItemsProcedure, and the rest go to MobWaifuMovementModeProcedure. A 10-tick
 * SELECTED effect added after a gift makes any click in that window do nothing.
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

public class BoggedWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack boggedstack = ItemStack.EMPTY;
		// Client calls and clicks during a recent gift's SELECTED window return without any
		// effect.
		if (!world.isClientSide() && !(entity instanceof LivingEntity _entGetArmor1 && _entGetArmor1.hasEffect(WaifucraftModMobEffects.SELECTED))) {
			// The snapshot keeps the item checks apart from the held stack that is shrunk below. A
			// clicker that is not a LivingEntity gives an empty stack, which ends in movement
			// mode.
			boggedstack = ((sourceentity instanceof LivingEntity _entGetArm ? _entGetArm.getMainHandItem() : ItemStack.EMPTY)).copy();
			entity.lookAt(EntityAnchorArgument.Anchor.EYES,
					new Vec3((sourceentity.getX()), (sourceentity.getY() + 1), (sourceentity.getZ())));
			// Gift items win over the right-click tag because they are tested first.
			if (boggedstack.getItem() == WaifucraftModItems.CREATIVE_RING.get() || boggedstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
					|| boggedstack.getItem() == Items.BONE) {
				// A tame companion is healed to full, while an untamed one goes to the taming
				// procedure.
				if (entity instanceof TamableAnimal && ((TamableAnimal) entity).isTame()) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(entity instanceof LivingEntity _serverPlayer2 ? _serverPlayer2.getMaxHealth() : -1);
					if ((sourceentity instanceof Player _plr2 && !_plr2.level().isClientSide()))
						((sourceentity instanceof Player _player) ? _player : null).displayClientMessage(Component.literal("""
								Her health has been restored!"""), true);
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// The gift is consumed unless the player is in creative mode or the item is the
				// creative ring.
				if (!((sourceentity instanceof Player _plr3 && _plr3.getAbilities().instabuild)
						|| (boggedstack.getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
					(sourceentity instanceof LivingEntity _entGetArm ? _entGetArm.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));

				// Spawn Heart Particles
				if (world instanceof ServerLevel _level) {
					// Shows a single heart two blocks above the origin.
					_level.sendParticles(ParticleTypes.HEART, (x), (y + 2), (z), 1, 0, 0, 0, 0);
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player sends the skeleton sound to everyone nearby.
						_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.skeleton.ambient")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.playLocalSound((x), (y + 1), (z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.skeleton.ambient")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (boggedstack.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// The item's cooldown on the player blocks this action.
				if (!(sourceentity instanceof Player _plr && _plr.getCooldowns().isOnCooldown(boggedstack.getItem()))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else {
				// An empty hand and every unmatched item end here.
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
