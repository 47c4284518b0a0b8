/*
 * Handles a gift to Megumin. It finds the nearby entity that carries EFFECT_SELECTED with this
 * player's name under "selector", then reads the stack in slot 0 of the player's open menu. It
 * then changes the player's megumin_infatuation capability value according to the gift's tag:
 * liked items raise it toward 9, disliked items lower it toward 0, and other items leave it alone.
 * Chat replies follow, plus particles and a sound at the selected entity when one was found. The
 * selection is cleared here, so later gifts still apply but show no particles or sound until the
 * entity is selected again.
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

public class MeguminGiftProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack gift = ItemStack.f_41583_;
		Entity selected_waifu = null;
		// find the nearby waifu this player has selected and clear the selection
		final Vec3 _center_selected_waifu = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Entities are gathered from a box around the player's point grown by 5 and ordered by
		// m_20238_ from that point. The filter accepts every entity, so the real matching happens
		// in the loop below.
		List<Entity> _entfound_selected_waifu = world.m_6443_(Entity.class, new AABB(_center_selected_waifu, _center_selected_waifu).m_82400_(5), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd_selected_waifu -> _entcnd_selected_waifu.m_20238_(_center_selected_waifu))).collect(Collectors.toList());
		for (Entity entityiterator : _entfound_selected_waifu) {
			// A match needs both the effect and a selector string equal to this player's m_5446_
			// text. Every match is cleared, and if several match, selected_waifu keeps the last
			// one in sort order.
			if ((((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)
					&& (entityiterator.getPersistentData().m_128461_("selector")).equals(entity.m_5446_().getString())))) {
				selected_waifu = entityiterator;
				if (entityiterator instanceof LivingEntity _entity)
					_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
				entityiterator.getPersistentData().m_128359_("selector", "");
			}
		}
		// Slot 0 is read only when the player is a ServerPlayer whose open menu f_36096_ is a
		// Supplier of a Map of slots. In every other case the gift is ItemStack.f_41583_.
		gift = (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _split1 && _split1.get() instanceof Map _slots1 ? ((Slot) _slots1.get(0)).m_7993_()
				: ItemStack.f_41583_);
		// A stack whose item differs from the item of Blocks.f_50016_ counts as a gift; otherwise
		// the else branch reports an empty slot.
		if (gift.m_41720_() != Blocks.f_50016_.m_5456_()) {
			// Items in the megumin_likes tag, or the item of Blocks.f_50077_, are liked.
			if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:megumin_likes"))) || gift.m_41720_() == Blocks.f_50077_.m_5456_()) {
				// Gifts cap the value at 9: at 8 it becomes 9, and at 9 or above only the ready
				// message shows. Gifts alone therefore never reach the 10 that the greeting tier
				// and the tamed flag test.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).megumin_infatuation < 9) {
					{
						// orElse supplies a fresh PlayerVariables when the capability is absent,
						// but ifPresent then writes nothing, so such an entity is left unchanged.
						// syncPlayerVariables runs after each write.
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).megumin_infatuation + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.megumin_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), (true));
				}
				// Slot 0 gets m_6201_(1) and the menu gets m_38946_ only for liked and neutral
				// gifts; a disliked gift stays in the slot.
				if (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _split1 && _split1.get() instanceof Map _slots1) {
					((Slot) _slots1.get(0)).m_6201_(1);
					((ServerPlayer) entity).f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dMegumin: \u00a7r\u00a7oThis item shall enhance my magic powers! Thank you!"), false);
				{
					// Particles and the giggle sound need the entity found by the search, and both
					// are placed 2 above its position.
					if (selected_waifu != null && world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123750_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
				}
				if (selected_waifu != null && world instanceof Level) {
					Level _level = (Level) world;
					// On one side m_5594_ plays the sound with a null player argument; on the
					// other m_7785_ plays it with its last flag false.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_())),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:megumin_dislikes")))) {
				// The drop happens only strictly between 0 and 10. At 0 the value stays 0, at 10
				// or more it is never lowered, and at 5 it becomes 4.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).megumin_infatuation < 10
						&& (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).megumin_infatuation > 0) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).megumin_infatuation - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.megumin_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dMegumin: \u00a7r\u00a7oThis item is of no use to a grand sorceress such as myself."), false);
				{
					if (selected_waifu != null && world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123792_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
				}
				if (selected_waifu != null && world instanceof Level) {
					Level _level = (Level) world;
					if (!_level.m_5776_()) {
						// Same placement as the liked branch, but with the basedrum sound at pitch
						// 2 instead of the giggle at 1.
						_level.m_5594_(null, new BlockPos((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_())),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			} else {
				// Neutral items get the same slot 0 handling as liked ones but leave infatuation
				// unchanged.
				if (entity instanceof ServerPlayer _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _split1 && _split1.get() instanceof Map _slots1) {
					((Slot) _slots1.get(0)).m_6201_(1);
					((ServerPlayer) entity).f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00a7dMegumin: \u00a7r\u00a7oThis is alright, but how about... something more explosive?"), false);
			}
			// Reached after every gift outcome, just as the empty-slot branch ends with the same
			// call.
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
