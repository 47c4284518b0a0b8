/*
 * Decides what a player's right click does to a zombie waifu, on the server only. A gift item,
 * meaning the creative ring, rotten flesh or anything tagged waifucraft:super_gifts, heals the
 * entity if it is tamed and otherwise goes to WaifuTameProcedure. Items tagged
 * waifucraft:right_click_items go to WaifuRightClickItemsProcedure, and any other item to
 * MobWaifuMovementModeProcedure. A gift also uses one item and gives the entity the SELECTED
 * effect, which blocks further clicks until it wears off.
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

public class ZombieWaifuRightClickedOnEntityProcedure {
	/**
	 * x, y and z place the particles and sound and are not read from either entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack _itemToUse = ItemStack.EMPTY;
		if (!world.isClientSide()) {
			// While SELECTED is active the whole click is ignored, so a gift cannot be used twice
			// within its 10 ticks.
			if (!(entity instanceof LivingEntity _living && _living.hasEffect(WaifucraftModMobEffects.SELECTED))) {
				// The copy keeps the item type for the checks below even after the real stack is
				// shrunk.
				_itemToUse = (sourceentity instanceof LivingEntity _srcLiv ? _srcLiv.getMainHandItem() : ItemStack.EMPTY).copy();
				// The entity turns to face a point one block above the clicker's feet.
				entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((sourceentity.getX()), (sourceentity.getY() + 1), (sourceentity.getZ())));
				if (_itemToUse.getItem() == WaifucraftModItems.CREATIVE_RING.get() || _itemToUse.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
						|| _itemToUse.getItem() == Items.ROTTEN_FLESH) {
					// Any tamed entity is healed, whoever its owner is.
					if (entity instanceof TamableAnimal _tamIs && _tamIs.isTame()) {
						if (entity instanceof LivingEntity _livEnt)
							_livEnt.setHealth(entity instanceof LivingEntity _livLiv ? _livLiv.getMaxHealth() : -1);
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("Her health has been restored!")), true);
					} else {
						WaifuTameProcedure.execute(world, entity, sourceentity);
					}
					// The gift is used up whether it healed or went to the tame procedure, except
					// in creative mode or when it is the creative ring.
					if (!(sourceentity instanceof Player _plr0 && _plr0.getAbilities().instabuild) && _itemToUse.getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
						(sourceentity instanceof LivingEntity _srcLiv ? _srcLiv.getMainHandItem() : ItemStack.EMPTY).shrink(1);
					}
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, (y + 1), z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.parrot.imitate.zombie")), SoundSource.NEUTRAL, 1, 1.2f);
						} else {
							_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.parrot.imitate.zombie")), SoundSource.NEUTRAL, 1, 1.2f, false);
						}
					}
				} else if (_itemToUse.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					// An item on cooldown for this player does nothing, and only Player clickers
					// are checked for cooldown.
					if (!(sourceentity instanceof Player _plr1 && _plr1.getCooldowns().isOnCooldown(_itemToUse.getItem()))) {
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else {
					// Reached with any other item, an empty hand included.
					MobWaifuMovementModeProcedure.execute(entity, sourceentity);
				}
			}
		}
	}
}
