/*
 * Handles a shop button press on the server side. It first sets the player's gui_close_button
 * capability flag to true and syncs it. If the player has the selected effect, it removes that
 * effect and the "selector" tag from nearby living entities whose selector matches the player's
 * display name. It then either opens the GUIHex menu at the given position or closes the current
 * menu. Which one depends on the capability's selected_waifu_tamed flag.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.GUIHexMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class ButtonShopProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity selected_waifu = null;
		double selected = 0;
		// The body runs only when the world is not client-side, so capability changes and menu
		// opening happen on the server.
		if (!world.m_5776_()) {
			{
				boolean _setval = (boolean) (true);
				// The flag is set and synced before any branch, so it ends up true on every path
				// below.
				entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gui_close_button = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity livingEntity) {
				if (livingEntity.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get())) {
					Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// A zero-size box at the player's position is grown by 5 in every direction.
					// The filter accepts everything, so the sorted list, nearest first, includes
					// the player too.
					List<Entity> entitiesFound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).collect(Collectors.toList());
					// clear the selection from nearby entities selected by this player
					for (Entity waifu : entitiesFound) {
						if (waifu instanceof LivingEntity livingWaifu && livingWaifu.m_21023_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get())) {
							// Ownership is matched by comparing the stored "selector" string with
							// the player's display name text, so entities selected by someone else
							// keep their effect.
							if (waifu.getPersistentData().m_128461_("selector").equals((entity.m_5446_().getString()))) {
								if (waifu instanceof LivingEntity _entity)
									_entity.m_21195_((MobEffect) WaifucraftModMobEffects.EFFECT_SELECTED.get());
								waifu.getPersistentData().m_128359_("selector", "");
							}
						}
					}
					// If the capability is absent, a fresh PlayerVariables instance is used, and
					// its default value decides the branch.
					if ((entity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).selected_waifu_tamed) {
						if (entity instanceof ServerPlayer _ent) {
							BlockPos _bpos = new BlockPos(x, y, z);
							NetworkHooks.openGui((ServerPlayer) _ent, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return new TextComponent("GUIHex");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									// The position is written into a new buffer so GUIHexMenu can
									// read it on the server. The same _bpos is also passed to
									// openGui for the client side.
									return new GUIHexMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
								}
							}, _bpos);
						}
					} else {
						// An untamed selection closes the open menu and shows a message with the
						// overlay flag set.
						if (entity instanceof Player _player)
							_player.m_6915_();
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent("She is not your waifu yet!"), (true));
					}
				} else {
					// Without the selected effect, the player's open menu is just closed.
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
			} else {
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		}
	}
}
