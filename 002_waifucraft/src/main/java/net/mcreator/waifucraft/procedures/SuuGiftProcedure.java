package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.mcreator.waifucraft.entity.SuuBigEntity;
import net.mcreator.waifucraft.entity.SuuBlobEntity;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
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
 * Runs one gift hand-in for the player: finds the waifu this player selected within 5 blocks,
 * reads the item in slot 0 of the open menu and reacts by whether that item is tagged as liked,
 * disliked or neither.
 */
public class SuuGiftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity selected_waifu = null;
		ItemStack gift_item = ItemStack.f_41583_;
		// Box of zero size at the player's position, grown by 5 on every side, so it is a 10x10x10
		// cube; hits are sorted by squared distance, nearest first.
		List<Entity> _entfound = (List<Entity>) world
				.m_6443_(Entity.class,
						new AABB(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(5d),
						e -> true)
				.stream().sorted(Comparator.comparingDouble(
						_entcnd -> _entcnd.m_20238_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))))
				.collect(Collectors.toList());
		// Every match is cleared of the selected effect and of its "selector" tag, but the last
		// match in distance order wins, so with two selections the farthest one is kept.
		for (Entity entityiterator : _entfound) {
			// The "selector" tag must equal the player's display name, so a player rename breaks
			// an existing selection.
			if ((entityiterator instanceof LivingEntity livEnt
					&& (livEnt.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get())
							&& entityiterator.getPersistentData().m_128461_("selector").equals(entity.m_5446_().getString())))) {
				selected_waifu = entityiterator;
				if (entityiterator instanceof LivingEntity _entity)
					_entity.m_21195_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get());
				entityiterator.getPersistentData().m_128359_("selector", "");
			}
		}
		// Slot 0 can only be read when the player is a ServerPlayer whose open menu exposes its
		// slots as a Map; otherwise the empty stack is used and the "Gift slot empty" branch runs.
		gift_item = (((entity instanceof ServerPlayer _plr0 ? _plr0.f_36096_ : null) instanceof Supplier _mi0
				&& _mi0.get() instanceof Map _mm0) ? ((Slot) _mm0.get(0)).m_7993_() : ItemStack.f_41583_);
		// Checks against the item of the air block, which is what the empty stack reports.
		if (gift_item.m_41720_() != Blocks.f_50016_.m_5456_()) {
			// selected_waifu stays null if no selected waifu was found nearby, and the liked and
			// disliked branches dereference it below.
			if (gift_item.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:suu_likes")))) {
				// Infatuation goes up by one only while below 9, so it can reach at most 9 through
				// gifts; at 9 or more the ready message is shown instead.
				if (((new Object() {
					public double getValue(String tag) {
						return ((WaifucraftModVariables.PlayerVariables) entity
								.getCapability(
										WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).suu_infatuation;
					}
				}.getValue("")) < 9)) {
					{
						double _setval = (new Object() {
							public double getValue(String tag) {
								return ((WaifucraftModVariables.PlayerVariables) entity
										.getCapability(
												WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new WaifucraftModVariables.PlayerVariables())).suu_infatuation;
							}
						}.getValue("") + 1);
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.suu_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof Player && !entity.f_19853_.m_5776_())
						((Player) entity).m_5661_(new TextComponent("She is ready to be your waifu!"), (true));
				}
				// Liked gifts mark the waifu to grow; disliked gifts below set the same flag to
				// false.
				selected_waifu.getPersistentData().m_128379_("suugrow", (true));
				// Two-tick effect with no particles or icon, used as a short trigger on the waifu.
				if (selected_waifu instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_WAIFU_GIFT.get(), (int) 2, (int) 0, (false), (false)));
				// For a non-big waifu one item is handed back to the player: with a stack of 5,
				// the slot stack is set to 4 and given to the player, so only one item is used. A
				// single-item stack is not returned. The big form always takes one item out of the
				// slot instead.
				if (!(selected_waifu instanceof SuuBigEntity)) {
					if (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								AbstractContainerMenu _current = _player.f_36096_;
								if (_current instanceof Supplier _slots) {
									if (_slots.get() instanceof Map _slotMap) {
										ItemStack _itemstack = ((Slot) _slotMap.get(sltid)).m_7993_();
										if (_itemstack != null)
											return _itemstack.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0) >= 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = (((entity instanceof ServerPlayer _plr5 ? _plr5.f_36096_ : null) instanceof Supplier _mi5
									&& _mi5.get() instanceof Map _mm5) ? ((Slot) _mm5.get(0)).m_7993_() : ItemStack.f_41583_);
							// This changes the stack object in the slot, which is the same one
							// given to the player. The caller then closes the menu.
							_setstack.m_41764_((int) (new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										AbstractContainerMenu _current = _player.f_36096_;
										if (_current instanceof Supplier _slots) {
											if (_slots.get() instanceof Map _slotMap) {
												ItemStack _itemstack = ((Slot) _slotMap.get(sltid)).m_7993_();
												if (_itemstack != null)
													return _itemstack.m_41613_();
											}
										}
									}
									return 0;
								}
							}.getAmount(0) - 1));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if (entity instanceof ServerPlayer _plr15 && _plr15.f_36096_ instanceof Supplier _mi15
							&& _mi15.get() instanceof Map _mm15) {
						((Slot) _mm15.get(0)).m_6201_((int) 1);
						// Tells the menu its contents changed, so the slot change syncs to the
						// client.
						_plr15.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player && !entity.f_19853_.m_5776_())
					((Player) entity).m_5661_(new TextComponent("§dSuu: §r§oMmmmh, my favorite! Thank you Master!"), (false));
				if (world instanceof ServerLevel _level16)
					_level16.m_8767_(ParticleTypes.f_123750_, selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
				// On the server the sound is played for everyone nearby; on the client it is
				// played locally only.
				if (world instanceof Level _level17) {
					if (!_level17.m_5776_()) {
						_level17.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level17.m_7785_(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifucraft:waifu_giggle")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
			} else if (gift_item.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:suu_dislikes")))) {
				// Infatuation drops by one only while strictly between 0 and 10. A value of 0
				// stays at 0, and 10 or more is never lowered by a disliked gift.
				if (((new Object() {
					public double getValue(String tag) {
						return ((WaifucraftModVariables.PlayerVariables) entity
								.getCapability(
										WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).suu_infatuation;
					}
				}.getValue("") < 10) && ((new Object() {
					public double getValue(String tag) {
						return ((WaifucraftModVariables.PlayerVariables) entity
								.getCapability(
										WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new WaifucraftModVariables.PlayerVariables())).suu_infatuation;
					}
				}.getValue("") > 0)))) {
					{
						double _setval = (new Object() {
							public double getValue(String tag) {
								return ((WaifucraftModVariables.PlayerVariables) entity
										.getCapability(
												WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new WaifucraftModVariables.PlayerVariables())).suu_infatuation;
							}
						}.getValue("") - 1);
						entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.suu_infatuation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				selected_waifu.getPersistentData().m_128379_("suugrow", (false));
				if (selected_waifu instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) WaifucraftModMobEffects.EFFECT_WAIFU_GIFT.get(), (int) 2, (int) 0, (false), (false)));
				// Mirrors the liked branch: here the blob form loses one item from the slot, and
				// other forms get one item back.
				if (!(selected_waifu instanceof SuuBlobEntity)) {
					if (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								AbstractContainerMenu _current = _player.f_36096_;
								if (_current instanceof Supplier _slots) {
									if (_slots.get() instanceof Map _slotMap) {
										ItemStack _itemstack = ((Slot) _slotMap.get(sltid)).m_7993_();
										if (_itemstack != null)
											return _itemstack.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(0) >= 2) {
						if (entity instanceof Player _player) {
							ItemStack _setstack = (((entity instanceof ServerPlayer _plr5 ? _plr5.f_36096_ : null) instanceof Supplier _mi5
									&& _mi5.get() instanceof Map _mm5) ? ((Slot) _mm5.get(0)).m_7993_() : ItemStack.f_41583_);
							_setstack.m_41764_((int) (new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof ServerPlayer _player) {
										AbstractContainerMenu _current = _player.f_36096_;
										if (_current instanceof Supplier _slots) {
											if (_slots.get() instanceof Map _slotMap) {
												ItemStack _itemstack = ((Slot) _slotMap.get(sltid)).m_7993_();
												if (_itemstack != null)
													return _itemstack.m_41613_();
											}
										}
									}
									return 0;
								}
							}.getAmount(0) - 1));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				} else {
					if (entity instanceof ServerPlayer _plr15 && _plr15.f_36096_ instanceof Supplier _mi15
							&& _mi15.get() instanceof Map _mm15) {
						((Slot) _mm15.get(0)).m_6201_((int) 1);
						_plr15.f_36096_.m_38946_();
					}
				}
				if (entity instanceof Player && !entity.f_19853_.m_5776_())
					((Player) entity).m_5661_(new TextComponent("§dSuu: §r§oOw! Ow! Ow!"), (false));
				if (world instanceof ServerLevel _level16)
					_level16.m_8767_(ParticleTypes.f_123792_, selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_(), 1, 0, 0, 0, 0);
				if (world instanceof Level _level17) {
					if (!_level17.m_5776_()) {
						_level17.m_5594_(null, new BlockPos(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL, 1, 2);
					} else {
						_level17.m_7785_(selected_waifu.m_20185_(), selected_waifu.m_20186_() + 2, selected_waifu.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.basedrum")), SoundSource.NEUTRAL,
								1, 2, false);
					}
				}
			} else {
				// An item in neither tag is eaten: one is removed from the slot, and infatuation
				// and the waifu are left alone.
				if (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _mi0
						&& _mi0.get() instanceof Map _mm0) {
					((Slot) _mm0.get(0)).m_6201_((int) 1);
					_plr0.f_36096_.m_38946_();
				}
				if (entity instanceof Player && !entity.f_19853_.m_5776_())
					((Player) entity).m_5661_(new TextComponent("§dSuu: §r§oMmmmh, yummy!"), (false));
			}
			// The container is closed after every gift attempt, even an empty slot, so the gift
			// menu never stays open.
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			if (entity instanceof Player && !entity.f_19853_.m_5776_())
				((Player) entity).m_5661_(new TextComponent("Gift slot empty"), (true));
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
