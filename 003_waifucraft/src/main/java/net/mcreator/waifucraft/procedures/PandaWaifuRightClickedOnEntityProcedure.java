/*
 * Handles a right-click on the panda mob, on the server side only. A gift (the creative ring,
 * anything tagged super_gifts, or bamboo) heals a tamed mob to full or passes an untamed one to
 * the shared taming procedure. It then uses up the gift and plays hearts and a panda sound. Items
 * tagged right_click_items go to their shared handler unless the player has that item on cooldown,
 * and anything else goes to the movement-mode procedure. The mod's selected effect is added for 10
 * ticks after each gift, and while it lasts every click is ignored.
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
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class PandaWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack _item = ItemStack.EMPTY;
		if (!world.isClientSide() && !((entity instanceof LivingEntity _livEnt50 && _livEnt50.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
			// A copy of the held stack, so the checks below read the item as it was when clicked,
			// not the live stack.
			_item = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
			// The mob turns its eyes toward a point one block above the clicker's feet.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3((sourceentity.getX()), (sourceentity.getY() + 1), (sourceentity.getZ())));
			if (((_item).getItem() == WaifucraftModItems.CREATIVE_RING.get()) || (_item.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))) || (_item).getItem() == Blocks.BAMBOO.asItem()) {
				if ((entity instanceof TamableAnimal _tamIsTame37 && _tamIsTame37.isTame())) {
					// A tamed mob is healed straight to its maximum health, whatever its current
					// health.
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((float) (entity instanceof LivingEntity _livEnt31 ? _livEnt31.getMaxHealth() : -1));
					if ((sourceentity instanceof Player _player && !_player.level().isClientSide()))
						_player.displayClientMessage(Component.literal("Her health has been restored!"), (true));
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// The ring is never used up, and neither is anything held by a creative-mode
				// player; otherwise one item leaves the main-hand stack.
				if (!((sourceentity instanceof Player _playerHasItem69 && _playerHasItem69.getAbilities().instabuild)) && !(((_item)).getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				}
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
				// Effects are centred on the passed x, y, z: one heart with no spread two blocks
				// up, and the sound one block up.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y + 1, z), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.panda.ambient")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y + 1, z, (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.panda.ambient")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if ((_item).is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// Only players have cooldowns, so a clicker that is not a player always reaches
				// the handler.
				if (!((sourceentity instanceof Player _player && _player.getCooldowns().isOnCooldown((_item).getItem())))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else {
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
