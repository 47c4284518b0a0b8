/*
 * Handles a gift to the Ram entity. It takes the item in slot 0 of the player's open menu and
 * changes the player's ram_infatuation according to the item's tags. It also unselects any nearby
 * Ram that this player selected. First it looks for living entities within 5 blocks that carry
 * EFFECT_SELECTED and whose "selector" tag equals the player's display name. It clears that
 * selection and remembers the Ram as the place for particles and sound. The right-click procedure
 * sets up that selection, so a gift only finds its Ram while the effect lasts.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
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

public class RamGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Starts empty and is replaced once the menu slot is read below.
		ItemStack held = ItemStack.f_41583_;
		Entity selectedRam = null;
		double dist = 0;
		// The box is a zero-size point at the player's position, grown by 5 in every direction.
		// The same query runs again for the loop, sorted by squared distance with the nearest
		// first, so the emptiness check only guards the loop.
		if (!world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(5),
				e -> true).isEmpty())
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(5), e -> true)
					.stream().sorted(Comparator.comparingDouble(ent -> ent.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))).collect(Collectors.toList())) {
				// Take over the Ram this player selected and clear the selection
				if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))
					if (entityiterator.getPersistentData().m_128461_("selector").equals(entity.m_5446_().getString())) {
						// The loop never breaks, so every matching Ram in range loses its
						// selection. With the nearest-first order, selectedRam ends up as the
						// farthest match.
						selectedRam = entityiterator;
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
						// Blanking the tag and removing the effect means a later call won't find
						// this Ram until it is selected again.
						entityiterator.getPersistentData().m_128359_("selector", "");
					}
			}
		// The gift is read from slot 0 of the player's current menu, reached through it as a
		// Supplier of a slot map. A player that isn't a ServerPlayer, or a menu of another shape,
		// leaves held empty and leads to the "Gift slot empty" branch.
		if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots)
			held = ((Slot) _slots.get(0)).m_7993_();
		else
			held = ItemStack.f_41583_;
		// Comparing against the item form of the air block is how an empty stack is detected here.
		if (held.m_41720_() != Blocks.f_50016_.m_5456_()) {
			if (held.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:ram_likes")))) {
				// A liked gift raises infatuation by one only below 9, for example 8 becomes 9. At
				// 9 or above only the "ready" message is shown, so gifts alone never lift the
				// value past 9.
				if (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifucraftModVariables.PlayerVariables()).ram_infatuation < 9) {
					{
						// The current value falls back to a fresh default when the capability is
						// absent, but ifPresent then skips the write, so nothing changes.
						final double _setval = entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).ram_infatuation + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ram_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// The true flag puts the message above the hotbar instead of in chat.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("She is ready to be your waifu!")), true);
				}
				// The liked gift uses up one item from the slot, and m_38946_ sends the changed
				// menu contents to the client.
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("§dRam: §r§o" + "Very well, I suppose I can accept this.")), false);
				// The particle and sound below are skipped when no selected Ram was found.
				if (selectedRam != null && world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, selectedRam.m_20185_(), selectedRam.m_20186_() + 2, selectedRam.m_20189_(), 1, 0, 0, 0, 0);
				// On the server the sound is sent to nearby players from two blocks above the Ram;
				// on the client it is played locally instead.
				if (selectedRam != null && world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(selectedRam.m_20185_(), selectedRam.m_20186_() + 2, selectedRam.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, (float) 1, (float) 1);
					else
						_level.m_7785_(selectedRam.m_20185_(), selectedRam.m_20186_() + 2, selectedRam.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL,
								(float) 1, (float) 1, false);
				}
			} else if (held.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:ram_dislikes")))) {
				// A disliked gift lowers infatuation by one only when it is strictly between 0 and
				// 10, for example 3 becomes 2. A value of 0, or of 10 or more, stays as it is.
				if (entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).ram_infatuation < 10
						&& entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).ram_infatuation > 0) {
					{
						final double _setval = entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()).ram_infatuation - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ram_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("§dRam: §r§o" + "This is useless.")), false);
				// A different particle marks the disliked gift at the same spot above the Ram.
				if (selectedRam != null && world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, selectedRam.m_20185_(), selectedRam.m_20186_() + 2, selectedRam.m_20189_(), 1, 0, 0, 0, 0);
				if (selectedRam != null && world instanceof Level _level) {
					// The bass drum sound plays at pitch 2, against pitch 1 for the giggle.
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(selectedRam.m_20185_(), selectedRam.m_20186_() + 2, selectedRam.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, (float) 1, (float) 2);
					else
						_level.m_7785_(selectedRam.m_20185_(), selectedRam.m_20186_() + 2, selectedRam.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL,
								(float) 1, (float) 2, false);
				}
			} else {
				// An item that is in neither tag still uses up one item. It brings no change in
				// infatuation and no particle or sound.
				if (entity instanceof ServerPlayer _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_plr.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("§dRam: §r§o" + "I'll.. discard this for you.")), false);
			}
			// The player's menu is closed after every non-empty gift, whatever branch ran.
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			// An empty slot only shows an action-bar note and closes the menu; no Ram selection is
			// kept past the search above.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("Gift slot empty")), true);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
