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
 * Applies the item in the gift menu's first slot to the player's Nezuko infatuation and reacts on
 * the waifu they selected.
 */
public class NezukoGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack gift = ItemStack.f_41583_;
		Entity selected_waifu = null;
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Searches a box reaching 5 blocks out from the player, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
				}
			}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// A waifu counts as selected only while she has the selected effect and her
				// "selector" tag equals this player's display name.
				if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)
						&& (entityiterator.getPersistentData().m_128461_("selector").equals(entity.m_5446_().getString()))) {
					selected_waifu = entityiterator;
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get());
					// Clearing the effect and tag makes each selection apply to one gift only; if
					// several match, the last in distance order, the farthest, is kept.
					entityiterator.getPersistentData().m_128359_("selector", "");
				}
			}
		}
		// Reads slot 0 of the open menu; without a server player with a slot map the gift stays
		// empty.
		gift = (((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current)
				&& _current.get() instanceof Map<?, ?> _slots) ? ((Slot) _slots.get((int) (0))).m_7993_() : ItemStack.f_41583_);
		// An empty stack reports air, which takes the "Gift slot empty" branch.
		if (gift.m_41720_() != Blocks.f_50016_.m_5456_()) {
			if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:nezuko_likes")))) {
				// Liked gifts raise the score by one only while it is below 9, so gifts alone stop
				// at 9, the value the ring procedure needs.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).nezuko_infatuation < 9) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).nezuko_infatuation + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.nezuko_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("She is ready to be your waifu!")), (true));
				}
				// Liked and neutral gifts use up one item; disliked gifts are left in the slot.
				if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current)
						&& _current.get() instanceof Map<?, ?> _slots) {
					((Slot) _slots.get((int) (0))).m_6201_(1);
					_ent.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7d(Nezuko seems to love it!)")), (false));
				// Effects need a found waifu; without one only the score and messages change.
				if (world instanceof ServerLevel _level && selected_waifu != null)
					_level.m_8767_(ParticleTypes.f_123750_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level && selected_waifu != null) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								new BlockPos(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:nezuko_dislikes")))) {
				// A disliked gift lowers the score by one only between 1 and 9, so it never drops
				// below 0 and never undoes a marriage at 10 or more.
				if (((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).nezuko_infatuation < 10)
						&& ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).nezuko_infatuation > 0)) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).nezuko_infatuation - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.nezuko_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7d(Nezuko doesn't seem to like it...)")), (false));
				if (world instanceof ServerLevel _level && selected_waifu != null)
					_level.m_8767_(ParticleTypes.f_123792_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level && selected_waifu != null) {
					if (!_level.m_5776_()) {
						// Pitch 2 plays the bass drum at its highest pitch.
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.m_7785_(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			} else {
				if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current)
						&& _current.get() instanceof Map<?, ?> _slots) {
					((Slot) _slots.get((int) (0))).m_6201_(1);
					_ent.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7d(Nezuko seems puzzled...)")), (false));
			}
			// The menu is closed after every gift, so each one needs the menu reopened.
			if (entity instanceof Player _player) {
				_player.m_6915_();
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("Gift slot empty")), (true));
			if (entity instanceof Player _player) {
				_player.m_6915_();
			}
		}
	}
}
