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
import net.minecraft.world.effect.MobEffect;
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
 * Handles a gift placed in slot 0 of the player's open menu and adjusts Marin's infatuation by
 * whether the item is in the likes or dislikes tag.
 */
public class MarinGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity selected_waifu = null;
		ItemStack gift = ItemStack.f_41583_;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Searches a 5-block radius around the player, nearest first; every match has its
			// selection cleared, so selected_waifu ends as the farthest match.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Only entities with the selected effect whose "selector" tag equals this player's
				// display name count.
				if ((entityiterator instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get()) && entityiterator.getPersistentData().m_128461_("selector").equals(entity.m_5446_().getString()))) {
					selected_waifu = entityiterator;
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get());
					entityiterator.getPersistentData().m_128359_("selector", "");
				}
			}
		}
		// Reads the gift only when the open menu exposes its slots as a Map; otherwise the gift is
		// the empty stack and the empty-slot branch runs.
		gift = ((entity instanceof ServerPlayer _plr25 && _plr25.f_36096_ instanceof Supplier
				&& ((Supplier) _plr25.f_36096_).get() instanceof Map _slots25) ? ((Slot) _slots25.get(0)).m_7993_() : ItemStack.f_41583_);
		// Air stands for an empty slot here.
		if (gift.m_41720_() != Blocks.f_50016_.m_5456_()) {
			if ((gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:marin_likes"))))) {
				// Likes raise infatuation by one up to a cap of 9, e.g. 8 becomes 9 and 9 stays 9;
				// reaching 10 is left to the proposal step.
				if (((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).marin_infatuation < 9)) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).marin_infatuation + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.marin_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player) {
						if (!_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("She is ready to be your waifu!")), true);
					}
				}
				// A liked gift is consumed and the menu rebroadcast so the client sees the slot
				// shrink.
				if (entity instanceof ServerPlayer _plr40 && _plr40.f_36096_ instanceof Supplier
						&& ((Supplier) _plr40.f_36096_).get() instanceof Map _slots40) {
					((Slot) _slots40.get(0)).m_6201_(1);
					_plr40.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(
								new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oDid you make this for me?")),
								false);
				}
				// Effects are placed 2 blocks above selected_waifu; a null selected_waifu here
				// throws.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, selected_waifu.m_20185_(), ((selected_waifu.m_20186_()) + 2), selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), ((selected_waifu.m_20186_()) + 2), selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(selected_waifu.m_20185_(), ((selected_waifu.m_20186_()) + 2), selected_waifu.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if ((gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:marin_dislikes"))))) {
				// Dislikes lower infatuation by one only between 1 and 9, so it never goes below 0
				// and never undoes a marriage at 10; the disliked item itself stays in the slot.
				if ((((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).marin_infatuation < 10))
						&& (((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).marin_infatuation > 0))) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).marin_infatuation - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.marin_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oWhat the hell?")), false);
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, selected_waifu.m_20185_(), ((selected_waifu.m_20186_()) + 2), selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), ((selected_waifu.m_20186_()) + 2), selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.m_7785_(selected_waifu.m_20185_(), ((selected_waifu.m_20186_()) + 2), selected_waifu.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			} else {
				// A neutral gift is still consumed, with no infatuation change.
				if (entity instanceof ServerPlayer _plr129 && _plr129.f_36096_ instanceof Supplier
						&& ((Supplier) _plr129.f_36096_).get() instanceof Map _slots129) {
					((Slot) _slots129.get(0)).m_6201_(1);
					_plr129.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player) {
					if (!_player.f_19853_.m_5776_())
						_player.m_5661_(
								new TextComponent(("\u00A7dMarin: \u00A7r\u00A7oBring me a cute cosplay outfit instead!")),
								false);
				}
			}
			// The menu is closed after every outcome, so a gift needs the menu reopened.
			if (entity instanceof Player _playerClosedCrafting)
				_playerClosedCrafting.m_6915_();
		} else {
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("Gift slot empty")), true);
			}
			if (entity instanceof Player _playerClosedCrafting)
				_playerClosedCrafting.m_6915_();
		}
	}
}
