/*
 * Handles a right click on the frog waifu on the server side. The clicker's held item chooses one
 * of three outcomes. A gift item heals a tame frog to full or passes an untamed one to
 * WaifuTameProcedure, then uses up the gift and plays a heart and croak. An item tagged
 * waifucraft:right_click_items goes to WaifuRightClickItemsProcedure. Anything else, an empty hand
 * included, goes to MobWaifuMovementModeProcedure. A short SELECTED effect on the frog blocks
 * repeat clicks.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class FrogWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack fish = ItemStack.EMPTY;
		// Client calls and clicks while the frog has SELECTED do nothing. A gift applies SELECTED
		// for 10 ticks, so repeated clicks in that half-second window are ignored.
		if (!world.isClientSide() && !(((entity instanceof LivingEntity _livEnt9 && _livEnt9.hasEffect(WaifucraftModMobEffects.SELECTED))))) {
			// Copied so the item checks below compare against the stack as it was clicked, apart
			// from the held stack that is shrunk later.
			fish = ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)).copy();
			// Turns the frog to face a point one block above the clicker's feet.
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
			// Gifts are the creative ring, anything in the waifucraft:super_gifts tag, slime
			// balls, slime blocks, magma cream and lily pads.
			if (((fish.getItem() == WaifucraftModItems.CREATIVE_RING.get()) || (fish.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))))
					|| (fish.getItem() == Items.SLIME_BALL) || (fish.getItem() == Blocks.SLIME_BLOCK.asItem()) || (fish.getItem() == Items.MAGMA_CREAM)
					|| (fish.getItem() == Blocks.LILY_PAD.asItem()))) {
				if (entity instanceof TamableAnimal _tamIsTameR && _tamIsTameR.isTame()) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("Her health has been restored!")), true);
				} else {
					// An untamed frog passes to the shared taming procedure instead of being
					// healed.
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// One gift is used up unless the clicker is in creative mode or the gift is the
				// creative ring, which is never consumed.
				if (!((sourceentity instanceof Player plr ? plr.getAbilities().instabuild : false)) && fish.getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					((sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY)).shrink(1);
				}
				if ((entity instanceof LivingEntity _entity3 && !_entity3.level().isClientSide())) {
					if (entity instanceof LivingEntity _entity)
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, (int) 10, (int) 0, false, false));
				}
				if (world instanceof ServerLevel _level5)
					_level5.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, (y + 1), z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.frog.ambient")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.frog.ambient")), SoundSource.NEUTRAL, 1, 1,
								false);
					}
				}
			} else if (fish.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// Items from the tag are ignored while the clicker's cooldown for that item is
				// running.
				if (!((sourceentity instanceof Player _plrCldRem ? _plrCldRem.getCooldowns().isOnCooldown(fish.getItem()) : false))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else {
				// Every other item, or an empty hand, is treated as a movement-mode toggle
				// request.
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
