/*
 * Dispatches a right-click on Yuri through an ordered chain where the first match wins, and only
 * when world.m_5776_() is false. A tamed Yuri not matching the clicker is refused, and one
 * selected under another player's name is ignored. Otherwise the held ring, potion or saddle hands
 * off to its own procedure. With none of those, a click with m_6144_() false greets her, and one
 * with it true selects her, copying her infatuation and tamed state into the player's variables.
 * Every branch except that selection calls _player.m_6915_() first.
 */
package net.mcreator.waifucraft.procedures;

import net.mcreator.waifucraft.entity.YuriYandereEntity;
import net.mcreator.waifucraft.init.WaifucraftModItems;
import net.mcreator.waifucraft.init.WaifucraftModMobEffects;
import net.mcreator.waifucraft.network.WaifucraftModVariables;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class YuriRightClickedOnEntityProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity selected_waifu = null;
		if (!world.m_5776_()) {
			// This check runs before any item check, so a ring, potion or saddle does nothing here
			// when entity is a TamableAnimal with m_21824_() true and m_21830_ false for the
			// clicker.
			if ((entity instanceof TamableAnimal _entity ? _entity.m_21824_() : false) && !(entity instanceof TamableAnimal _owner
					&& (sourceentity instanceof LivingEntity _tamed ? _owner.m_21830_(_tamed) : false))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
				}
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if ((entity instanceof LivingEntity _livEnt37 ? _livEnt37.m_21023_((WaifucraftModMobEffects.EFFECT_SELECTED.get())) : false)
					&& !(entity.getPersistentData().m_128461_("selector").equals(sourceentity.m_5446_().getString()))) {
				// Reached when Yuri has EFFECT_SELECTED and her "selector" entry differs from the
				// clicker's m_5446_() string. Such a click only calls m_6915_(), and the selection
				// branch below is never reached.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
			} else if (((sourceentity instanceof LivingEntity _livEnt63 ? _livEnt63.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == WaifucraftModItems.WAIFU_RING.get())
					|| ((sourceentity instanceof LivingEntity _livEnt69 ? _livEnt69.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				YuriWaifuProcedure.execute(entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt77 ? _livEnt77.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt83 ? _livEnt83.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if (!sourceentity.m_6144_()) {
				// Reached with none of the special items and m_6144_() false.
				if (sourceentity instanceof Player _player)
					_player.m_6915_();
				// The 20-tick EFFECT_SELECTED acts as a cooldown: while Yuri carries it, clicks
				// print nothing and the greeting counter stays put. A selected Yuri carries the
				// 200-tick effect, so even its selector gets no greeting until that ends.
				if (!(entity instanceof LivingEntity _livEnt89 && _livEnt89.m_21023_((WaifucraftModMobEffects.EFFECT_SELECTED.get())))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
					// YuriYandereEntity instances get the yandere lines and all others the normal
					// ones.
					if (entity instanceof YuriYandereEntity) {
						YuriGreetingYandereProcedure.execute(sourceentity);
					} else {
						YuriGreetingProcedure.execute(sourceentity);
					}
				}
			} else {
				{
					// Each of the three writes syncs the player's variables on its own.
					double _setval = 19;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// orElse gives a default infatuation if the capability is missing, but
					// ifPresent then skips the write.
					double _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).yuri_infatuation;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Tamed is derived from infatuation here: 9 gives false and 10 gives true.
					boolean _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).yuri_infatuation >= 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_tamed = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Stores the clicker's m_5446_() string, which the selector branch above compares
				// against later clickers.
				entity.getPersistentData().m_128359_("selector", sourceentity.m_5446_().getString());
				// At 200 ticks, this lasts ten times as long as the greeting's effect, keeping
				// Yuri marked as selected for that span.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
			}
		}
	}
}
