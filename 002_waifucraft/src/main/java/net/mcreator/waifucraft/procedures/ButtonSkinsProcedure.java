/*
 * Runs a skins-button action for a player entity, only where the level's m_5776_ is false. It
 * first sets and syncs the player's gui_close_button capability flag. If the player has
 * EFFECT_SELECTED, it clears that effect and the "selector" tag from each nearby living entity
 * tagged with the player's m_5446_ text. It then opens GUISkinsMenu at x, y, z when
 * selected_waifu_tamed is set. Otherwise it calls m_6915_ and shows a message. A player without
 * the effect only gets m_6915_.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.GUISkinsMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class ButtonSkinsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity selected_waifu = null;
		double selected = 0;
		if (!world.m_5776_()) {
			{
				// The write goes through ifPresent, so an entity without the capability is left
				// unchanged; syncPlayerVariables runs in the same lambda right after the write.
				boolean _setval = true;
				entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gui_close_button = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())) {
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The search box starts as a point at the player's position and is grown with
					// m_82400_(5); the sort by m_20238_ only orders the loop, since every match is
					// handled.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// A match needs both EFFECT_SELECTED and a "selector" string equal to the
						// player's m_5446_ text; an entity tagged with another player's name is
						// skipped even if it has the effect.
						if ((entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
								&& (entityiterator.getPersistentData().m_128461_("selector")).equals(entity.m_5446_().getString()))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21195_(WaifucraftModMobEffects.EFFECT_SELECTED.get());
							// Resetting the tag to an empty string keeps this entity from matching
							// the same player on later calls until it is tagged again.
							entityiterator.getPersistentData().m_128359_("selector", "");
						}
					}
				}
				// orElse supplies a fresh PlayerVariables when the capability is absent, so the
				// choice then rests on that object's default selected_waifu_tamed value.
				if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_tamed) {
					if (entity instanceof ServerPlayer _ent) {
						// The same position is written into the menu's extra buffer with m_130064_
						// and passed to openGui.
						BlockPos _bpos = new BlockPos(x, y, z);
						NetworkHooks.openGui((ServerPlayer) _ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return new TextComponent("GUISkins");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new GUISkinsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				} else {
					if (entity instanceof Player _player)
						_player.m_6915_();
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("She is not your waifu yet!"), true);
				}
			} else {
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		}
	}
}
