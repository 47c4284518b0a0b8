/*
 * Handles a player right-clicking a waifu entity on the server: the entity turns to face the
 * player, then the held item picks one of three paths. Gift items (the creative ring, the
 * super_gifts tag, salmon or cod) heal a tamed entity to full or otherwise hand off to
 * WaifuTameProcedure. A gift then consumes one item, shows a heart particle, plays a cat sound and
 * applies a 10-tick SELECTED effect. Items in the right_click_items tag go to
 * WaifuRightClickItemsProcedure unless on cooldown, and anything else goes to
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

public class OcelotWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// While SELECTED from an earlier gift lasts, the whole procedure does nothing, so repeated
		// clicks within those 10 ticks are ignored.
		if (!world.isClientSide() && !((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
			// Snapshot of the held item, taken before anything can consume it
			gift = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			{
				final Vec3 _center = new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ());
				// Turns the entity's eyes toward a point one block above the player's feet.
				entity.lookAt(EntityAnchorArgument.Anchor.EYES, _center);
			}
			if (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get() || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.getItem() == Items.SALMON || gift.getItem() == Items.COD) {
				if ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.isTame() : false)) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1));
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// Players in creative mode and the creative ring keep their item; shrink acts on
				// the live main-hand stack, not the snapshot.
				if (!((sourceentity instanceof Player _plrCldCheck1 ? _plrCldCheck1.getAbilities().instabuild : false)) && !(gift.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, (y + 1), z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.cat.ambient")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.cat.ambient")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else {
				if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					// Cooldowns are tracked per item, so checking the snapshot matches the held
					// item.
					if (!(sourceentity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown(gift) : false)) {
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else {
					// Reached for every other item, including an empty hand.
					MobWaifuMovementModeProcedure.execute(entity, sourceentity);
				}
			}
		}
	}
}
