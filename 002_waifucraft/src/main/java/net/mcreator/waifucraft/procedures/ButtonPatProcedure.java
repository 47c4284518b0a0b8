/*
 * Runs a pat from the player. It first sets gui_close_button in the player capability and syncs
 * it. If the player has EFFECT_SELECTED, it scans nearby entities for ones that carry
 * EFFECT_SELECTED and whose "selector" tag equals the player's display name. Each match loses the
 * effect and has its selector cleared, then reacts according to the player's selected_waifu: 18
 * damages the player and plays a strike sound, 25 applies effects to both with a message, and any
 * other number applies effects, a particle and a giggle sound. Waifu 11 then grants
 * EFFECT_AQUA_BLESSING, and the player's hand and m_6915_ calls follow.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ButtonPatProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity selected_waifu = null;
		ItemStack gift = ItemStack.f_41583_;
		double selected = 0;
		double dialogue = 0;
		// Everything after this point, including the capability write, runs only when m_5776_ is
		// false.
		if (world.m_5776_()) {
			return;
		}
		{
			// This flag is set and synced before the EFFECT_SELECTED check, so it changes even
			// when no waifu is patted.
			boolean _setval = (boolean) true;
			entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.gui_close_button = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get())) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box spans the center point grown by 10 / 2 = 5 on each side, a 10-block
				// cube, and the list is sorted nearest first. Every match in the list is handled,
				// not just the first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Only the waifu this player selected reacts to the pat
					if (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get())
							&& entityiterator.getPersistentData().m_128461_("selector").equals((entity.m_5446_().getString()))) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get());
						// With the selector cleared, a later pat no longer matches this waifu
						// until it is tagged again.
						entityiterator.getPersistentData().m_128359_("selector", "");
						// The branch is chosen by the player's selected_waifu number. When the
						// capability is absent, the value comes from a fresh PlayerVariables.
						if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu == 18) {
							// Deals 1 point of damage to the patting player using
							// DamageSource.f_19318_.
							entity.m_6469_(DamageSource.f_19318_, (float) 1);
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent("\u00A7dVelvet: \u00A7r\u00A7oNo."), false);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The sound is played 2 blocks above the waifu at volume 1 and
									// pitch 1.
									_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() + 2, entityiterator.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_() + 2, entityiterator.m_20189_(),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						} else if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu == 25) {
							// For waifu 25, the waifu gets f_19605_ and the player gets f_19614_.
							// Each lasts 60 ticks (3 seconds) at amplifier 2.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 2));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 2));
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent("\u00A7dGLaDOS: \u00A7r\u00A7oReleasing deadly neurotoxin."), false);
						} else {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 2));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2, 14, (true), (true)));
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123750_, entityiterator.m_20185_(), entityiterator.m_20186_() + 2, entityiterator.m_20189_(), (int) 1, 0, 0, 0, 0);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() + 2, entityiterator.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_() + 2, entityiterator.m_20189_(),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						}
					}
				}
			}
			// This check sits outside the loop, so it runs whenever the player has
			// EFFECT_SELECTED, even if no waifu matched. The absence check stops an active
			// blessing from being refreshed.
			if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu == 11
					&& !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_AQUA_BLESSING.get()))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_AQUA_BLESSING.get(), 2400, 0, (true), (true)));
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7oUpon thee I grant my protection!"), false);
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
			// Plays the main-hand action for the pat.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		} else {
			// Without EFFECT_SELECTED, only m_6915_ runs, and no entity is searched.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
