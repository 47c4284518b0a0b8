/*
 * Handles a gift the player places in slot 0 of the open menu and reacts as the character Aqua.
 * First it finds the nearby living entity marked with EFFECT_SELECTED whose "selector" string
 * matches the giver, and clears that mark. The gift is then checked against the aqua_likes and
 * aqua_dislikes item tags. A liked gift raises aqua_infatuation, a disliked gift lowers it, and a
 * neutral one leaves it alone. Each reaction sends a chat line, and liked or disliked gifts also
 * play a particle and sound above the selected entity when there is one.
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

public class AquaGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.f_41583_;
		Entity selected_waifu = null;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Entities are sorted ascending by m_20238_ measured from _center, so the loop visits
			// them in that order.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// A match must be living, carry EFFECT_SELECTED, and hold a "selector" equal to
				// the giver's display string. The loop never breaks, so every match is cleared and
				// selected_waifu ends as the last one visited. For example, with matches at
				// m_20238_ values 4 and 9, the entity at 9 is kept.
				if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false)
						&& (entityiterator.getPersistentData().m_128461_(("selector"))).equals(entity.m_5446_().getString())) {
					selected_waifu = entityiterator;
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get());
					// Removing the effect and blanking "selector" means one selection serves one
					// gift, and a later gift needs a fresh selection.
					entityiterator.getPersistentData().m_128359_("selector", "");
				}
			}
		}
		// The gift is read from slot 0 only when f_36096_ is a Supplier yielding a Map. In every
		// other case it falls back to the empty stack, which leads to the "Gift slot empty"
		// branch.
		item = entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof Supplier
				&& ((Supplier) _plr2.f_36096_).get() instanceof Map ? ((Slot) ((Map<?, ?>) ((Supplier) _plr2.f_36096_).get()).get(0)).m_7993_() : ItemStack.f_41583_;
		// Comparing against the item of Blocks.f_50016_ chooses between handling a gift and
		// reporting an empty slot.
		if (item.m_41720_() != Blocks.f_50016_.m_5456_()) {
			// The likes tag is tested first, so an item in both tags counts as liked.
			if (!item.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:aqua_likes")))) {
				if (!item.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:aqua_dislikes")))) {
					// Neutral gifts leave infatuation unchanged but still go through the same
					// slot-0 m_6201_(1) and m_38946_ calls as liked gifts. The disliked branch
					// does not make these calls.
					if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7oI wasn't expecting much..."), (false));
				} else {
					// The value drops only when it is strictly between 0 and 10. For example, 5
					// becomes 4, 0 stays 0, and 10 or more stays unchanged. Reads fall back to a
					// fresh PlayerVariables through orElse, but the write below runs only if
					// ifPresent finds the capability.
					if (((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).aqua_infatuation < 10) && ((entity
							.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).aqua_infatuation > 0)) {
						double prev_inf = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).aqua_infatuation;
						double new_inf = prev_inf - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.aqua_infatuation = new_inf;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7oAre you an idiot?"), (false));
					// The particle and sound below play only when a selected entity is within
					// range.
					if (selected_waifu != null && world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123792_, selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
					// The m_5776_ check picks m_5594_ or m_7785_, and both play the sound at the
					// same point two blocks above selected_waifu.
					if (selected_waifu != null && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
						} else {
							_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
						}
					}
				}
			} else {
				// The value rises by one only below 9, so 8 becomes 9. At 9 or more, the "ready"
				// message is sent with the flag true instead, which means this branch never lifts
				// the value past 9.
				if (((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).aqua_infatuation < 9)) {
					double prev_inf = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).aqua_infatuation;
					double new_inf = prev_inf + 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.aqua_infatuation = new_inf;
						capability.syncPlayerVariables(entity);
					});
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), (true));
				}
				// The liked gift goes through the slot-0 calls whether or not infatuation rose.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dAqua: \u00A7r\u00A7oPerfect for a goddess such as myself!"), (false));
				// Both recipes are granted on every liked gift, repeats included.
				if (entity instanceof ServerPlayer _player)
					_player.m_7902_(new ResourceLocation[]{new ResourceLocation("waifucraft:recipe_bubbly_2")});
				if (entity instanceof ServerPlayer _player)
					_player.m_7902_(new ResourceLocation[]{new ResourceLocation("waifucraft:recipe_bubbly_3")});
				// As in the disliked branch, the particle and the giggle sound both need
				// selected_waifu and are placed two blocks above it.
				if (selected_waifu != null && world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
				if (selected_waifu != null && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// Every non-empty gift path ends with m_6915_ on the player, as the empty-slot path
			// does.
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
