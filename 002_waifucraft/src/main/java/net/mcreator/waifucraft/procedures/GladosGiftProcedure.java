package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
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
import net.minecraft.util.Mth;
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
 * Handles a gift given through the GLaDOS GUI. It finds the waifu this player selected, reacts to
 * the item in slot 0, changes infatuation and closes the menu.
 */
public class GladosGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity selected_waifu = null;
		ItemStack gift = ItemStack.f_41583_;
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// This searches a box reaching 5 blocks on each axis, sorted nearest first. Every
			// entity in range that is selected by this player is cleared, and the farthest of them
			// ends up as selected_waifu.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())) {
					// The selector is matched against the player's display name string, so a name
					// change breaks the link.
					if (entityiterator.getPersistentData().m_128461_("selector").equals(entity.m_5446_().getString())) {
						selected_waifu = entityiterator;
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
						// Clearing the selector and the effect stops the same waifu being picked
						// on the next gift.
						entityiterator.getPersistentData().m_128359_("selector", "");
					}
				}
			}
		}
		// An empty stack is used when the open menu does not expose slots through Supplier to Map.
		gift = entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier && ((Supplier) _plr0.f_36096_).get() instanceof Map
				? ((Slot) ((Map) ((Supplier) _plr0.f_36096_).get()).get(0)).m_7993_()
				: ItemStack.f_41583_;
		// Air in the slot counts as an empty gift.
		if (gift.m_41720_() != Blocks.f_50016_.m_5456_()) {
			if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:glados_likes")))) {
				// A liked gift raises infatuation by 1 up to a cap of 9, then no further. At 9 and
				// above the player is told she is ready. The gift is used up either way.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).glados_infatuation < 9) {
					{
						// The value is read from the capability, or from a fresh default when
						// absent. In that case ifPresent writes nothing, so nothing changes.
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).glados_infatuation + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.glados_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), true);
				}
				if (entity instanceof ServerPlayer _plr1 && _plr1.f_36096_ instanceof Supplier && ((Supplier) _plr1.f_36096_).get() instanceof Map) {
					((Slot) ((Map) ((Supplier) _plr1.f_36096_).get()).get(0)).m_6201_(1);
					_plr1.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("\u00a7dGLaDOS: \u00a7r\u00a7oThis will be *really* helpful for my next experiment..."), false);
				// The particles and sound assume a waifu was found. When none was selected nearby,
				// selected_waifu is null here.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123748_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2),
							(selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_())),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bit")), SoundSource.NEUTRAL, 1, (float) Mth.m_14064_(
										new Random(), 0.5, 0.9));
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bit")), SoundSource.NEUTRAL, 1, (float) Mth.m_14064_(
										new Random(), 0.5, 0.9), false);
					}
				}
			} else if (gift.m_41720_() == Items.f_42502_) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00a7dGLaDOS: \u00a7r\u00a7oWhat? Did you expect me to say something special? I am not going to give you that satisfaction."),
							false);
			} else if (gift.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:glados_dislikes")))) {
				// A disliked gift lowers infatuation by 1 only when it is in (0, 10), so it never
				// goes below 0. The gift stays in the slot.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).glados_infatuation < 10
						&& (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).glados_infatuation > 0) {
					{
						double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).glados_infatuation - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.glados_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(
							"\u00a7dGLaDOS: \u00a7r\u00a7oIf I had neurotoxin at my disposition I would make sure to use it on you right now."),
							false);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, (selected_waifu.m_20185_()),
							(selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0, 0, 0, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_())),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, (float) Mth.m_14064_(
										new Random(), 0.5, 0.9));
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, (float) Mth.m_14064_(
										new Random(), 0.5, 0.9), false);
					}
				}
			} else {
				if (entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof Supplier && ((Supplier) _plr2.f_36096_).get() instanceof Map) {
					((Slot) ((Map) ((Supplier) _plr2.f_36096_).get()).get(0)).m_6201_(1);
					_plr2.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							new TextComponent("\u00a7dGLaDOS: \u00a7r\u00a7oIt's no surprise your parents abandoned you if this is what you consider a good gift."),
							false);
			}
			// The menu is closed after every non-empty gift.
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("Gift slot empty"), true);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
