/*
 * Handles a right-click on a spider waifu on the server and picks one reaction from the clicker's
 * main-hand item. String, a spider eye, a fermented spider eye, the creative ring or a
 * waifucraft:super_gifts item heals a tame entity or goes to WaifuTameProcedure, uses up one item
 * and plays hearts and a spider sound. Items tagged waifucraft:right_click_items go to
 * WaifuRightClickItemsProcedure. A 10-tick SELECTED effect added after a gift makes later clicks
 * do nothing until it ends.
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

public class SpiderWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack gift = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// Clicks are ignored while SELECTED is active, which is only during the 10 ticks after
			// a gift.
			if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
				// The held stack is copied before any shrink, so the checks read the item as it
				// was when clicked; a non-living clicker yields an empty stack and reaches only
				// the sneak check.
				gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
				entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
				if (gift.getItem() == WaifucraftModItems.CREATIVE_RING.get() || gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || gift.getItem() == Items.STRING
						|| gift.getItem() == Items.SPIDER_EYE || gift.getItem() == Items.FERMENTED_SPIDER_EYE) {
					if (entity instanceof TamableAnimal _toTamable0 && _toTamable0.isTame()) {
						if (entity instanceof LivingEntity _entity)
							_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1f);
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
					} else {
						WaifuTameProcedure.execute(world, entity, sourceentity);
					}
					// The creative ring and creative-mode players lose nothing; any other gift
					// takes one item from the held stack, e.g. 3 string become 2.
					if (!(sourceentity instanceof Player _plrCldRem0 && _plrCldRem0.getAbilities().instabuild)) {
						if (gift.getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
							(sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).shrink(1);
						}
					}
					if (entity instanceof LivingEntity _entity) {
						if (!entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, (y + 1), z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.parrot.imitate.spider")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.parrot.imitate.spider")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
				} else if (gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					// The handler runs only when the clicker is not a player with this item on
					// cooldown.
					if (!((sourceentity instanceof Player _plr && _plr.getCooldowns().isOnCooldown(gift.getItem())))) {
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else {
					// Other items, an empty hand included, change movement mode only while the
					// clicker is sneaking; a plain click with them does nothing.
					if (sourceentity.isShiftKeyDown()) {
						MobWaifuMovementModeProcedure.execute(entity, sourceentity);
					}
				}
			}
		}
	}
}
