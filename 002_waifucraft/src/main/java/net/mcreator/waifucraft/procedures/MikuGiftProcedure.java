package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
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
 * Handles the gift menu: reads slot 0, adjusts miku_infatuation by the item's tag, and closes the
 * menu.
 */
public class MikuGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack gift = ItemStack.f_41583_;
		Entity selected_waifu = null;
		{
			// find the waifu this player selected nearby and clear the selection
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Entities within 5 blocks, nearest first; because the loop does not break, the last
			// match, the farthest, ends up as selected_waifu.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// A waifu counts only if it has the selected effect and its "selector" tag equals
				// this player's display name.
				if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)
						&& (entityiterator.getPersistentData().m_128461_("selector")).equals(entity.m_5446_().getString())) {
					selected_waifu = entityiterator;
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get());
					// Clearing the selector stops one selection from being reused by a later gift.
					entityiterator.getPersistentData().m_128359_("selector", "");
				}
			}
		}
		// item in slot 0 of the open gift menu
		gift = (new Object() {
			// The slot map exists only on the server through the open menu's Supplier; elsewhere
			// this returns the empty stack.
			public ItemStack getItemStack(int sltid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				if (entity instanceof ServerPlayer _plrSlotItem) {
					if (_plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt) {
						_retval.set(((Slot) _slt.get(sltid)).m_7993_());
					}
				}
				return _retval.get();
			}
		}.getItemStack((int) (0)));
		// Comparing against air's item treats an empty slot as no gift.
		if ((gift).m_41720_() != Blocks.f_50016_.m_5456_()) {
			if ((gift).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:miku_likes")))) {
				// Likes raise infatuation by one only up to 9, e.g. 8 becomes 9. Reaching 10 takes
				// the marriage step, so gifts never marry on their own.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).miku_infatuation < 9) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).miku_infatuation + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.miku_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("She is ready to be your waifu!")), (true));
				}
				{
					// A liked gift is consumed even when infatuation is capped; broadcastChanges
					// keeps the client slot in step.
					if (entity instanceof ServerPlayer _player) {
						if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							((Slot) _slots.get((int) 0)).m_6201_(1);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o(\uFF3E\u25BD\uFF3E)")), (false));
				// Effects play at the waifu's head height, two blocks above its feet, and are
				// skipped when no selected waifu was found.
				if (world instanceof ServerLevel _level && selected_waifu != null)
					_level.m_8767_(ParticleTypes.f_123750_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), (int) 1, 0, 0, 0, 0);
				if (world instanceof Level _level && selected_waifu != null) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_())),
								((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("waifucraft:waifu_giggle")))), SoundSource.NEUTRAL, (float) 1, (float) 1);
					else
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("waifucraft:waifu_giggle")))), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
				}
			} else if ((gift).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:miku_dislikes")))) {
				// Dislikes lower infatuation only in the range 1 to 9, so it never goes below 0
				// and a married player (10) is never demoted.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).miku_infatuation < 10 && (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).miku_infatuation > 0) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).miku_infatuation - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.miku_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// A disliked gift is not consumed, so it stays in the slot when the menu closes.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o(\u21C0\u2038\u21BC\u2036)")), (false));
				if (world instanceof ServerLevel _level && selected_waifu != null)
					_level.m_8767_(ParticleTypes.f_123792_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), (int) 1, 0, 0, 0, 0);
				if (world instanceof Level _level && selected_waifu != null) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_())),
								((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.note_block.basedrum")))), SoundSource.NEUTRAL, (float) 1, (float) 2);
					else
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.note_block.basedrum")))), SoundSource.NEUTRAL, (float) 1, (float) 2, false);
				}
			} else {
				{
					// Neutral items are also consumed, with no change to infatuation.
					if (entity instanceof ServerPlayer _player) {
						if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							((Slot) _slots.get((int) 0)).m_6201_(1);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMiku: \u00A7r\u00A7o(\u25CF\u00B4\u2313`\u25CF)")), (false));
			}
			// The menu closes after every outcome.
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("Gift slot empty")), (true));
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
