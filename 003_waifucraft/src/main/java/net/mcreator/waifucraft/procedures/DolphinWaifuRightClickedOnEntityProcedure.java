/*
 * Handles a right-click on the dolphin mob, on the server only. The clicker's main-hand item is
 * copied and sent down one of three paths. A gift (the creative ring, anything tagged
 * waifucraft:super_gifts, salmon or cod) fully heals a tame mob, or hands an untamed one to
 * WaifuTameProcedure, then uses up the item and plays hearts and a sound. An item tagged
 * waifucraft:right_click_items goes to WaifuRightClickItemsProcedure. Anything else goes to
 * MobWaifuMovementModeProcedure. After a gift, the 10-tick SELECTED effect makes the guard ignore
 * further clicks.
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

public class DolphinWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both the clicked mob and the clicker are required; a missing one ends the call with no
		// effect.
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// Clients do nothing here. A mob that still carries SELECTED from a recent gift ignores
		// the click until the effect runs out.
		if ((!world.isClientSide()) && (!((entity instanceof LivingEntity _livAppRe0 && _livAppRe0.hasEffect(WaifucraftModMobEffects.SELECTED))))) {
			// The item checks below read this copy rather than the live held stack, which is
			// shrunk further down.
			gift = (sourceentity instanceof LivingEntity _plrDom ? _plrDom.getMainHandItem() : ItemStack.EMPTY).copy();
			// Turns the mob's eyes toward a point one block above the clicker's feet.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
			if ((gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()) || ((gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))))
					|| ((gift.getItem() == Items.SALMON) || (gift.getItem() == Items.COD)))) {
				if (entity instanceof TamableAnimal _tamIsTa && _tamIsTa.isTame()) {
					// Sets health to its maximum. A TamableAnimal is always a LivingEntity, so the
					// -1 fallback is not taken.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livGetMaxHe ? (float) _livGetMaxHe.getMaxHealth() : -1));
					// The true flag shows the text in the action bar instead of chat.
					if ((sourceentity instanceof Player _player && !_player.level().isClientSide()))
						_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
				} else {
					// An untamed mob goes to the taming logic with the same world, mob and
					// clicker.
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// Creative-mode players and the creative ring keep their item. Otherwise one item
				// is removed from the real main-hand stack, not from the copy.
				if ((sourceentity instanceof Player _player && _player.getAbilities().instabuild) || (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
				} else {
					(sourceentity instanceof LivingEntity _plrDart ? ((LivingEntity) _plrDart).getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				if ((entity instanceof LivingEntity _entity
						&& !_entity.level().isClientSide())) {
					// SELECTED runs for 10 ticks at amplifier 0 and shows no particles; it is the
					// effect the guard at the top looks for.
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				}
				{
					// Sends one heart particle two blocks above the given coordinates, with zero
					// spread and speed.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, (int) 1, 0, 0, 0, 0);
				}
				{
					// Because the whole block sits behind a server-side check, only the playSound
					// branch runs. A null player there means no nearby player is left out of
					// hearing it.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, (y + 1), z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.dolphin.play")),
									SoundSource.NEUTRAL, (float) 1, (float) 1);
						} else {
							_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.dolphin.play")),
									SoundSource.NEUTRAL, (float) 1, (float) 1, false);
						}
					}
				}
			} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// If the clicker is a player and the held item is on cooldown, nothing happens. A
				// non-player clicker never counts as on cooldown.
				if (!((sourceentity instanceof Player _plrCldm ? _plrCldm.getCooldowns().isOnCooldown(gift.getItem()) : false))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else {
				// Every other held item, an empty hand included, falls through to the
				// movement-mode procedure.
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
