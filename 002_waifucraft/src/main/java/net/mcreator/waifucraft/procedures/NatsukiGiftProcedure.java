/*
 * Handles a gift from a player to the Natsuki they selected. It finds that entity near the player,
 * reads the item in slot 0 of the player's open menu, and changes the player's natsuki_infatuation
 * based on which item tag the item is in. The selection it uses up is the "selector" string and
 * the SELECTED effect set by the sneak-click path of NatsukiRightClickedOnEntityProcedure.
 * Infatuation lives in the player's capability. Chat lines, particles and a sound give feedback,
 * and for a player the menu is closed on both the gift and the empty-slot paths.
 */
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

public class NatsukiGiftProcedure {
	/**
	 * A non-ServerPlayer entity never gets a slot item, so item stays empty and only the
	 * empty-slot branch runs, and its messages also require a Player.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.f_41583_;
		Entity selected_waifu = null;
		// Find the nearby waifu this player selected and clear the selection
		{
			Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is the player's position grown by 5 on every side, a 10-block cube, and the
			// matches are sorted nearest first by squared distance.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(center, center).m_82400_(5), e -> true).stream().sorted(Comparator
							.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
					.collect(Collectors.toList());
			// The loop does not stop at the first match: every entity whose selector equals this
			// player's display name loses the effect and has its selector cleared, and
			// selected_waifu ends up holding the farthest such match.
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity _livEnt
						&& (_livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
								&& (entityiterator.getPersistentData().m_128461_("selector")).equals(entity.m_5446_().getString()))) {
					selected_waifu = entityiterator;
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
					// Clearing the selector makes a selection single-use, so a second gift needs a
					// new sneak-click.
					entityiterator.getPersistentData().m_128359_("selector", "");
				}
			}
		}
		{
			// Slot 0 is read only when the open menu exposes its slots as a Supplier of a Map
			// keyed by index; any other menu, or a non-server player, yields the empty stack.
			ItemStack _ist = (entity instanceof ServerPlayer _serverPlayer && _serverPlayer.f_36096_ instanceof Supplier s && s.get() instanceof Map)
					? ((Slot) ((Map) ((Supplier) (_serverPlayer.f_36096_)).get()).get(0)).m_7993_()
					: ItemStack.f_41583_;
			item = _ist;
		}
		// An empty stack reports air as its item, so this test sends an empty gift slot to the
		// "Gift slot empty" branch.
		if (!(item.m_41720_() == Blocks.f_50016_.m_5456_())) {
			if (item.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:natsuki_likes")))) {
				// If the capability is missing, orElse supplies a fresh PlayerVariables just for
				// this read, and the later ifPresent writes nothing.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).natsuki_infatuation < 9) {
					// Worked example: infatuation 8 becomes 9. At 9 or above the value is left as
					// it is and the action-bar message shows instead, so liked gifts alone stop at
					// 9.
					double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).natsuki_infatuation + 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.natsuki_infatuation = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("She is ready to be your waifu!")), (true));
				}
				// Take one item out of the gift slot
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					// After one item is removed from slot 0, broadcasting the menu's changes sends
					// the smaller stack to the client.
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oEh? Um.. Thank you...")), (false));
				// Particles and sound appear 2 blocks above the selected entity and are skipped
				// when no selected entity was found nearby; the chat line above is sent either
				// way.
				if (world instanceof ServerLevel _level && selected_waifu != null)
					_level.m_8767_(ParticleTypes.f_123750_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level && selected_waifu != null) {
					// On the server the sound plays for nearby players with no source player
					// excluded; on the client it plays only locally.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_())),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (item.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:natsuki_dislikes")))) {
				// Disliked gifts lower infatuation only while 0 < value < 10: 3 becomes 2, while 0
				// and 10 stay as they are. This branch removes nothing from the gift slot.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).natsuki_infatuation < 10
						&& (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).natsuki_infatuation > 0) {
					double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).natsuki_infatuation - 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.natsuki_infatuation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oThis is stupid! Hmph!")), (false));
				if (world instanceof ServerLevel _level && selected_waifu != null)
					_level.m_8767_(ParticleTypes.f_123792_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level && selected_waifu != null) {
					if (!_level.m_5776_()) {
						// Same server/client sound split as the liked branch, but with the vanilla
						// note-block bass drum at pitch 2 instead of the mod's giggle.
						_level.m_5594_(null, new BlockPos((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_())),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			} else {
				// Items in neither tag are still used up, but infatuation does not change.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dNatsuki: \u00A7r\u00A7oUhh... what do you want me to do with this?")), (false));
			}
			// The menu is closed once the gift has been handled, whichever tag branch ran.
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			// The true flag puts this text on the action bar instead of in chat.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("Gift slot empty")), (true));
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
