package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
 * Handles a gift held in slot 0 of the player's open menu and moves Taiga's infatuation, which is
 * kept as a double on the player capability.
 */
public class TaigaGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Starts empty so that a player without a slot-map menu ends in the "Gift slot empty"
		// branch.
		ItemStack gift = ItemStack.f_41583_;
		Entity selected_waifu = null;
		{
			// Finds the nearby waifu this player selected and clears the selection
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The search box is 5 blocks each way around the player, and entities are sorted
			// nearest first.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
					.sorted(Comparator
							.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			// Every matching entity within range is unmarked, but the last match in the
			// nearest-first order becomes selected_waifu.
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity _livEnt
						? _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
						: false) {
					// The selector tag holds the display name of whoever selected her, so two
					// players with the same display name would match each other's selection.
					if (entityiterator.getPersistentData().m_128461_("selector")
							.equals(entity.m_5446_().getString())) {
						selected_waifu = entityiterator;
						if (entityiterator instanceof LivingEntity _entity) {
							_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
						}
						entityiterator.getPersistentData().m_128359_("selector", "");
					}
				}
			}
		}
		// Only a server player whose open menu supplies a slot map yields a gift, and slot 0 is
		// assumed to be the gift slot.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current) {
			Object invobj = _current.get();
			if (invobj instanceof Map _slots) {
				gift = (((Slot) _slots.get(0)).m_7993_());
			}
		}
		// An air item means the slot is empty.
		if (gift.m_41720_() != Blocks.f_50016_.m_5456_()) {
			if ((gift).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:taiga_likes")))) {
				// Liked gifts stop counting at 9, so infatuation reaches at most 10, the value at
				// which she counts as tamed elsewhere.
				if (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables()).taiga_infatuation < 9) {
					{
						// The value is read through a default instance, but it is written only
						// when the capability is present, so a missing capability changes nothing.
						double _setval = entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables()).taiga_infatuation + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									capability.taiga_infatuation = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), (true));
				}
				// One item is taken from the gift slot only in the liked and plain branches; the
				// disliked gift stays in the slot.
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current) {
					Object invobj = _current.get();
					if (invobj instanceof Map _slots) {
						{
							int _idx = 0;
							Slot _slotobj = (Slot) _slots.get(_idx);
							_slotobj.m_6201_(1);
						}
						_plr.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("\u00A7dTaiga: \u00A7r\u00A7oGood boy!"),
							(false));
				// The particle and sound appear 2 blocks above the waifu and are skipped when no
				// selected waifu was found.
				if (world instanceof ServerLevel _level && selected_waifu != null)
					_level.m_8767_(ParticleTypes.f_123750_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level && selected_waifu != null) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if ((gift).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:taiga_dislikes")))) {
				// A disliked gift lowers infatuation only while it is between 1 and 9, so it never
				// goes below 0 and a tamed value of 10 stays put.
				if (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables()).taiga_infatuation < 10
						&& entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables()).taiga_infatuation > 0) {
					{
						double _setval = entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables()).taiga_infatuation - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									capability.taiga_infatuation = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("\u00A7dTaiga: \u00A7r\u00A7oThis looks stupid."),
							(false));
				if (world instanceof ServerLevel _level && selected_waifu != null)
					_level.m_8767_(ParticleTypes.f_123792_, (selected_waifu.m_20185_()),
							(selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level && selected_waifu != null) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								new BlockPos(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")),
								SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2),
								(selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")),
								SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			} else {
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current) {
					Object invobj = _current.get();
					if (invobj instanceof Map _slots) {
						{
							int _idx = 0;
							Slot _slotobj = (Slot) _slots.get(_idx);
							_slotobj.m_6201_(1);
						}
						_plr.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00A7dTaiga: \u00A7r\u00A7oBring me something better, doggy. I'm starving!"), (false));
			}
			{
				// The menu is closed on every path that reached a gift check, whatever the result.
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_6915_();
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Gift slot empty"), (true));
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_6915_();
			}
		}
	}
}
