package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a gift to Monika: finds the waifu this player selected, reads slot 0 of the open menu
 * and reacts by the gift's tags or item.
 */
public class MonikaGiftProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack gift = ItemStack.f_41583_;
		Entity selected_waifu = null;
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Entities within 5 blocks of the player, sorted nearest first. Every match is handled, so
		// if several qualify, the last and farthest one ends up as selected_waifu.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.collect(Collectors.toList());
		for (Entity entityiterator : _entfound) {
			// A waifu matches only while it has the selected effect and its "selector" tag equals
			// this player's display name, so two players with the same name would match each
			// other's waifu.
			if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
					&& (entityiterator.getPersistentData().m_128461_("selector")).equals(entity.m_5446_().getString())) {
				selected_waifu = entityiterator;
				// Removing the effect and clearing "selector" makes each selection good for a
				// single gift.
				if (entityiterator instanceof LivingEntity _entity)
					_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
				entityiterator.getPersistentData().m_128359_("selector", "");
			}
		}
		// Slot 0 is read only when the open menu exposes its slots as a Supplier of a Map; any
		// other player or menu sees an empty stack.
		gift = (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_()
				: ItemStack.f_41583_);
		// An empty stack's item is the air block's item, so this test is the "slot is empty"
		// check.
		if (gift.m_41720_() != Blocks.f_50016_.m_5456_()) {
			if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:monika_likes"))) || gift.m_41720_() == Blocks.f_50065_.m_5456_()) {
				// Infatuation goes up by one only while it is below 9, so a liked gift can take it
				// to 9 but never past that. At 9 or more the player gets the ready message, but
				// the gift is still used up.
				if (((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()))
						.monika_infatuation < 9) {
					// The old value is read through orElse, so a missing capability reads as a
					// fresh default. The write below then does nothing, because ifPresent has no
					// capability to update.
					double _setval = ((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).monika_infatuation + 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.monika_infatuation = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), (true));
				}
				// One item is taken from slot 0, and broadcastChanges sends the new slot contents
				// to the client.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oAww, you studied my page in the book. How thoughtful!"), (false));
				// From here on, selected_waifu is used without a null check, so a liked gift given
				// with no waifu selected nearby throws before the sound plays.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_,
							(selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), (int) (1), (0), (0), (0), (0));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, (float) 1, (float) 1);
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
			} else if (gift.m_41720_() == WaifucraftModItems.TOTEM_YURI.get()) {
				{
					// Sets yuri_skin to 3. The totem is handed back to the player right after, so
					// only the copy in the slot is consumed.
					double _setval = (double) 3;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yuri_skin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, (int) 20, (int) 0, (false), (false)));
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WaifucraftModItems.TOTEM_YURI.get());
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("\u00A7dMonika: \u00A7r\u00A7oI didn't want to mess with my friends anymore... but for you, I'll do anything."), (false));
				if (entity instanceof ServerPlayer _player) {
					// Grants every criterion that is still open, so the advancement completes at
					// once. It is skipped when it is already done.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifucraft:adv_yuri_yandere"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:elggig")), SoundSource.NEUTRAL, (float) 1, (float) 1);
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:elggig")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
			} else if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:monika_dislikes")))) {
				// Infatuation drops by one only when it is between 0 and 10, exclusive, so it
				// never goes below 0, and a value of 10 or more stays as it is. Unlike the liked
				// branch, this branch takes nothing out of the gift slot.
				if (((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()))
						.monika_infatuation < 10
						&& ((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).monika_infatuation > 0) {
					double _setval = ((WaifucraftModVariables.PlayerVariables) entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).monika_infatuation - 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.monika_infatuation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((WaifucraftModMobEffects.EFFECT_JUMPSCARE.get()), (int) 20, (int) 0, (true), (true)));
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oDid I scare you? Ahaha! You're so cute."), (false));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, (float) 1, (float) 2);
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, (float) 1, (float) 2, false);
					}
				}
			} else {
				// Gifts with no reaction are still taken, one item at a time.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dMonika: \u00A7r\u00A7oDid you accidently give me this?"), (false));
			}
			// Closes the menu after every outcome, including an empty slot.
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
