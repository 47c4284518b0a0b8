package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a gift placed in slot 0 of the open menu; liked-tag items raise darkness_infatuation by
 * one up to 9, disliked-tag items lower it by one, and any other item is just consumed.
 */
public class DarknessGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Starts empty so a non-server player, or a menu that is not a slot map, reads as an empty
		// gift slot.
		ItemStack item = ItemStack.f_41583_;
		Entity selected_waifu = null;
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Scans a 5-block box around the giver, nearest first; every matching entity is
			// cleared, so selected_waifu ends as the farthest one selected by this giver.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())) {
					// Selection is keyed on the giver's display name, so two players with the same
					// name would match each other's selections.
					if (entityiterator.getPersistentData().m_128461_("selector").equals((entity.m_5446_().getString()))) {
						selected_waifu = entityiterator;
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
						// Clearing the selector together with the effect stops the same entity
						// from being matched again by a later gift.
						entityiterator.getPersistentData().m_128359_("selector", "");
					}
				}
			}
		}
		// the gift is whatever sits in slot 0 of the player's open menu
		item = (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slotMap
				? ((Slot) _slotMap.get(0)).m_7993_()
				: ItemStack.f_41583_);
		// The empty stack's item is the air item, so this is the empty-slot check.
		if (item.m_41720_() != Blocks.f_50016_.m_5456_()) {
			if (item.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:darkness_likes")))) {
				// Increments only below 9, so the highest value reachable through gifts is 9; the
				// ready message then appears when it is already 9 or more.
				if (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).darkness_infatuation < 9) {
					{
						// Reads before writing; the orElse default only covers a missing
						// capability, and in that case ifPresent writes nothing.
						double _setval = entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())
								.darkness_infatuation + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.darkness_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), true);
				}
				// Removes one item from slot 0 and broadcasts the change so the client menu
				// matches.
				if (entity instanceof ServerPlayer _player) {
					if (_player.f_36096_ instanceof Supplier s) {
						Object inventory = s.get();
						if (inventory instanceof Map map) {
							((Slot) map.get(0)).m_6201_(1);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dDarkness: \u00A7r\u00A7oW- what are you planning to do with this?! I- I bet it's a sick fantasy of yours!"), false);
				// Particles and sound need a waifu selected nearby; without one, only the chat
				// line and the stat change happen.
				if (selected_waifu != null) {
					{
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123750_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
					}
					{
						// The server plays the sound to everyone nearby; the client branch plays
						// it locally only.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_())),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
			} else if (item.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:darkness_dislikes")))) {
				// Lowers the value only while it is between 1 and 9, so it never goes below 0, and
				// a value of 10 or more is left unchanged.
				if (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).darkness_infatuation < 10
						&& entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).darkness_infatuation > 0) {
					{
						double _setval = entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())
								.darkness_infatuation - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.darkness_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// This branch never shrinks slot 0, so a disliked item stays in the menu after the
				// player is answered.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dDarkness: \u00A7r\u00A7oOh. Erm... How nice."), false);
				if (selected_waifu != null) {
					{
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123792_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
					}
					{
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_())),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
							} else {
								_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
							}
						}
					}
				}
			} else {
				if (entity instanceof ServerPlayer _player) {
					if (_player.f_36096_ instanceof Supplier s) {
						Object inventory = s.get();
						if (inventory instanceof Map map) {
							((Slot) map.get(0)).m_6201_(1);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dDarkness: \u00A7r\u00A7oOh. Thank you."), false);
			}
			// Closes the menu after every outcome, including an empty slot.
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Gift slot empty"), true);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
