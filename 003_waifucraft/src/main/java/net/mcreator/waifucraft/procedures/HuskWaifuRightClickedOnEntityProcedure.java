/*
 * Reacts on the server when a player right-clicks the husk mob, unless the mob has the SELECTED
 * effect. It turns to face the clicker and branches on a copy of the held item. Rotten flesh, the
 * ring or super_gifts items heal a tame mob or start taming. They then consume one item outside
 * creative, apply a 10-tick SELECTED lock and play a heart and sound. Tagged right-click items go
 * to their own procedure, and every other item switches movement mode.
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

public class HuskWaifuRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		ItemStack _gift = ItemStack.EMPTY;
		if (!world.isClientSide() && !(entity instanceof LivingEntity _livEnt14 && _livEnt14.hasEffect(WaifucraftModMobEffects.SELECTED))) {
			_gift = (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
			entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(sourceentity.getX(), (sourceentity.getY() + 1), sourceentity.getZ()));
			// Rotten flesh is the only vanilla gift accepted here, alongside the ring and the
			// super_gifts tag.
			if (_gift.getItem() == WaifucraftModItems.CREATIVE_RING.get() || _gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:super_gifts"))) || _gift.getItem() == Items.ROTTEN_FLESH) {
				// Tame mobs get a full heal and an action-bar message; untamed ones go through
				// taming.
				if (entity instanceof TamableAnimal _tamIsT160 && _tamIsT160.isTame()) {
					if (entity instanceof LivingEntity _livEnt150)
						_livEnt150.setHealth(entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMaxHealth() : -1);
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
				} else {
					WaifuTameProcedure.execute(world, entity, sourceentity);
				}
				// The ring is never consumed, and neither is anything held by a creative player.
				if (!(sourceentity instanceof Player _plrCldCheck22 && _plrCldCheck22.getAbilities().instabuild) && _gift.getItem() != WaifucraftModItems.CREATIVE_RING.get()) {
					if (sourceentity instanceof LivingEntity _entGetArmor)
						_entGetArmor.getMainHandItem().shrink(1);
				}
				if (entity instanceof LivingEntity _livEnt17 && !_livEnt17.level().isClientSide()) {
					// The two false flags make the effect non-ambient and hide its particles.
					_livEnt17.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, (int) 10, (int) 0, (false), (false)));
				}
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.HEART, x, (y + 2), z, 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player makes the sound audible to everyone nearby.
						_level.playSound(null, BlockPos.containing(x, y + 1, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.parrot.imitate.husk")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y + 1, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.parrot.imitate.husk")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (_gift.is(ItemTags.create(ResourceLocation.parse("waifucraft:right_click_items")))) {
				// A player's cooldown on the held item blocks the call; other source entities
				// pass.
				if (!(sourceentity instanceof Player _plrCldCheck28 && _plrCldCheck28.getCooldowns().isOnCooldown(_gift.getItem()))) {
					WaifuRightClickItemsProcedure.execute(world, entity, sourceentity);
				}
			} else {
				// Unlike the horse variant, no sneak is needed: any other held item, including an
				// empty hand, changes movement mode.
				MobWaifuMovementModeProcedure.execute(entity, sourceentity);
			}
		}
	}
}
