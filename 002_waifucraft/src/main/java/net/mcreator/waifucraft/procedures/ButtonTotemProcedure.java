/*
 * Handles a totem-button action where m_5776_ is false, after setting and syncing
 * gui_close_button. A player with EFFECT_SELECTED gets back the stack in slot 0 of their open
 * menu. That slot is then emptied and m_6915_ is called. Each nearby living entity that has
 * EFFECT_SELECTED and a "selector" tag equal to the player's m_5446_ text loses both. If
 * selected_waifu_tamed is set, that entity is removed with m_146870_, a particle is sent at its
 * position and PickUpTotemProcedure runs for the player; otherwise a message is shown.
 */
package net.mcreator.waifucraft.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class ButtonTotemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity selected_waifu = null;
		double selected = 0;
		if (!world.m_5776_()) {
			{
				boolean _setval = true;
				entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gui_close_button = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())) {
				{
					if (entity instanceof Player _player) {
						// Slot 0 is read only when f_36096_ is a Supplier whose value is a Map of
						// slots; in any other case _setstack is ItemStack.f_41583_.
						ItemStack _setstack = (entity instanceof ServerPlayer _serverPlayer
								&& _serverPlayer.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) ? ((Slot) _slots.get((int) (0))).m_7993_() : ItemStack.f_41583_;
						// getAmount rereads the same slot's m_41613_ count and falls back to 0, so
						// the stack handed over keeps the count the slot held; e.g. a slot with 3
						// items gives 3.
						_setstack.m_41764_((int) new Object() {
							public int getAmount(int sltid) {
								if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null)
										return stack.m_41613_();
								}
								return 0;
							}
						}.getAmount(0));
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// The slot is cleared only after giveItemToPlayer has run, behind the same
					// Supplier and Map checks, and m_38946_ is then called on the menu.
					if ((entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots)) {
						((Slot) _slots.get(0)).m_5852_(ItemStack.f_41583_);
						_ent.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
								&& (entityiterator.getPersistentData().m_128461_("selector")).equals(entity.m_5446_().getString()))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
							entityiterator.getPersistentData().m_128359_("selector", "");
							// Only a tamed selection is removed and turned into a totem; an
							// untamed match has already lost its effect and tag above but stays in
							// the world.
							if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_tamed) {
								if (!entityiterator.f_19853_.m_5776_())
									entityiterator.m_146870_();
								{
									Entity _ent = entityiterator;
									// The particle goes through ServerLevel.m_8767_ with count 1
									// and zero spread and speed, so a LevelAccessor that is not a
									// ServerLevel shows none.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123813_, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), 1, 0, 0, 0, 0);
								}
								if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_tamed) {
									// PickUpTotemProcedure receives only the player, not the
									// entity just removed.
									PickUpTotemProcedure.execute(entity);
								} else {
									if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
										_player.m_5661_(new TextComponent("She is not your waifu yet!"), true);
								}
							} else {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(new TextComponent("She is not your waifu yet!"), true);
							}
						}
					}
				}
			} else {
				// Without the effect, the button only calls m_6915_ and touches no entity.
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		}
	}
}
