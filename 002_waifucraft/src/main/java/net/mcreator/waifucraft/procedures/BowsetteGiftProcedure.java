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
 * Handles a gift placed in the player's open menu. The item in slot 0 raises, lowers or leaves
 * Bowsette's infatuation unchanged, and a liked gift stops raising it at 9.
 */
public class BowsetteGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity selected_waifu = null;
		ItemStack guh = ItemStack.f_41583_;
		Vec3 sourcePos = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
		// Searches a 5-block cube around the player, nearest first. Every match reaches the loop
		// below.
		List<Entity> listOfEntities = world.m_6443_(Entity.class, new AABB(sourcePos, sourcePos).m_82400_(5), e -> true).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
				return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
			}
		}.compareDistOf((sourcePos.f_82479_), (sourcePos.f_82480_), (sourcePos.f_82481_))).collect(Collectors.toList());
		for (Entity entityiterator : listOfEntities) {
			// A waifu counts as selected only while she has the selected effect and her "selector"
			// matches the giver's display name. Any match has both marks removed, and the last
			// match in distance order wins.
			if (((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false) && (entityiterator.getPersistentData().m_128461_("selector")).equals(((entity.m_5446_().getString()))))) {
				if (entityiterator instanceof LivingEntity _entity)
					_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
				selected_waifu = entityiterator;
				entityiterator.getPersistentData().m_128359_("selector", "");
			}
		}
		// The gift is slot 0 of the open menu, and only when that menu exposes its slots as a
		// Supplier of a Map. In any other case it is treated as empty and the empty-slot branch
		// runs.
		guh = (ItemStack) (entity instanceof ServerPlayer _mp && _mp.f_36096_ instanceof Supplier && ((Supplier) _mp.f_36096_).get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
		if ((guh).m_41720_() != Blocks.f_50016_.m_5456_()) {
			if (guh.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:bowsette_likes")))) {
				// Below 9, a liked gift adds 1. At 9 or above only the "ready" hint appears, so a
				// gift alone never takes infatuation past 9.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).bowsette_infatuation < 9) {
					double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).bowsette_infatuation + 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bowsette_infatuation = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), true);
				}
				// A liked gift is consumed. The shrink happens after the infatuation update, then
				// the menu is told to broadcast the change.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oHah! A present fit for a queen!"), false);
				// Particles and sound need a selected waifu nearby. Without one the gift still
				// counts but has no effect at her position.
				if (world instanceof ServerLevel _level && selected_waifu != null)
					_level.m_8767_(ParticleTypes.f_123750_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0.0, 0.0, 0.0, 0);
				if (world instanceof Level _level && selected_waifu != null) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_())),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			} else if (guh.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:bowsette_dislikes")))) {
				// A disliked gift lowers infatuation only while it is between 1 and 9. It never
				// goes below 0, and a tamed value of 10 or more is left alone. The item is not
				// consumed in this case.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).bowsette_infatuation < 10
						&& (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).bowsette_infatuation > 0) {
					double _setval = (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).bowsette_infatuation - 1;
					entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bowsette_infatuation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oWhy are you giving me that?!"), false);
				if (world instanceof ServerLevel _level && selected_waifu != null)
					_level.m_8767_(ParticleTypes.f_123792_, (selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()), 1, 0.0, 0.0, 0.0, 0);
				if (world instanceof Level _level && selected_waifu != null) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_())),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level.m_7785_((selected_waifu.m_20185_()), (selected_waifu.m_20186_() + 2), (selected_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2, false);
					}
				}
			} else {
				// A neutral item is consumed but leaves infatuation unchanged.
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("§dBowsette: §r§oHmph. Sure."), false);
			}
			// The menu closes after any gift and also when the slot is empty.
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
