/*
 * Handles a right-click on the sniffer companion, on the server only, and picks one of three
 * actions from a copy of the clicker's main-hand item. Torchflower seeds, the creative ring or a
 * super_gifts item heal a tame companion or send an untamed one to WaifuTameProcedure. A gift then
 * uses up one item unless the clicker is in creative or holds the ring, adds a 10-tick SELECTED
 * effect, and shows a heart with a sound. Tagged right-click items go to
 * WaifuRightClickItemsProcedure and everything else to MobWaifuMovementModeProcedure. While
 * SELECTED is active every click is ignored.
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

public class SnifferWaifuRightClickedOnEntityProcedure {

	/**
	 * Null entities return at once; client calls and targets that still carry SELECTED fall
	 * through without any effect.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			ItemStack giftItem = ItemStack.EMPTY;
			if (!world.isClientSide()
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
				// The copy keeps the branch checks fixed even after the live hand stack shrinks
				// below.
				giftItem = ((sourceentity instanceof LivingEntity _sheLvHnd ? _sheLvHnd.getMainHandItem() : ItemStack.EMPTY)
						.copy());
				{
					Entity _ent = entity;
					// Turns the companion's eyes toward a point one block above the clicker's feet
					// before any branch runs.
					_ent.lookAt(EntityAnchorArgument.Anchor.EYES,
							new Vec3(sourceentity.getX(), sourceentity.getY() + 1, sourceentity.getZ()));
				}
				// Torchflower seeds take the place the sheep's wheat holds; the ring and tag
				// checks are shared with it.
				if (giftItem.getItem() == WaifucraftModItems.CREATIVE_RING.get()
						|| (giftItem).is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || giftItem.getItem() == Items.TORCHFLOWER_SEEDS) {
					// A companion that is already tame is healed to full health instead of being
					// tamed again.
					if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.isTame()) {
						if (entity instanceof LivingEntity _entity) {
							_entity.setHealth((float) (entity instanceof LivingEntity _ent ? _ent.getMaxHealth() : -1));
						}
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
					} else {
						WaifuTameProcedure.execute(world, entity, sourceentity);
					}
					// The creative ring and creative mode both leave the hand stack untouched.
					if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)
							|| giftItem.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
						(sourceentity instanceof LivingEntity _sheMainHandItem ? _sheMainHandItem.getMainHandItem()
								: ItemStack.EMPTY).shrink(1);
					}
					// The 10-tick hidden SELECTED effect is what the guard at the top checks, so
					// it acts as a short pause between gifts.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// The pitch of 1.2 plays the happy sound slightly higher than normal;
							// a null player sends it to every nearby listener.
							_level.playSound(null, BlockPos.containing(x, y + 1, z),
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.sniffer.happy")), SoundSource.NEUTRAL, 1,
									1.2f);
						} else {
							_level.playLocalSound(x, y + 1, z,
									BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.sniffer.happy")),
									SoundSource.NEUTRAL, 1, 1.2f, false);
						}
					}
				} else if ((giftItem).is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					// Skipped while the player's cooldown for this item is running; non-players
					// are never blocked.
					if (!(sourceentity instanceof Player _plrCldCheck && _plrCldCheck.getCooldowns().isOnCooldown(giftItem))) {
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else {
					// Any other item, including an empty hand, goes to the movement-mode
					// procedure.
					MobWaifuMovementModeProcedure.execute(entity, sourceentity);
				}
			}
		}
	}
}
