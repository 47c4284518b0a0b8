package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.mcreator.waifucraft.init.WaifucraftModItems;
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
 * Handles a gift from the open gift menu: finds the Yuri this player selected within 5 blocks,
 * reads the item in menu slot 0, and changes yuri_infatuation based on the item's tag.
 */
public class YuriGiftProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity selected_waifu = null;
		ItemStack gift = ItemStack.f_41583_;
		// Entities within a 5-block cube around the player, nearest first. The loop keeps the last
		// match, so with several selected ones the farthest wins.
		for (Entity entityiterator : new Object() {
			List<Entity> find(LevelAccessor level, Vec3 position, double radius) {
				AABB aabb = new AABB(position, position);
				aabb = aabb.m_82400_(radius);
				return level.m_6443_(Entity.class, aabb, e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double x, double y, double z) {
						return Comparator.comparingDouble(entcnd -> entcnd.m_20238_(new Vec3(x, y, z)));
					}
				}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).collect(Collectors.toList());
			}
		}.find(world, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 5)) {
			// A match needs both the selected effect and a "selector" equal to this player's
			// display name. Another player's selection is left alone.
			if ((entityiterator instanceof LivingEntity _livEnt90 ? _livEnt90.m_21023_((WaifucraftModMobEffects.EFFECT_SELECTED.get())) : false)
					&& ((entityiterator.getPersistentData().m_128461_("selector")).equals(entity.m_5446_().getString()))) {
				selected_waifu = entityiterator;
				if (entityiterator instanceof LivingEntity _entity)
					_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
				// Clearing the effect and selector lets the next right-click start a fresh
				// selection.
				entityiterator.getPersistentData().m_128359_("selector", "");
			}
		}
		// Slot 0 is read only when the player's open menu exposes its slots as a Map through a
		// Supplier. Otherwise the gift counts as empty.
		gift = (((entity instanceof ServerPlayer _plr0) && (_plr0.f_36096_ instanceof Supplier _current
				&& _current.get() instanceof Map _slots)) ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
		// An empty stack reports the air item, so this test is the empty-slot check.
		if (gift.m_41720_() != Blocks.f_50016_.m_5456_()) {
			if ((gift).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:yuri_likes")))) {
				// Likes raise infatuation by one only below 9, so a gift can lift it to 9 at most.
				// At 9 or above, the player gets the ready message instead.
				if (entity
						.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())
						.yuri_infatuation < 9) {
					{
						double _setval = entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables()).yuri_infatuation + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.yuri_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent("She is ready to be your waifu!"), (true));
				}
				// A liked gift is used up one at a time, and the menu is told to re-sync its
				// contents.
				if (((entity instanceof ServerPlayer _plr7) && (_plr7.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots))) {
					((Slot) _slots.get(0)).m_6201_(1);
					_plr7.f_36096_.m_38946_();
				}
				if ((gift.m_41720_() == WaifucraftModItems.CUPCAKE.get())) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(new TextComponent("\u00A7d(Yuri uncharacteristically devours the cupcake in a matter of seconds)"), (false));
					}
					// selected_waifu stays null if no match was found within range. Every sound
					// and particle below reads its position.
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat"))), SoundSource.NEUTRAL, 1, (float) 1.2);
						else
							_level.m_7785_(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat"))), SoundSource.NEUTRAL, 1, (float) 1.2, false);
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						_player.m_5661_(new TextComponent(
								"\u00A7d(Yuri blushes and starts fiddling with her hair. She's mumbling something but you can't make it out)"), (false));
					}
				}
				// Particles and sounds are placed 2 blocks above the waifu's feet.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle"))), SoundSource.NEUTRAL, 1, 1);
					else
						_level.m_7785_(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle"))), SoundSource.NEUTRAL, 1, 1, false);
				}
			} else if ((gift).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:yuri_dislikes")))) {
				// Dislikes lower infatuation only while it is between 1 and 9. Zero never goes
				// negative, and 10 or above is never reduced.
				if (((entity
						.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).yuri_infatuation < 10)
						&& ((entity
								.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).yuri_infatuation > 0)) {
					{
						double _setval = entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifucraftModVariables.PlayerVariables()).yuri_infatuation - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.yuri_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// A disliked gift is not taken from the slot.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent("\u00A7dYuri: \u00A7r\u00A7oThank you. However... Ah, I'm sorry! Forget I said anything!"), (false));
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_()),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum"))), SoundSource.NEUTRAL, 1, 2);
					else
						_level.m_7785_(selected_waifu.m_20185_(), (selected_waifu.m_20186_() + 2), selected_waifu.m_20189_(),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum"))), SoundSource.NEUTRAL, 1, 2, false);
				}
			} else {
				// A neutral gift is consumed without changing infatuation.
				if (((entity instanceof ServerPlayer _plr47) && (_plr47.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots))) {
					((Slot) _slots.get(0)).m_6201_(1);
					_plr47.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent("\u00A7dYuri: \u00A7r\u00A7oAh! Um, thank you."), (false));
				}
			}
			// Every branch ends by closing the gift menu.
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				_player.m_5661_(new TextComponent("Gift slot empty"), (true));
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
