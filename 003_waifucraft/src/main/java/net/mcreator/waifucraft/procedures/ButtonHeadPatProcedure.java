/*
 * Handles a head-pat action on the server. It finds every tamed entity near the calling player
 * that has the SELECTED effect, is owned by that player and has a "selector" tag equal to the
 * player's display name, then handles each match. The player's selected_waifu value picks a
 * special reaction: some values only punish or speak and skip the rest, while others add a
 * reaction and then fall through to the normal pat. A normal pat sets the entity's ACTION
 * attribute to 2, heals it to full, renews SELECTED and plays feedback. Queued delayed work later
 * swings the player's arm and resets ACTION to 0.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifucraft.WaifucraftMod;
import net.mcreator.waifucraft.init.WaifucraftModAttributes;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ButtonHeadPatProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double px = 0;
		double py = 0;
		double pz = 0;
		// All work runs on the logical server; on the client the method returns without any
		// effect.
		if (!world.isClientSide()) {
			px = entity.getX();
			// The search center and look target sit half a block above the player's feet, so a
			// player standing at y 64 gives a point at y 64.5.
			py = entity.getY() + 0.5;
			pz = entity.getZ();
			// The player's open screen is closed before any entity is handled.
			if (entity instanceof Player _player)
				_player.closeContainer();
			Vec3 _center = new Vec3(px, py, pz);
			// A zero-size box at the center inflated by 8 covers a 16-block cube, for example x
			// from px-8 to px+8. Results are visited nearest first by squared distance, and every
			// one that passes the checks is handled, not just the first.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				// All conditions must hold: the entity is living and has SELECTED, it is tamable
				// and owned by this player, and its persistent "selector" string matches the
				// player's display name exactly, so a renamed player no longer matches.
				if (entityiterator instanceof LivingEntity _livEnt6 && _livEnt6.hasEffect(WaifucraftModMobEffects.SELECTED) && entityiterator instanceof TamableAnimal _tamIsTame18 && entity instanceof LivingEntity _livEnt18 && _tamIsTame18.isOwnedBy(_livEnt18) && entityiterator.getPersistentData().getString("selector").equals((entity.getDisplayName().getString()))) {
					// Values 18, 25 and 29 end with continue, so the entity is neither healed nor
					// animated. Values 28 and 30 fall through to the normal pat below, and any
					// other value goes straight to it.
					if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 18) {
						// The player takes 1 point of generic damage.
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 1);
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dVelvet: §r§o" + "No."), false);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY() + 2, entityiterator.getZ()), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(entityiterator.getX(), entityiterator.getY() + 2, entityiterator.getZ(), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.strong")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						continue;
					} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 25) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 2));
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dGLaDOS: §r§o" + "Releasing deadly neurotoxin."), false);
						continue;
					} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 29) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dMakima: §r§o" + "Don't forget your place."), false);
						continue;
					} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 28) {
						// Unlike the branches above, this one has no continue, so after the
						// damage, message and sound the entity is still healed.
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 1);
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dPower: §r§o" + "Your blood is so delicious!"), false);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY() + 2, entityiterator.getZ()), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.drink")), SoundSource.NEUTRAL, 1, (float) 1.2);
							} else {
								_level.playLocalSound(entityiterator.getX(), entityiterator.getY() + 2, entityiterator.getZ(), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.drink")), SoundSource.NEUTRAL, 1, (float) 1.2, false);
							}
						}
					} else if ((entity.getData(WaifucraftModVariables.PLAYER_VARIABLES)).selected_waifu == 30) {
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC)), 1);
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("§dToga: §r§o" + "Mmm... No one's blood tastes better than yours!!"), false);
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY() + 2, entityiterator.getZ()), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.drink")), SoundSource.NEUTRAL, 1, (float) 1.2);
							} else {
								_level.playLocalSound(entityiterator.getX(), entityiterator.getY() + 2, entityiterator.getZ(), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.drink")), SoundSource.NEUTRAL, 1, (float) 1.2, false);
							}
						}
					}
					// Entities whose SCALE base value is at least 3.95 get only one ACTION reset
					// after a delay of 51. Smaller ones, or those without SCALE (read as 0), get
					// two player arm swings at delays 10 and 20 and an ACTION reset at 31.
					if ((entityiterator instanceof LivingEntity _livEnt75 && _livEnt75.getAttributes().hasAttribute(WaifucraftModAttributes.SCALE) ? _livEnt75.getAttribute(WaifucraftModAttributes.SCALE).getBaseValue() : 0) >= 3.95) {
						// The lambda captures this loop's entity, so the reset still applies to it
						// after the loop moves on, as long as it still has the ACTION attribute.
						WaifucraftMod.queueServerWork(51, () -> {
							if (entityiterator instanceof LivingEntity _livEnt82 && _livEnt82.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
								_livEnt82.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
						});
					} else {
						WaifucraftMod.queueServerWork(10, () -> {
							{
								Entity _ent = entity;
								if (_ent instanceof LivingEntity _swingLivEnt)
									_swingLivEnt.swing(InteractionHand.MAIN_HAND, true);
							}
						});
						WaifucraftMod.queueServerWork(20, () -> {
							{
								Entity _ent = entity;
								if (_ent instanceof LivingEntity _swingLivEnt)
									_swingLivEnt.swing(InteractionHand.MAIN_HAND, true);
							}
						});
						WaifucraftMod.queueServerWork(31, () -> {
							if (entityiterator instanceof LivingEntity _livEnt34 && _livEnt34.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
								_livEnt34.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(0);
						});
					}
					// ACTION is set to 2 now, before the queued resets to 0 run later.
					if (entityiterator instanceof LivingEntity _livEnt89 && _livEnt89.getAttributes().hasAttribute(WaifucraftModAttributes.ACTION))
						_livEnt89.getAttribute(WaifucraftModAttributes.ACTION).setBaseValue(2);
					// The entity turns its eyes toward the point half a block above the player's
					// feet.
					entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(px, py, pz));
					if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(WaifucraftModMobEffects.SELECTED, 30, 0, false, false));
					if (entityiterator instanceof LivingEntity _entity)
						_entity.setHealth((float) (entityiterator instanceof LivingEntity _livEnt107 ? _livEnt107.getMaxHealth() : -1));
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Her health has been restored!"), true);
					// One heart particle with zero spread and zero speed is sent two blocks above
					// the entity.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.HEART, entityiterator.getX(), entityiterator.getY() + 2, entityiterator.getZ(), 1, 0, 0, 0, 0);
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							// The level-up sound plays at pitch 2, two blocks above the entity;
							// passing null as the player means every nearby player hears it.
							_level.playSound(null, BlockPos.containing(entityiterator.getX(), entityiterator.getY() + 2, entityiterator.getZ()), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.levelup")), SoundSource.NEUTRAL, 1, 2);
						} else {
							_level.playLocalSound(entityiterator.getX(), entityiterator.getY() + 2, entityiterator.getZ(), (SoundEvent) BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.levelup")), SoundSource.NEUTRAL, 1, 2, false);
						}
					}
				}
			}
		}
	}
}
