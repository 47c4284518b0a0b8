/*
 * Handles a gift the player places for Rem. It first searches within 5 blocks for the living
 * entity that carries EFFECT_SELECTED and whose "selector" persistent string equals the player's
 * display name. It clears both marks and uses that entity as the spot for particles and sounds. An
 * item in the waifucraft:rem_likes tag raises rem_infatuation by one, up to 9, and has m_6201_(1)
 * called on its slot. An item in rem_dislikes lowers the value by one and leaves the slot alone.
 * Any other item gets the same slot call and a thank-you line. Every path ends by calling m_6915_
 * on the player.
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

public class RemGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack GIFT = ItemStack.f_41583_;
		Entity selected_waifu = null;
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The zero-size box grown by 5.0 on every side spans 10 blocks per axis around the player.
		// The list is sorted by m_20238_ distance from the player's position.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof LivingEntity _livEnt
					&& (_livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) && (entityiterator.getPersistentData().m_128461_("selector")).equals(entity.m_5446_().getString()))) {
				// The loop never breaks, so with several matches the last, farthest one wins,
				// while every match loses its effect and selector.
				selected_waifu = entityiterator;
				if (entityiterator instanceof LivingEntity _entity)
					_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
				// Clearing the selector stops this entity from matching a later gift until it is
				// selected again.
				entityiterator.getPersistentData().m_128359_("selector", "");
			}
		}
		// the gift sits in slot 0 of the open menu
		GIFT = entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_;
		if (GIFT.m_41720_() == Blocks.f_50016_.m_5456_()) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Gift slot empty"), true);
			// m_6915_ is called before returning, just as at the end, so the empty case finishes
			// the same way as a real gift.
			if (entity instanceof Player _entity)
				_entity.m_6915_();
			return;
		}
		if (GIFT.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:rem_likes")))) {
			// The increase stops at 9: a value of 8 becomes 9, while 9 or more only sends the
			// ready message and still reaches the slot call below.
			if (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).rem_infatuation < 9) {
				{
					double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).rem_infatuation) + 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rem_infatuation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She is ready to be your waifu!"), true);
			}
			// m_38946_ runs on the menu right after the slot call. The disliked branch makes
			// neither call, so its item stays in the slot.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("\u00A7dRem: \u00A7r\u00A7oThis truly suits me. I humbly accept this gift.")), (false));
			// Feedback needs selected_waifu. If no marked entity was found nearby, the value still
			// changes but no particle or sound plays.
			if (world instanceof ServerLevel _level && selected_waifu != null)
				_level.m_8767_(ParticleTypes.f_123750_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
			if (world instanceof Level _level && selected_waifu != null) {
				if (!_level.m_5776_()) {
					// When m_5776_ is false, waifucraft:waifu_giggle plays two blocks above her at
					// volume 1 and pitch 1. The other branch calls m_7785_ with the same values.
					_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
		} else if (GIFT.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:rem_dislikes")))) {
			// The value drops only while strictly between 0 and 10: 5 becomes 4, 0 stays at 0 and
			// 10 is left unchanged.
			if (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).rem_infatuation < 10
					&& entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).rem_infatuation > 0) {
				{
					double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).rem_infatuation) - 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.rem_infatuation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("\u00A7dRem: \u00A7r\u00A7oMy deepest apologies, but this uniform is all I really need.")), (false));
			if (world instanceof ServerLevel _level && selected_waifu != null)
				_level.m_8767_(ParticleTypes.f_123792_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
			if (world instanceof Level _level && selected_waifu != null) {
				if (!_level.m_5776_()) {
					// The basedrum note plays at pitch 2, against pitch 1 for the giggle.
					_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL,
							1, 2);
				} else {
					_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
				}
			}
		} else {
			// Items in neither tag go through the same slot calls as liked ones but leave
			// rem_infatuation alone.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(0)).m_6201_(1);
				_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("\u00A7dRem: \u00A7r\u00A7oIn my master's stead, I thank you.")), (false));
		}
		if (entity instanceof Player _entity)
			_entity.m_6915_();
	}
}
