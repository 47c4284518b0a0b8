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
 * Handles a gift placed in the first slot of the player's open menu: liked items raise
 * infatuation, disliked ones lower it, anything else is taken without effect.
 */
public class MystiaGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack gift = ItemStack.f_41583_;
		Entity selected_waifu = null;
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Searches a box reaching 5 blocks out from the player, nearest first; every marked
			// entity in range is unmarked, and the farthest match is the one kept as the
			// recipient.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity _entity) {
					// Only an entity carrying the selected effect and whose "selector" tag equals
					// this player's display name counts as this player's selection.
					if (_entity.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) && (entityiterator.getPersistentData().m_128461_("selector"))
							.equals(entity.m_5446_().getString())) {
						selected_waifu = entityiterator;
						if (entityiterator instanceof LivingEntity) {
							((LivingEntity) entityiterator).m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
						}
						{
							Entity _ent = entityiterator;
							// Clearing the tag together with the effect stops the same entity
							// being picked again on a later gift.
							_ent.getPersistentData().m_128359_("selector", "");
						}
					}
				}
			}
		}
		// Slot 0 of the open menu is the gift slot; anything other than a server player with a
		// slot-map menu yields an empty stack, which takes the "Gift slot empty" branch.
		gift = entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_;
		if (((gift).m_41720_() != (Blocks.f_50016_.m_5456_()))) {
			if ((gift).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:mystia_likes")))) {
				// Infatuation rises by one only while below 9, so a liked gift caps it at 9; from
				// 9 upward the player gets the ready message instead.
				if (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).mystia_infatuation < 9) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).mystia_infatuation + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mystia_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), (true));
				}
				// Shrinking by one consumes a single item of the stack, and the broadcast pushes
				// the changed slot to the client.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMystia: \u00A7r\u00A7oIt looks so yummy!")), (false));
				if (world instanceof ServerLevel _level && selected_waifu != null)
					_level.m_8767_(ParticleTypes.f_123750_, selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
				// Sound and particles play only when a selected entity was found; with none, only
				// the chat line shows.
				if (world instanceof Level _level && selected_waifu != null) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, (float) 1, (float) 1);
					} else {
						_level.m_7785_(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
			} else if ((gift).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:mystia_dislikes")))) {
				// Stays within 1..9: a value of 10 or more is never lowered, and 0 never goes
				// negative.
				if (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).mystia_infatuation < 10
						&& entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).mystia_infatuation > 0) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).mystia_infatuation - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mystia_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// A disliked gift is left in the slot, unlike the other two branches, which remove
				// one item.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMystia: \u00A7r\u00A7oI am a bird, you know...")), (false));
				if (world instanceof ServerLevel _level && selected_waifu != null)
					_level.m_8767_(ParticleTypes.f_123792_, selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level && selected_waifu != null) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, (float) 1, (float) 2);
					} else {
						_level.m_7785_(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, (float) 1, (float) 2, false);
					}
				}
			} else {
				// Items in neither tag are still consumed, at no change to infatuation.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("\u00A7dMystia: \u00A7r\u00A7oI suppose I could sell this to someone.")), (false));
			}
			// Closes the gift menu on every path, so the player must reopen it for the next gift.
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
