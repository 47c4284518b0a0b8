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

public class HexManiacGiftProcedure {
	/**
	 * Handles a gift put in slot 0 of the open menu. Liked gifts raise hex_maniac_infatuation,
	 * disliked gifts lower it, and any other item changes nothing. The menu is always closed at
	 * the end.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity waifu = null;
		ItemStack gift = ItemStack.f_41583_;
		{
			// find the nearby waifu this player selected and clear the selection
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Entities are sorted nearest first. The loop does not break, so when several entities
			// match, the last one (the farthest) becomes the waifu. Every match still has its
			// selection cleared.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Only counts if the selector saved when sneak-clicking matches this player's
				// display name. Renaming the player between selecting and gifting makes the match
				// fail.
				if (entityiterator instanceof LivingEntity _livEnt && (_livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
						&& entityiterator.getPersistentData().m_128461_("selector").equals(entity.m_5446_().getString()))) {
					waifu = entityiterator;
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
					entityiterator.getPersistentData().m_128359_("selector", "");
				}
			}
		}
		// the gift is the item in slot 0 of the open menu
		gift = (entity instanceof ServerPlayer _plr3 && _plr3.f_36096_ instanceof Supplier _current27
				&& _current27.get() instanceof Map _slots28) ? ((Slot) _slots28.get((int) (0))).m_7993_() : ItemStack.f_41583_;
		// An item equal to air's item is treated as an empty gift slot.
		if (gift.m_41720_() != Blocks.f_50016_.m_5456_()) {
			if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:hex_maniac_likes")))) {
				// Only raised while below 9, so liked gifts alone can lift the value to 9 at most.
				// At 9 or above the player sees the "ready" message instead.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).hex_maniac_infatuation < 9 - 0) {
					double _setval1 = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).hex_maniac_infatuation + 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hex_maniac_infatuation = _setval1;
						capability.syncPlayerVariables(entity);
					});
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), (true));
				}
				// A liked gift takes one item from slot 0 whether or not the value went up.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dHex Maniac: §r§oHeheh… I love this, it reeks of supernatural!"), (false));
				// Particles and sound need a matched waifu. If none was found, only the chat line
				// and the value change happen.
				if (world instanceof ServerLevel _level && waifu != null)
					_level.m_8767_(ParticleTypes.f_123750_, waifu.m_20185_(), (waifu.m_20186_() + 2), waifu.m_20189_(), 1, 0, 0, 0, 0);
				if (world instanceof Level && waifu != null) {
					// The server broadcasts the sound at the waifu's position plus 2 in y. A
					// client plays it locally instead.
					if (!world.m_5776_())
						world.m_5594_(null, new BlockPos(waifu.m_20185_(), waifu.m_20186_() + 2, waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					else
						((Level) world).m_7785_(waifu.m_20185_(), waifu.m_20186_() + 2, waifu.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			} else if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:hex_maniac_dislikes")))) {
				// Lowered only when strictly between 0 and 10. It never goes below 0, and a value
				// of 10 or more is not reduced.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables())).hex_maniac_infatuation < 10 - 0
						&& (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).hex_maniac_infatuation > 0 - 0) {
					double _setval2 = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).hex_maniac_infatuation - 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hex_maniac_infatuation = _setval2;
						capability.syncPlayerVariables(entity);
					});
				}
				// In this branch the disliked item is not taken from slot 0.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dHex Maniac: §r§oAh, that’s a very… normal item..."), (false));
				if (world instanceof ServerLevel _level && waifu != null)
					_level.m_8767_(ParticleTypes.f_123792_, waifu.m_20185_(), (waifu.m_20186_() + 2), waifu.m_20189_(), 1, 0, 0, 0, 0);
				if (world instanceof Level && waifu != null) {
					if (!world.m_5776_())
						world.m_5594_(null, new BlockPos(waifu.m_20185_(), waifu.m_20186_() + 2, waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					else
						((Level) world).m_7785_(waifu.m_20185_(), waifu.m_20186_() + 2, waifu.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
				}
			} else {
				// A neutral item is taken but leaves the value as it is.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dHex Maniac: §r§oWhat's this? This looks… Alright."), (false));
			}
			// close the gift menu
			if (entity instanceof Player)
				((Player) entity).m_6915_();
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Gift slot empty"), (true));
			if (entity instanceof Player)
				((Player) entity).m_6915_();
		}
	}
}
