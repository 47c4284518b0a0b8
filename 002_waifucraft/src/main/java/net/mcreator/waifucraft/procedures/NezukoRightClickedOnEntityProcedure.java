/*
 * Decides what happens when another entity clicks this entity, on the side where world.m_5776_()
 * is false. An ordered else-if chain picks exactly one outcome: an owner check, a selection lock,
 * the held ring, potion tag or saddle, then a plain or a sneaking click. Every outcome calls
 * m_6915_() on a Player source. Ring, potion and saddle clicks hand off to NezukoWaifuProcedure,
 * WaifuGivePotionProcedure and WaifuRideProcedure. A sneaking click stores the selection in the
 * clicker's capability variables and writes the entity's selector tag, which the lock branch later
 * compares against.
 */
package net.mcreator.waifucraft.procedures;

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

public class NezukoRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!world.m_5776_()) {
			// The branch fires when m_21824_() is true and the clicker is not a LivingEntity
			// accepted by m_21830_, so a non-living source is always refused here once the entity
			// is tamed.
			if (entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_() && (!(entity instanceof TamableAnimal _tamIsTamedBy) || !(sourceentity instanceof LivingEntity _tamEnt) || !_tamIsTamedBy.m_21830_(_tamEnt))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), true);
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
			} else if (entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_((WaifucraftModMobEffects.EFFECT_SELECTED.get())) && !entity.getPersistentData().m_128461_("selector").equals((sourceentity.m_5446_().getString()))) {
				// Someone else has currently selected her
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
			} else if (((sourceentity instanceof LivingEntity _livEnt24 ? _livEnt24.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING.get()) || ((sourceentity instanceof LivingEntity _livEnt26 ? _livEnt26.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_RING_CREATIVE.get())) {
				// Both ring items route here; only NezukoWaifuProcedure tells the normal ring from
				// the creative one.
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
				NezukoWaifuProcedure.execute(entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt35 ? _livEnt35.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions")))) {
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
				WaifuGivePotionProcedure.execute(world, entity, sourceentity);
			} else if ((sourceentity instanceof LivingEntity _livEnt46 ? _livEnt46.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE.get()) {
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
				WaifuRideProcedure.execute(entity, sourceentity);
			} else if (!sourceentity.m_6144_()) {
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
				// A plain click greets only while EFFECT_SELECTED is absent, and the 20-tick
				// effect applied next makes repeated clicks within that window greet once.
				if (!(entity instanceof LivingEntity _livEnt59 && _livEnt59.m_21023_((WaifucraftModMobEffects.EFFECT_SELECTED.get())))) {
					NezukoGreetingProcedure.execute(sourceentity);
					if (entity instanceof LivingEntity _entity62)
						_entity62.m_7292_(new MobEffectInstance((WaifucraftModMobEffects.EFFECT_SELECTED.get()), 20, 0));
				}
			} else if (sourceentity.m_6144_()) {
				// Sneaking selects her and stores her state in the player's variables
				if (sourceentity instanceof Player _player) {
					_player.m_6915_();
				}
				{
					// Each of the three values is read and synced separately; if the capability is
					// missing, the reads fall back to a fresh PlayerVariables and the ifPresent
					// writes are skipped.
					double _setval = 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).nezuko_infatuation;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_infatuation = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// The tamed flag is derived from infatuation: 10 or 12 give true, while 9.5
					// gives false.
					boolean _setval = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifucraftModVariables.PlayerVariables())).nezuko_infatuation >= 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_tamed = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// This stores the same m_5446_().getString() value that the lock branch compares
				// against, so while the 200-tick EFFECT_SELECTED below lasts, clicks from anyone
				// else end in that branch.
				entity.getPersistentData().m_128359_("selector", (sourceentity.m_5446_().getString()));
				if (entity instanceof LivingEntity _entity92)
					_entity92.m_7292_(new MobEffectInstance((WaifucraftModMobEffects.EFFECT_SELECTED.get()), 200, 0));
			}
		}
	}
}
