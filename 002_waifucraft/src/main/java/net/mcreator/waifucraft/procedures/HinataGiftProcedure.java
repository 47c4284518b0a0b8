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
 * Applies the gift in slot 0 of the player's open gift menu to the nearest waifu this player
 * selected, then closes the menu.
 */
public class HinataGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity selected_waifu = null;
		ItemStack gift = ItemStack.f_41583_;
		Entity _selected_waifuent = null;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Searches within 5 blocks of the player, sorted nearest first; since the loop keeps
			// overwriting, the last match, which is the farthest, wins.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false) {
					// A waifu counts as selected only when it has the selected effect and its
					// "selector" tag equals this player's display name; both are cleared so a
					// selection works once.
					if (entityiterator.getPersistentData().m_128461_("selector").equals((entity.m_5446_().getString()))) {
						_selected_waifuent = entityiterator;
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
						entityiterator.getPersistentData().m_128359_("selector", "");
					}
				}
			}
		}
		selected_waifu = _selected_waifuent;

		// item in slot 0 of the player's open gift menu
		gift = (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt)
				? ((Slot) _slt.get(0)).m_7993_()
				: ItemStack.f_41583_;
		// An air item means the slot is empty.
		if (!(gift.m_41720_() == Blocks.f_50016_.m_5456_())) {
			if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:hinata_likes")))) {
				// A liked gift raises infatuation by at most one step to 9; reaching 10 is left to
				// the proposal, so at 9 or above the player is only told she is ready.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).hinata_infatuation < 9) {
					double setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).hinata_infatuation + 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hinata_infatuation = setval;
						capability.syncPlayerVariables(entity);
					});
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), (true));
				}
				// The slot is shrunk by one and the menu rebroadcast so the client sees the gift
				// consumed.
				if (entity instanceof ServerPlayer _player) {
					if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dHinata: \u00A7r\u00A7oH-How did you know? Thank you!"), (false));
				// selected_waifu stays null when no selected waifu was within range, and these
				// effect calls then fail on it.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:hinata_dislikes")))) {
				// A disliked gift lowers infatuation by one, never below 0 and never once she is a
				// waifu at 10 or above. The gift itself is not consumed.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).hinata_infatuation < 10 && (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).hinata_infatuation > 0) {
					double setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).hinata_infatuation - 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hinata_infatuation = setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dHinata: \u00A7r\u00A7oOh- um... was this for someone else?"), (false));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.m_7785_(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			} else {
				// Neutral gifts are consumed but leave infatuation unchanged.
				if (entity instanceof ServerPlayer _player) {
					if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dHinata: \u00A7r\u00A7oI... I accept this gift!"), (false));
			}
			// The menu is closed in every branch, so each gift needs the menu opened again.
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Gift slot empty"), (true));
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
