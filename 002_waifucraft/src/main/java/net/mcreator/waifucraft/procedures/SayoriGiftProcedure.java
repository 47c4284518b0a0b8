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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a gift from the player's open menu: finds the waifu this player selected nearby, then
 * reacts according to whether the gift item is in the liked tag, the disliked tag, or neither.
 */
public class SayoriGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack gift = ItemStack.f_41583_;
		Entity selected_waifu = null;
		Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Nearby entities, closest first
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).collect(Collectors.toList());
		// Every match is cleared, not only the first; since the list is sorted closest first, the
		// last match (the farthest one) ends up in selected_waifu.
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof LivingEntity _livEnt
					&& (_livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) && entityiterator.getPersistentData().m_128461_("selector").equals(entity.m_5446_().getString()))) {
				selected_waifu = entityiterator;
				if (entityiterator instanceof LivingEntity)
					((LivingEntity) entityiterator).m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
				// Clearing the selector together with the effect frees the waifu so another player
				// can select her.
				entityiterator.getPersistentData().m_128359_("selector", "");
			}
		}
		{
			// Reads slot 0 of the open menu; if the player has no menu of that kind, the gift
			// counts as empty.
			ItemStack _setstack = ((entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_));
			gift = _setstack;
		}
		// The gift counts as empty when its item equals the air block's item.
		if (!(gift.m_41720_() == Blocks.f_50016_.m_5456_())) {
			if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:sayori_likes")))) {
				// Liked gifts raise infatuation by 1 only while it is below 9, so a liked gift
				// never lifts it past 9; from 9 on the player only gets the ready message.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).sayori_infatuation < 9) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).sayori_infatuation + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sayori_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), true);
				}
				// Only liked and neutral gifts consume one item; the disliked branch leaves the
				// slot as it is.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				// The matched item gets its own reply, particles and eat sound at 1.2 pitch; every
				// other liked item gets the giggle instead.
				if (gift.m_41720_() == Items.f_42572_) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7o:D"), (false));
					// Effects are placed 2 blocks above the waifu. selected_waifu stays null when
					// no selected match was found nearby, so this dereference depends on the
					// selection step having succeeded.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123780_, selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(), 3, 0.1, 0.1, 0.1, 0);
					if (world instanceof Level) {
						// The server broadcasts the sound; a client caller plays it only locally.
						if (!world.m_5776_()) {
							((Level) world).m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")),
									SoundSource.NEUTRAL, 1, 1.2f);
						} else {
							((Level) world).m_7785_(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundSource.NEUTRAL,
									1, 1.2f, false);
						}
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7oUwah! F-for me?"), (false));
					if (world instanceof Level) {
						if (!world.m_5776_()) {
							((Level) world).m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
						} else {
							((Level) world).m_7785_(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
			} else if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:sayori_dislikes")))) {
				// Disliked gifts lower infatuation by 1 only for values from 1 to 9: zero does not
				// go negative, and 10 or more is never reduced.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).sayori_infatuation < 10
						&& (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).sayori_infatuation > 0) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).sayori_infatuation - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sayori_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// A 20-tick effect applied to the giving player, not to the waifu.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 20, 0, true, true));
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7oGet that away from me!!"), (false));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
				if (world instanceof Level) {
					if (!world.m_5776_()) {
						((Level) world).m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:jumpscare")), SoundSource.NEUTRAL, 1, 1);
					} else {
						((Level) world).m_7785_(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:jumpscare")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else {
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dSayori: \u00A7r\u00A7oThis is for me...? I guess it's the thought that counts!"), (false));
			}
			// The menu is closed on every path, whether the gift was used or the slot was empty.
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
