/*
 * Handles a right-click on the creeper waifu, on the server only, in the same way as the cow
 * handler but without a bucket branch. Gifts here are the creative ring, super_gifts items,
 * gunpowder or TNT. A gift heals a tame waifu or starts taming and consumes one item outside
 * creative mode. It also adds a 10-tick SELECTED effect that blocks further clicks and plays a
 * heart particle with a primed-TNT sound. Items tagged for right-clicks go to the shared item
 * procedure, and everything else goes to the movement-mode procedure.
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class CreeperWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			ItemStack _inv = ItemStack.EMPTY;
			// The SELECTED check makes any click within 10 ticks of a gift do nothing.
			if (!world.isClientSide() && (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifucraftModMobEffects.SELECTED)))) {
				// The stack is copied so the creative-ring test after shrinking still reads the
				// item that was held.
				_inv = ((sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY)).copy();
				if (entity != null) {
					entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
				}
				if (_inv.getItem() == WaifucraftModItems.CREATIVE_RING.get() || _inv.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts")))
						|| _inv.getItem() == Items.GUNPOWDER || _inv.getItem() == Blocks.TNT.asItem()) {
					if (((entity instanceof TamableAnimal _tamIsTam ? _tamIsTam.isTame() : false))) {
						if (entity instanceof LivingEntity _livEnt)
							_livEnt.setHealth((float) (entity instanceof LivingEntity _livEntGetMaxHealth ? _livEntGetMaxHealth.getMaxHealth() : -1));
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("Her health has been restored!")), true);
					} else {
						WaifuTameProcedure.execute(world, entity, sourceentity);
					}
					// Neither the creative ring nor a creative player's gift is ever used up.
					if (!((sourceentity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) && !(_inv.getItem() == WaifucraftModItems.CREATIVE_RING.get())) {
						(sourceentity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY)
								.shrink(1);
					}
					if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 10, 0, false, false));
					// One heart particle spawns two blocks above the clicked position, with no
					// spread or speed.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0, 0, 0, 0);
					if (world instanceof Level _plevel) {
						if (!_plevel.isClientSide()) {
							_plevel.playSound(null, BlockPos.containing(x, (y + 1), z),
									(SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.tnt.primed")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_plevel.playLocalSound(x, (y + 1), z,
									(SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.tnt.primed")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
				} else if (_inv.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
					// If the held item is on cooldown, the click does nothing. Only players can
					// have a cooldown.
					if (!((sourceentity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown(_inv.getItem()) : false))) {
						WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
					}
				} else {
					MobWaifuMovementModeProcedure.execute(entity, sourceentity);
				}
			}
		}
	}
}
