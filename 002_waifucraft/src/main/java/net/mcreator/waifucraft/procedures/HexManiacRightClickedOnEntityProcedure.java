/*
 * Decides what a click on the clicked entity does, running only when world.m_5776_() is false and
 * taking exactly one path, checked in order. If the entity is a TamableAnimal that fails the
 * ownership test, the source is told "She belongs to someone else". If another selector holds
 * EFFECT_SELECTED on it, nothing further happens. Otherwise the main-hand item decides: a waifu
 * ring goes to HexManiacWaifuProcedure, a potions-tagged item to WaifuGivePotionProcedure and a
 * saddle to WaifuRideProcedure. Any other item leads to a greeting, or to selection when sneaking.
 * m_6915_ is called on a Player source before every outcome.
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

public class HexManiacRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity waifu = null;
		if (!world.m_5776_()) {
			// The inner test needs a LivingEntity source, so a non-living source also gets this
			// message whenever m_21824_ is true.
			if (entity instanceof TamableAnimal _entTamAni && _entTamAni.m_21824_()
					&& (!(entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt
							&& _tamIsTamedBy.m_21830_(_livEnt)))) {
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("She belongs to someone else"), (true));
				if (sourceentity instanceof Player)
					((Player) sourceentity).m_6915_();
			} else if (entity instanceof LivingEntity _livEnt && (_livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get())
					&& !entity.getPersistentData().m_128461_("selector").equals(sourceentity.m_5446_().getString()))) {
				// This is reached when m_21023_ reports EFFECT_SELECTED and the stored "selector"
				// string differs from this source's m_5446_ string. Only m_6915_ runs, so a
				// different player can neither greet, gift, ride nor select while that mark lasts.
				if (sourceentity instanceof Player)
					((Player) sourceentity).m_6915_();
			} else if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != WaifucraftModItems.WAIFU_RING
					.get()
					&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != WaifucraftModItems.WAIFU_RING_CREATIVE
							.get())) {
				// Any main hand other than the two rings lands here. The checks run potion tag,
				// then saddle, then sneaking state, so a potion or saddle wins even while
				// sneaking.
				if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("waifucraft:potions"))))) {
					if (sourceentity instanceof Player)
						((Player) sourceentity).m_6915_();
					WaifuGivePotionProcedure.execute(world, entity, sourceentity);
				} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifucraftModItems.WAIFU_SADDLE
						.get()) {
					if (sourceentity instanceof Player)
						((Player) sourceentity).m_6915_();
					WaifuRideProcedure.execute(entity, sourceentity);
				} else if (!sourceentity.m_6144_()) {
					if (sourceentity instanceof Player)
						((Player) sourceentity).m_6915_();
					// The greeting is skipped while EFFECT_SELECTED is reported. The 20-tick
					// instance added right after is what that check sees, so clicks within about a
					// second give one greeting.
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifucraftModMobEffects.EFFECT_SELECTED.get()))) {
						HexManiacGreetingProcedure.execute(sourceentity);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 20, 0));
					}
				} else {
					// sneaking: select this waifu
					double _setval = 27;
					// syncPlayerVariables is called once per field, three times per selection.
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
					// Infatuation is copied into the selection fields using the same threshold of
					// 10 as the greeting tiers. For example, 12 gives selected_waifu_infatuation
					// 12 and selected_waifu_tamed true.
					double _setval1 = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).hex_maniac_infatuation;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_infatuation = _setval1;
						capability.syncPlayerVariables(sourceentity);
					});
					boolean _setval2 = (sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new WaifucraftModVariables.PlayerVariables())).hex_maniac_infatuation >= 10;
					sourceentity.getCapability(WaifucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.selected_waifu_tamed = _setval2;
						capability.syncPlayerVariables(sourceentity);
					});
					// The name string recorded here is what the earlier selector check compares
					// against. The 200-tick effect below keeps other players on that do-nothing
					// path for that long.
					entity.getPersistentData().m_128359_("selector", sourceentity.m_5446_().getString());
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(WaifucraftModMobEffects.EFFECT_SELECTED.get(), 200, 0));
				}
			} else {
				if (sourceentity instanceof Player)
					((Player) sourceentity).m_6915_();
				// A ring in hand always comes here, whatever the sneaking state.
				HexManiacWaifuProcedure.execute(entity, sourceentity);
			}
		}
	}
}
