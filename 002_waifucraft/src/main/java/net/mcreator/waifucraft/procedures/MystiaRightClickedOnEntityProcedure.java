/*
 * Routes a player's interaction with Mystia on the server through a chain where the first matching
 * case wins. The chain starts with the 'She belongs to someone else' refusal, then a silent
 * refusal while another player's selection holds. Next the ring, potion-tag and saddle items each
 * hand off to their own procedure. When sourceentity.m_6144_() holds, the player selects her
 * instead. Otherwise a MystiaSkin1Entity opens the GUIMystia menu and other entities give a
 * greeting. The EFFECT_SELECTED effect and the "selector" name carry the selection between calls.
 */
package net.mcreator.waifucraft.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifucraft.entity.MystiaSkin1Entity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.mcreator.waifucraft.world.inventory.GUIMystiaMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class MystiaRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_()) {
			// The refusal needs m_21824_ to be true and m_21830_ to be false for the clicker; an
			// entity that is not a TamableAnimal skips it.
			if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) && ((entity instanceof TamableAnimal _tamable && sourceentity instanceof LivingEntity _livEnt
					? _tamable.m_21830_(_livEnt) : false) == false)) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("She belongs to someone else")), (true));
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()) : false) && !(entity
					.getPersistentData().m_128461_("selector")).equals(sourceentity.m_5446_().getString())) {
				// Reached when Mystia has EFFECT_SELECTED and the name stored under "selector"
				// differs from this clicker's, so another player's active selection blocks every
				// later branch, items included.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING.get()
					|| ((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get()) {
				// The item branches close the player's container before handing off and are
				// checked in order, so a ring takes priority over potions and saddles.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				MystiaWaifuProcedure.execute(entity, sourceentity);
			} else if ((((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_204117_(
					ItemTags.create(new ResourceLocation("waifucraft:potions"))))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if (sourceentity.m_6144_()) {
				// Each of the three writes syncs on its own. The tamed flag is true from
				// mystia_infatuation 10 upward, so 9 gives false and 12 gives true.
				final double _value = 16;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu = _value;
					capability.syncPlayerVariables(sourceentity);
				});
				final double _value2 = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).mystia_infatuation;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu_infatuation = _value2;
					capability.syncPlayerVariables(sourceentity);
				});
				final boolean _value3 = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).mystia_infatuation >= 10;
				sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.selected_waifu_tamed = _value3;
					capability.syncPlayerVariables(sourceentity);
				});
				{
					Entity _ent = entity;
					// The second branch compares against this name while the 200-tick effect below
					// lasts, which is 10 seconds at 20 ticks per second.
					_ent.getPersistentData().m_128359_("selector", sourceentity.m_5446_().getString());
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), (int) 200, 0));
			} else {
				// While EFFECT_SELECTED is active, clicks from the selecting player reach nothing,
				// so the 20-tick effect below works as a one-second pause between greetings or
				// menu openings.
				if (!(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
					if (entity instanceof MystiaSkin1Entity) {
						if (sourceentity instanceof ServerPlayer _ent) {
							// The clicked coordinates become the block position written into the
							// menu's buffer and passed to NetworkHooks.openGui.
							BlockPos _bpos = new BlockPos(x, y, z);
							NetworkHooks.openGui(_ent, new MenuProvider() {
								@Override
								public Component m_5446_() {
									return new TextComponent("GUIMystia");
								}

								@Override
								public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
									return new GUIMystiaMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
								}
							}, _bpos);
						}
					} else {
						// Entities other than MystiaSkin1Entity get a rotating greeting line
						// instead of the menu.
						MystiaGreetingProcedure.execute(sourceentity);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), (int) 20, 0));
				}
			}
		}
	}
}
