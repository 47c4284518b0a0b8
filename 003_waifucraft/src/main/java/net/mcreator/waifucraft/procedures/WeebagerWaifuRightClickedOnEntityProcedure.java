/*
 * Handles a player right-clicking a waifu on the server, ignored while the clicked entity has the
 * SELECTED effect. The entity first turns to look at the clicker, and then the main-hand item
 * picks one of three paths. A creative ring, a manga or an item tagged waifucraft:super_gifts
 * heals a tamed entity to full or tames an untamed one. Items tagged waifucraft:right_click_items
 * go to WaifuRightClickItemsProcedure. Anything else, including an empty hand, goes to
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class WeebagerWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		// SELECTED works as a short lock: a gift sets it for 10 ticks, so repeated clicks in that
		// window do nothing.
		if (!world.isClientSide()
				&& !((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED) : false))) {
			// A copy is kept so that later checks still see the original item after the real
			// main-hand stack has shrunk.
			gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
			// The look target is one block above the clicker's feet.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
			if (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get() || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.getItem() == WaifucraftModItems.MANGA.get()) {
				// An entity that isn't a TamableAnimal counts as untamed and is passed to
				// WaifuTameProcedure.
				if ((entity instanceof TamableAnimal _tamIsTamedHIYU ? _tamIsTamedHIYU.isTame() : false)) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livEnt ? (float) _livEnt.getMaxHealth() : -1));
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Her health has been restored!"), (true));
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// One item is taken from the main hand unless the clicker is a creative-mode
				// player or the item is the creative ring. A non-player source always loses one.
				if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)
						|| (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get()))) {
					(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				// The heart appears two blocks above the x, y, z passed in, not above the entity
				// itself.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, y + 2, z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// The player argument is null, so every nearby player hears the snicker,
						// the clicker included, at volume 1 and pitch 1.5.
						_level.playSound(null, BlockPos.containing(x, y + 1, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_snicker")), SoundSource.NEUTRAL, 1,
								1.5f);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("waifucraft:waifu_snicker")), SoundSource.NEUTRAL, 1, 1.5f, false);
					}
				}
			} else {
				if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					// The cooldown is looked up for the held item; a non-player source never
					// counts as on cooldown.
					if (!(sourceentity instanceof Player _player ? _player.getCooldowns().isOnCooldown(gift) : false))
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				} else {
					// Every other item, including an empty hand, goes to movement-mode handling.
					MobWaifuMovementModeProcedure.execute(entity, sourceentity);
				}
			}
		}
	}
}
