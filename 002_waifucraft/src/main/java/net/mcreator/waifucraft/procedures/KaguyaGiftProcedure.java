/*
 * Handles a gift handed to Kaguya. It scans entities around _center for any that carry
 * EFFECT_SELECTED and whose "selector" tag equals the player's name string, and clears that
 * selection on each match. It then reads the stack in slot 0 of the player's open menu and
 * responds based on item tags: a liked item raises the player's kaguya_infatuation capability
 * value, a disliked one lowers it, and any other item gets a neutral reply. Particles and sounds
 * play only when a matching waifu was found. The greeting and right-click procedures read the same
 * kaguya_infatuation value.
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class KaguyaGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack what = ItemStack.f_41583_;
		Entity temp_waifu = null;
		Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
		// Gathers the entities the world query returns for the box around _center widened by
		// m_82400_(5), sorted ascending by m_20238_ against _center.
		List<Entity> _entfound = (world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true)).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
		// Find the waifu this player selected and clear her selection
		for (Entity entityiterator : _entfound) {
			// The loop has no break, so every match loses its effect and selector. temp_waifu ends
			// as the last match in sorted order, or stays null when nothing matches.
			if ((entityiterator instanceof LivingEntity _livEnt5 ? _livEnt5.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false) && (entityiterator.getPersistentData().m_128461_("selector")).equals((entity.m_5446_().getString()))) {
				temp_waifu = entityiterator;
				if (entityiterator instanceof LivingEntity _entity)
					_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
				entityiterator.getPersistentData().m_128359_("selector", "");
			}
		}
		// Falls back to ItemStack.f_41583_ when the entity is not a ServerPlayer or its menu does
		// not supply a Map of slots. Otherwise it takes slot 0 of that map.
		what = (((entity instanceof ServerPlayer _plr ? _plr.f_36096_ : null) instanceof Supplier _mapGetter ? _mapGetter.get() : null) instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_);
		// An item equal to that of Blocks.f_50016_ takes the else branch, which reports "Gift slot
		// empty".
		if (what.m_41720_() != Blocks.f_50016_.m_5456_()) {
			if (what.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:kaguya_likes")))) {
				// Without the capability, orElse reads a fresh default PlayerVariables, and the
				// later ifPresent writes nothing. The strict "< 9" test means this branch never
				// pushes the value past 9: 8 becomes 9, and a gift at 9 or above only shows the
				// ready message.
				if ((((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()))).kaguya_infatuation) < 9) {
					{
						double _setval = (((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()))).kaguya_infatuation) + 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kaguya_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is ready to be your waifu!"), (true));
				}
				// Slot 0 gets m_6201_(1) and the menu m_38946_ only in the liked and neutral
				// branches. The disliked branch leaves the slot untouched.
				if ((entity instanceof ServerPlayer _plr ? _plr.f_36096_ : null) instanceof Supplier _mapGetter && _mapGetter.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_((int) 1);
					(entity instanceof ServerPlayer _server ? _server.f_36096_ : null).m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7oOh my, thank you for this sweet surprise! I definitely hadn't planned that you would make such a gift~"), (false));
				// The particle is spawned only on a ServerLevel. Both the particle and the sound
				// sit 2 above the waifu on the second coordinate.
				if (world instanceof ServerLevel _level && temp_waifu != null)
					_level.m_8767_(ParticleTypes.f_123750_, (temp_waifu.m_20185_()), (temp_waifu.m_20186_() + 2), (temp_waifu.m_20189_()), (int) 1, 0, 0, 0, 0);
				if (world instanceof Level _level && temp_waifu != null) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos((temp_waifu.m_20185_()), (temp_waifu.m_20186_() + 2), (temp_waifu.m_20189_())),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, (float) 1, (float) 1);
					else
						_level.m_7785_((temp_waifu.m_20185_()), (temp_waifu.m_20186_() + 2), (temp_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
				}
			} else if (what.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:kaguya_dislikes")))) {
				// The value drops only while it lies strictly between 0 and 10. For example, 1
				// becomes 0, while 0 and 10 stay as they are.
				if ((((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()))).kaguya_infatuation) < 10
						&& (((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()))).kaguya_infatuation) > 0) {
					{
						double _setval = (((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables()))).kaguya_infatuation) - 1;
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kaguya_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7oYou thought you could buy my love with money?"), (false));
				// Sends the follow-up line after the given number of server ticks
				new Object() {
					// Counts END phases of server ticks since start registered this object.
					private int ticks = 0;
					private float waitTicks;
					private LevelAccessor world;

					// Registration happens here, so start must be called exactly once. waitTicks
					// is stored as a float but compared against the int counter.
					public void start(LevelAccessor world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Only the END phase counts, so each server tick adds exactly one.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// Because the test is ">=", the follow-up fires on the 60th END phase.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// Uses the entity captured from execute, checked as it stands when the
						// timer fires.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7o...how cute."), (false));
						// Unregistering stops further ticks, so the follow-up line is sent once.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 60);
				if (world instanceof ServerLevel _level && temp_waifu != null)
					_level.m_8767_(ParticleTypes.f_123792_, (temp_waifu.m_20185_()), (temp_waifu.m_20186_() + 2), (temp_waifu.m_20189_()), (int) 1, 0, 0, 0, 0);
				if (world instanceof Level _level && temp_waifu != null) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos((temp_waifu.m_20185_()), (temp_waifu.m_20186_() + 2), (temp_waifu.m_20189_())),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, (float) 1, (float) 2);
					else
						_level.m_7785_((temp_waifu.m_20185_()), (temp_waifu.m_20186_() + 2), (temp_waifu.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, (float) 1, (float) 2, false);
				}
			} else {
				if ((entity instanceof ServerPlayer _plr ? _plr.f_36096_ : null) instanceof Supplier _mapGetter && _mapGetter.get() instanceof Map _slots) {
					((Slot) _slots.get(0)).m_6201_((int) 1);
					(entity instanceof ServerPlayer _server ? _server.f_36096_ : null).m_38946_();
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("\u00A7dKaguya: \u00A7r\u00A7oHow... nice of you."), (false));
			}
			// m_6915_ runs after every gift outcome, as it also does in the empty-slot branch.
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
