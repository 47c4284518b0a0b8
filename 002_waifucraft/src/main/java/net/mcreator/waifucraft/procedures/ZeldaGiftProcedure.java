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
 * Handles a gift placed in slot 0 of the player's open menu: liked items raise zelda_infatuation,
 * disliked items lower it, and anything else is only acknowledged.
 */
public class ZeldaGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack gift = ItemStack.f_41583_;
		Entity selected_waifu = null;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Searches a box reaching 5 blocks from the player, nearest first; every match is
			// cleared, but selected_waifu ends as the last, meaning the farthest one.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			// find the waifu this player selected and clear her selection
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get()) && (entityiterator.getPersistentData().m_128461_("selector").equals((entity.m_5446_().getString())))) {
					selected_waifu = entityiterator;
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get());
					entityiterator.getPersistentData().m_128359_("selector", "");
				}
			}
		}
		// Reads slot 0 only when the open menu exposes its slots as a Map through Supplier; any
		// other menu gives the empty stack.
		gift = (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) 0)).m_7993_() : ItemStack.f_41583_);
		// Compared against air, which is what an empty slot holds.
		if ((gift.m_41720_() == Blocks.f_50016_.m_5456_())) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Gift slot empty"), true);
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			if ((gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:zelda_likes"))))) {
				// Liked gifts raise the counter by one up to a cap: from 8 it reaches 9, and at 9
				// or more nothing is added, so marriage is what moves it to 10.
				if (((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zelda_infatuation) < 9) {
					{
						double _setval = ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zelda_infatuation) + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.zelda_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), true);
				}
				// One item is consumed only on a liked gift; the broadcast call then pushes the
				// slot change to the client.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get((int) 0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oIs this for me? My, how thoughtful!"), false);
				if (selected_waifu != null && world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
				if (selected_waifu != null && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if ((gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:zelda_dislikes"))))) {
				// Dislikes reduce the counter only while it is between 1 and 9, so it never drops
				// below 0 and a married 10 stays put.
				if (((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zelda_infatuation) < 10
						&& ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zelda_infatuation) > 0) {
					{
						double _setval = ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).zelda_infatuation) - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.zelda_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Disliked gifts don't take an item from the slot; only the liked and neutral
				// branches call the removal.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oUm... Thank you for the gift."), false);
				if (selected_waifu != null && world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
				if (selected_waifu != null && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.m_7785_(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			} else {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get((int) 0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dZelda: \u00A7r\u00A7oI humbly accept this gift, thank you."), false);
			}
			// The menu closes after every non-empty gift, whichever branch was taken.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
